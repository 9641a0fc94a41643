/*
 * Shows a two-field PIN screen (a PIN field and a confirmation field) that serves either the
 * sign-up flow or the forgot-PIN flow, depending on which navigation argument is set.
 * onViewCreated wires the back button, both PIN listeners and the submit button, then sets the
 * title texts and collects one view model's flow for the chosen flow. inflateBinding builds the
 * binding by looking up each child view in a fixed order. onDestroyView calls clearEvents on the
 * sign-up view model once the view is torn down.
 */
package com.garlelio.customer.feature.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.OtpVerifyBinding
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.garlelio.customer.R
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel
import com.garlelio.customer.feature.general.GeneralViewModel
import app.notification2.CreatePinFlowCollector
import app.notification2.CreatePinFragmentArgs
import app.notification2.ErrorViewCallbacks
import app.notification2.SignUpSecondViewModel
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OtpTextView
import java.util.Objects
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
public class CreatePinFragment :
    Hilt_CreatePinFragment() {
    /**
     * Both signUp and forgotPin are nullable, and signUp wins when both are set.
     */
    val navArgs by navArgs<CreatePinFragmentArgs>()
    val createPinViewModel by viewModels<SignUpSecondViewModel>()
    val forgotPinViewModel by viewModels<ForgotPinViewModel>()
    /**
     * Activity-scoped, so this instance is shared with other fragments in the same activity,
     * unlike the two fragment-scoped view models above.
     */
    val generalViewModel by activityViewModels<GeneralViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView. Only the sign-up view model is cleared, not the
        // forgot-PIN one.
        createPinViewModel.clearEvents()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Back (app.click.ClickActionListener kind 15, moved out)
        binding.imageView.setOnClickListener {
            val navController = findNavController()
            // A plain controller pops directly; a NavHostController is routed through New Relic's
            // NavigationController.popBackStack wrapper instead.
            if (navController !is NavHostController) navController.popBackStack()
            else NavigationController.popBackStack(navController)
        }
        // Both fields get the same callback class and the same binding, told apart by the index: 0
        // for the PIN field, 1 for the confirm field.
        binding.otpView.setOtpListener(ErrorViewCallbacks(binding, 0))
        binding.confirmOtpView.setOtpListener(ErrorViewCallbacks(binding, 1))
        binding.submitButton.setOnClickListener(OtpSubmitClickListener(this, binding, 0))
        // The let block returns the launched Job, which is never null, so the elvis branch runs
        // only when signUp is null. If both args are null, neither branch runs: the layout's own
        // titles stay and no flow is collected.
        navArgs.signUp?.let {
            Timber.d(Objects.toString(it.signUpData))
           binding.titleText.text = getText(R.string.create_new_pin)
           binding.subtitleText.text = getText(R.string.re_enter_pin)
           // The collection is tied to the view lifecycle, so it is cancelled in onDestroyView and
           // a recreated view starts a fresh collector.
           viewLifecycleOwner.lifecycleScope.launch {
               createPinViewModel.errorStateFlow.collect(CreatePinFlowCollector(this@CreatePinFragment, 0))
           }
        } ?: navArgs.forgotPin?.let {
            Timber.d(Objects.toString(navArgs.forgotPin))
            binding.titleText.text = getText(R.string.change_pin)
            binding.subtitleText.text = getText(R.string.change_pin_description)
            viewLifecycleOwner.lifecycleScope.launch {
                // The collector index 1 selects the forgot-PIN handling, against 0 in the sign-up
                // branch.
                forgotPinViewModel.resetPinView.collect(CreatePinFlowCollector(this@CreatePinFragment, 1))
            }
        }
    }

    // Inflates the layout and binds every required child view, failing on the first missing id.
    override fun inflateBinding(inflater: LayoutInflater): OtpVerifyBinding {
        // Inflated without a parent and not attached; the returned root is cast to
        // ConstraintLayout when building the binding.
        val view = inflater.inflate(2131558490, null, false)
        // The id variable always holds the id of the view being checked, so a failed lookup falls
        // through with the missing view's id. For example, a missing button leaves id set to the
        // button's id.
        var id = 2131362028
        // This LinearLayout, and the ImageView checked further down, are only required to exist;
        // neither is stored in the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362028) != null) {
            id = 2131362115
            val button = ViewBindings.findChildViewById<Button>(view, 2131362115)
            if (button != null) {
                id = 2131362427
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362427)
                if (imageView != null) {
                    id = 2131362445
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362445) != null) {
                        id = 2131362665
                        val confirmOtpView = ViewBindings.findChildViewById<OtpTextView>(view, 2131362665)
                        if (confirmOtpView != null) {
                            id = 2131362666
                            val otpView = ViewBindings.findChildViewById<OtpTextView>(view, 2131362666)
                            if (otpView != null) {
                                id = 2131362979
                                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131362979)
                                if (firstText != null) {
                                    id = 2131363013
                                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131363013)
                                    if (subtitleText != null) {
                                        id = 2131363082
                                        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131363082)
                                        if (titleText != null) {
                                            return OtpVerifyBinding(
                                                view as ConstraintLayout, button, imageView, confirmOtpView,
                                                otpView, firstText, subtitleText, titleText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name so the message can name the missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /** The view's binding; throws when the view is gone. */
        @JvmStatic
        fun requireBinding(fragment: CreatePinFragment) = fragment.binding
    }
}
