/*
 * Runs the second sign-up screen: it builds the terms and privacy link text, restores saved
 * entries, hands clicks, text changes and focus changes to listener objects, and opens bottom
 * sheets for picking a state and township. Entries are copied into public fields before the
 * privacy link navigates away, and the rebuilt view reads them back in onViewCreated. Sheet
 * results come back through fragment result listeners. Two view-model flows are collected for the
 * life of the view. validateInputs checks the form in stages and stops at the stage named by the
 * given SignupInputBox.
 */
package com.garlelio.customer.feature.signup

import analytics.trackEvent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationAction
import app.home.actions.ClickActionListener
import app.dispatch.GiftRewardResultCallback
import app.di.PopularWebViewNavDirections
import com.google.android.gms.internal.measurement.B1_2
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.addOnTextChanged
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.profile.vos.SheetConfigVO
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutBinding
import app.ui2.TextInputFilter
import java.util.Calendar
import kotlinx.coroutines.launch
import app.notification2.AddressBottomSheetAction
import com.garlelio.customer.domain.feature.profile.model.StateTownship
import app.notification2.SignUpBackClickListener
import app.notification2.SignUpFieldUpdateCallback
import app.notification2.SignUpFocusChangeListener
import app.notification2.SignUpSecondFragmentArgs
import app.notification2.SignUpSecondViewModel
import app.notification2.SignUpStateCollector
import app.notification2.SignUpSubmitClickListener
import spannables.appendLink

@AndroidEntryPoint
class SignUpSecondFragment : Hilt_SignUpSecondFragment() {

    /**
     * The public fields keep entries while the fragment sits on the back stack. Only the view is
     * destroyed there, so onViewCreated can copy these values back into the new boxes.
     */
    @JvmField
    var firstName: String? = null
    @JvmField
    var lastName: String? = null
    @JvmField
    var referralCode: String? = null
    @JvmField
    var township: String? = null
    @JvmField
    var birthday: String? = null
    @JvmField
    var gender: String? = null

    /**
     * Read lazily from the fragment's arguments bundle. It is private, so other classes reach it
     * through navArgsOf.
     */
    private val navArgs: SignUpSecondFragmentArgs by navArgs<SignUpSecondFragmentArgs>()

    /**
     * Scoped to this fragment, so its state lasts while the fragment is on the back stack. The
     * activity-scoped GeneralViewModel below is shared with other fragments of the same activity.
     */
    val signUpViewModel by viewModels<SignUpSecondViewModel>()

    private val generalViewModel by activityViewModels<GeneralViewModel>()

