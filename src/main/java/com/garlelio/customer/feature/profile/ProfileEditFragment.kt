/*
 * Shows a profile form filled from the view model's customer, where the user can pick a birth
 * date, a state and a township. States arrive through provinceState and townships through
 * postalCodeState. Each success result is stored on the view model so the bottom sheets can open
 * with it. Choosing a state in its sheet comes back as a fragment result, clears the township
 * field and asks the view model for that state's townships. So the township sheet has items only
 * after a state is chosen and its list has loaded. The view binding is built by hand and fails on
 * the first missing view.
 */
package com.garlelio.customer.feature.profile

import android.app.DatePickerDialog
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.notification2.AddressBottomSheetAction
import binding.ProfileEditBinding
import com.google.android.material.textfield.TextInputLayout
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.onTextChanged
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.domain.feature.profile.model.StateTownship
import com.garlelio.customer.feature.profile.vos.SheetConfigVO
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.TextInputFilter
import java.util.Calendar
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.IdleState
import uistate.LoadingState
import uistate.SuccessState

@AndroidEntryPoint
class ProfileEditFragment :
    Hilt_ProfileEditFragment<ProfileEditBinding>() {

    val viewModel: ProfileEditViewModel by viewModels()
    /**
     * The customer's saved address, or null when the view model has no customer; null hides the
     * township layout further down.
     */
    private var address: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Called on each view teardown. The view model outlives the view, so this runs before a
        // recreated view collects its flows again.
        viewModel.resetFlows()
    }

    override fun onViewCreated(view: View) {
        viewModel.customerPresence.customer?.let { customer ->
            binding.apply {
                inputLastName.setText(customer.lastName)
                inputEmail.setText(customer.email)
                inputPhone.setText(customer.phone)
                inputBirth.setText(customer.birthday)
                address = customer.address

                // Only an address of exactly two parts fills the fields. "A, B" splits into ["A",
                // "B"], while text with no ", " or with three or more parts leaves both fields
                // untouched.
                val parts = customer.address.split(", ")
                if (parts.size == 2) {
                    pl.editText?.setText(parts[0])
                    tl.editText?.setText(parts[1])
                }

                // The warning and the editable birth layout take opposite cases of canEditDob, so
                // exactly one of the two is visible.
                warning.visibility = if (customer.canEditDob) View.VISIBLE else View.GONE
                editBirth.visibility = if (!customer.canEditDob) View.VISIBLE else View.GONE
                editBirth.editText?.setText(customer.birthday)
            }
        }

        binding.apply {
            // Set initial input filters
            postal.editText?.filters = arrayOf<InputFilter>(TextInputFilter(0))

            btnSubmit.setOnClickListener { editProfile(this) }
            ivRealTime.setOnClickListener { findNavController().popBackStack() }

            // Latest selectable birth date is 16 years back
            val maxBirthDate = Calendar.getInstance()
            // The cutoff is taken once, when the view is created, not each time the picker opens.
            maxBirthDate.add(Calendar.YEAR, -16)
            inputBirth.setOnClickListener {
                // The picker opens on the cutoff date and cannot go past it. Calendar months are
                // zero-based, hence month + 1: choosing 5 March 2008 gives month 2 and the text
                // "05/03/2008".
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        inputBirth.setText("%02d/%02d/%d".format(dayOfMonth, month + 1, year))
                    },
                    maxBirthDate.get(Calendar.YEAR),
                    maxBirthDate.get(Calendar.MONTH),
                    maxBirthDate.get(Calendar.DAY_OF_MONTH)
                ).apply { datePicker.maxDate = maxBirthDate.timeInMillis }.show()
            }

            // Means user has not set address
            if (address == null) tl.hide() else tl.show()

            // Open state bottom sheet
            inputState.setOnClickListener { if (viewModel.townships.isNotEmpty()) showSheet("sheet_state", viewModel.townships) }
            // Open township bottom sheet
            inputTownship.setOnClickListener { if (viewModel.districts.isNotEmpty()) showSheet("sheet_township", viewModel.districts) }

            // Clear errors
            postal.editText?.onTextChanged { postal.error = null }
            nrc.editText?.onTextChanged { nrc.error = null }
        }

        // State bottom sheet result
        setFragmentResultListener("sheet_state") { _, bundle ->
            val state = bundle.getSerializable("item") as StateTownship?
            binding.inputState.setText(state?.name)
            // A new state makes the old township choice stale, so the field is cleared before the
            // new list is requested. A null item clears both fields and requests nothing.
            binding.inputTownship.setText("")
            state?.let { viewModel.getTownshipList(it.id) }
        }

        // Township bottom sheet result
        setFragmentResultListener("sheet_township") { _, bundle ->
            binding.inputTownship.setText((bundle.getSerializable("item") as StateTownship?)?.name)
        }

        // State changes listener
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
            // Each success replaces the list that the state field's sheet reads.
            viewModel.provinceState.collect {
                when (it) {
                    is IdleState -> {
                        dismissProgressDialog()
                    }

                    is LoadingState -> {
                        showProgressDrawable()
                    }

                    is SuccessState -> {
                        // The list is kept for the state field's sheet; an empty one is reported.
                        viewModel.townships = it.data as List<Any>
                        // An empty success still replaces the list, so the state sheet stays
                        // closed and the fetch at the end of onViewCreated runs again when the
                        // view is recreated.
                        if (viewModel.townships.isEmpty()) binding.root.snackBar(message = "No states and divisions available.")
                        dismissProgressDialog()
                    }

                    is ErrorState -> {
                        // Falls back to a Material string resource when the error carries no
                        // message.
                        binding.root.snackBar(message = it.message ?: getString(com.google.android.material.R.string.error_icon_content_description))
                        dismissProgressDialog()
                    }

                    else -> {}
                }
            }
        }

        // Township changes listener
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the state collector, but fills districts, which the township field's sheet
            // reads.
            viewModel.postalCodeState.collect {
                when (it) {
                    is IdleState -> {
                        dismissProgressDialog()
                    }

                    is LoadingState -> {
                        showProgressDrawable()
                    }

                    is SuccessState -> {
                        viewModel.districts = it.data as List<Any>
                        if (viewModel.districts.isEmpty()) binding.root.snackBar(message = "No townships available.")
                        dismissProgressDialog()
                    }

                    is ErrorState -> {
                        binding.root.snackBar(message = it.message ?: getString(com.google.android.material.R.string.error_icon_content_description))
                        dismissProgressDialog()
                    }

                    else -> {}
                }
            }
        }

        // Load the states list once
        if (viewModel.townships.isEmpty()) {
            // The view model keeps townships across view recreation. So states are fetched only
            // while that list is empty: on first open or after an empty result.
            viewModel.getStatesList()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ProfileEditBinding {
        // Inflated with no parent and not attached; the root is handed back through the binding.
        val view = inflater.inflate(R.layout.fragment_profile_edit, null, false)
        // Stops at the first missing view and reports its id
        var id = R.id.birth_ll
        // Each lookup first records its id. A null result leaves the run block and skips the
        // return below, so the exception names the last id tried. For example, if input_email is
        // absent, the message names input_email. The return inside run exits inflateBinding
        // itself, because run is inline.
        run bind@{
            // birth_ll is only checked for presence; it is not passed to the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.btn_submit
            val btnSubmit = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind
            id = R.id.input_birth
            val inputBirth = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.input_email
            val inputEmail = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.input_last_name
            val inputLastName = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.input_phone
            val inputPhone = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.input_state
            val inputState = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.input_township
            val inputTownship = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.iv_real_time
            val ivRealTime = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.layout_dob_warning
            val warning = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.layout_edit_birth
            val editBirth = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.layout_nrc
            val nrc = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.layout_postal
            val postal = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.layout_state
            val pl = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.layout_township
            val tl = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            // The argument order must match the binding's constructor. The root is cast to
            // ConstraintLayout, which throws if the layout root is of another type.
            return ProfileEditBinding(
                view as ConstraintLayout, btnSubmit,
                inputBirth, inputEmail, inputLastName, inputPhone, inputState, inputTownship,
                ivRealTime, warning, editBirth, nrc, postal,
                pl, tl
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun showSheet(key: String, items: List<Any>) {
        // Any key other than "sheet_state" gets the township title.
        val sheetTitle =
            if (key == "sheet_state") getString(R.string.state_division_title) else getString(
                R.string.township_title
            )
        // sheetType carries the same key that the fragment result listeners in onViewCreated are
        // registered under.
        val sheetVo = SheetConfigVO(
            sheetTitle = sheetTitle,
            sheetType = key,
            sheetItems = items as List<java.io.Serializable>
        )
        val action = AddressBottomSheetAction(sheetVo)
        findNavController().navigate(action)
    }
}