    /**
     * Calls clearEvents on every view teardown, including when the privacy link moves to the web
     * page. The fragment instance and its view model stay alive at that point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        signUpViewModel.clearEvents()
    }

    /**
     * The base class uses the binding returned here as `binding` in the methods below.
     */
    override fun inflateBinding(inflater: LayoutInflater): LayoutBinding {
        return LayoutBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each link is appended at the builder's current length, so the final text reads terms
        // link, privacy link, then the closing remember text, in call order.
        val spannableLink = SpannableStringBuilder("")

        // terms and condition link
        appendLink(
            requireContext(),
            spannableLink,
            spannableLink.length,
            getString(R.string.txt_terms_conditions),
            null,
            null,
            null,
            // The terms text ticks the agree box (ProviderTask kind 14, moved out).
            { binding.chkAgree.isChecked = !binding.chkAgree.isChecked }
        )

        // privacy policy link
        appendLink(
            requireContext(),
            spannableLink,
            spannableLink.length,
            getString(R.string.txt_privacy),
            true,
            false,
            ContextCompat.getColor(requireContext(), R.color.color_black),
            // Keeps the entries and opens the terms page (ProviderTask kind 15, moved out).
            {
                // These saves must happen before navigate. Without them the entries would be gone
                // when the view is rebuilt on return.
                firstName = "${binding.txtBoxFirstname.editText?.text}"
                lastName = "${binding.txtBoxLastname.editText?.text}"
                referralCode = "${binding.txtBoxBirthday.editText?.text}"
                gender = binding.sprGender.getEditText().text.toString()
                // The state and township texts are combined through a format string only when the
                // state box is non-empty. Otherwise the saved township value is left unchanged.
                if (!binding.txtBoxState.editText?.text.isNullOrEmpty()) {
                    township = getString(2132017573, binding.txtBoxState.editText?.text, binding.txtBoxTownship.editText?.text)
                }
                findNavController().navigate(PopularWebViewNavDirections("https://cw-v2.app.example/setting/tac", false, null, false))
            }
        )

        spannableLink.append(getString(R.string.txt_remember_rider))

        // Without LinkMovementMethod, the clickable spans in the text would not react to taps.
        binding.txtLinks.movementMethod = LinkMovementMethod.getInstance()
        binding.txtLinks.text = spannableLink
        binding.imgClose.setOnClickListener(
            SignUpBackClickListener(
                this, 1
            )
        )

        // Set input filters
        binding.txtBoxFirstname.editText?.filters =
            (arrayOf(TextInputFilter(0)))

        // Show saved data if they exist
        binding.txtBoxFirstname.editText?.setText(firstName)
        // Restores the values saved by the privacy link. On the first display they are null, and
        // the boxes show empty.
        binding.txtBoxLastname.editText?.setText(lastName)
        binding.txtBoxBirthday.editText?.setText(referralCode)

        // Handle birthday field click, limited to at least 16 years ago
        binding.edtBirthday.setOnClickListener(
            ClickActionListener(
                this,
                binding, Calendar.getInstance().apply { add(Calendar.YEAR, -16) },
                4
            )
        )

        // The township box is shown only when a township was saved earlier, for example after
        // returning from the terms page.
        if (township.isNullOrEmpty()) {
            // Hide township option by default
            binding.txtBoxTownship.hide()
        } else {
            binding.txtBoxTownship.show()
        }

        // Handle state selection button click
        binding.btnState.setOnClickListener(
            SignUpSubmitClickListener(
                0,
                binding, this
            )
        )

        //Handle township selection button click
        binding.btnTownship.setOnClickListener(
            SignUpSubmitClickListener(
                1,
                binding, this
            )
        )

        // Handle gender selection change
        binding.sprGender.setOnClickEvent(
            NavigationAction(
                7, this, binding
            )
        )

        // Handle terms and condition option change
        binding.chkAgree.setOnCheckedChangeListener { _, checked -> binding.btnAgreeSubmit.isEnabled = checked }

        // Handle click event for submit button
        binding.btnAgreeSubmit.setOnClickListener(
            SignUpSubmitClickListener(
                2, binding, this
            )
        )

        binding.btnSignIn.setOnClickListener(SignUpBackClickListener(this, 0))

        // Listen the changes events
        binding.txtBoxFirstname.editText?.addOnTextChanged(SignUpFieldUpdateCallback(0, binding, this))
        // Each field has its own listener kind, so edits to different boxes are handled
        // separately.
        binding.txtBoxZipcode.editText?.addOnTextChanged(SignUpFieldUpdateCallback(2, binding, this))
        binding.txtBoxLastname.editText?.addOnTextChanged(SignUpFieldUpdateCallback(3, binding, this))
        binding.txtBoxState.editText?.addOnTextChanged(SignUpFieldUpdateCallback(4, binding, this))
        binding.txtBoxTownship.editText?.addOnTextChanged(SignUpFieldUpdateCallback(5, binding, this))
        // Focus listeners are attached only to the last-name box and the birthday-text box.
        binding.txtBoxLastname.editText?.onFocusChangeListener =
            SignUpFocusChangeListener(
                0,
                binding,
                this
            )
        binding.txtBoxBirthday.editText?.onFocusChangeListener =
            SignUpFocusChangeListener(
                1,
                binding,
                this
            )

        // Listen for the results of the state and township bottom sheets
        setFragmentResultListener("sheet_state") { key, bundle -> TownshipResultListener(this).invoke(key, bundle) }
        // The "sheet_township" key matches the key passed to showSheet, so the sheet result comes
        // back here.
        setFragmentResultListener("sheet_township", GiftRewardResultCallback(2, this))

        // Each flow gets its own coroutine, because collect suspends until cancelled.
        // viewLifecycleOwner's scope stops both collections when the view is destroyed, and they
        // restart with the next view.
        val genderStateFlow = signUpViewModel.genderStateFlow
        val townshipStateFlow = signUpViewModel.townshipStateFlow

        viewLifecycleOwner.lifecycleScope.launch {
            genderStateFlow.collect(SignUpStateCollector(this@SignUpSecondFragment, 0))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            townshipStateFlow.collect(SignUpStateCollector(this@SignUpSecondFragment, 1))
        }

        // The states list is requested after the collectors are attached, so the result can reach
        // them.
        signUpViewModel.getStatesList()

        trackEvent(generalViewModel, "YM_SV_SignUp")
    }

    fun showSheet(
        key: String,
        list: List<*>
    ) {
        // The title depends on the sheet key. Any other key gives an empty title, and the key is
        // still passed on unchanged.
        val title = if (key == "sheet_state") {
            getString(R.string.auth_state)
        } else if (key == "sheet_township") {
            getString(R.string.auth_township)
        } else {
            ""
        }
        // The list is cast to a list of Serializable for the sheet config. Callers must therefore
        // pass Serializable elements.
        findNavController().navigate(AddressBottomSheetAction(SheetConfigVO(title, key, list as List<java.io.Serializable>)))
    }

    /**
     * Validation runs in stages, and signupInputs decides where it stops. EmailAddress and
     * DateBirth check only the first name. AddressState, AddressTownship and Gender also check the
     * zipcode. Any other value, including null, checks gender as well.
     */
    fun validateInputs(binding: LayoutBinding, signupInputs: SignupInputBox?): Boolean {
        val isFirstNameValid: Boolean
        val isZipCodeValid: Boolean
        val isZipCodeFilled: Boolean
        val isGenderValid: Boolean

        // Validate fields
        if (binding.txtBoxFirstname.editText?.text.toString().isNotEmpty()) {
            // Only letters and whitespace pass. For example, "Ann Lee" passes, while "Ann3" gets
            // the format error and a red stroke.
            if (binding.txtBoxFirstname.editText?.text.toString()
                    .matches(Regex("^[A-Za-z\\s]+\$"))
            ) {
                isFirstNameValid = true
            } else {
                binding.txtBoxFirstname.helperText = getString(R.string.auth_error_firstname)
                binding.txtBoxFirstname.setBoxStrokeColorStateList(ContextCompat.getColorStateList(requireContext(),
                    R.color.app_color_red
                )!!)
                isFirstNameValid = false
            }
        } else {
            binding.txtBoxFirstname.helperText = getString(R.string.auth_error_firstname_empty)
            binding.txtBoxFirstname.setBoxStrokeColorStateList(ContextCompat.getColorStateList(requireContext(),
                R.color.app_color_red
            )!!)
            isFirstNameValid = false
        }

        when (signupInputs) {
            SignupInputBox.EmailAddress -> return isFirstNameValid
            SignupInputBox.DateBirth -> return isFirstNameValid
            else -> {}
        }

        // When this check returns false, the box gets the invalid-zip message and a red stroke.
        if (B1_2.d(binding.txtBoxZipcode.editText?.text.toString())) {
            isZipCodeValid = true
        } else {
            binding.txtBoxZipcode.helperText = getString(R.string.auth_error_invalid_zip)
            binding.txtBoxZipcode.setBoxStrokeColorStateList(ContextCompat.getColorStateList(requireContext(),
                R.color.app_color_red
            )!!)
            isZipCodeValid = false
        }

        // The emptiness check runs after the validity check. If both fail, the empty-zipcode
        // message, set last, is the one left on the box.
        if (binding.txtBoxZipcode.editText?.text.toString().isNotEmpty()) {
            isZipCodeFilled = true
        } else {
            binding.txtBoxZipcode.helperText = getString(R.string.auth_error_zipcode_empty)
            binding.txtBoxZipcode.setBoxStrokeColorStateList(ContextCompat.getColorStateList(requireContext(),
                R.color.app_color_red
            )!!)
            isZipCodeFilled = false
        }

        when (signupInputs) {
            SignupInputBox.AddressState -> return isFirstNameValid && isZipCodeFilled && isZipCodeValid
            SignupInputBox.AddressTownship -> return isFirstNameValid && isZipCodeFilled && isZipCodeValid
            SignupInputBox.Gender -> return isFirstNameValid && isZipCodeFilled && isZipCodeValid
            else -> {}
        }

        // An empty gender selection puts an error on the gender picker.
        if (binding.sprGender.getEditText().text.toString().isNotEmpty()) {
            isGenderValid = true
        } else {
            binding.sprGender.setError(getString(R.string.auth_error_gender))
            isGenderValid = false
        }

        // Every check runs before the result is combined, so all failing fields show their errors
        // at the same time.
        return isFirstNameValid &&
                isZipCodeFilled &&
                isZipCodeValid &&
                isGenderValid
    }

    /**
     * Gives other classes, such as the submit listener, access to the private navArgs through a
     * static call.
     */
    companion object {
        // The navigation arguments, as the submit listener reads them.
        @JvmStatic
        fun navArgsOf(fragment: SignUpSecondFragment) = fragment.navArgs
    }
}
