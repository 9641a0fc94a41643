/*
 * Builds and runs the PIN update screen: three OTP inputs, a submit button, a back button and a
 * title. onViewCreated attaches click and input listeners and starts two collectors on the view
 * model's state flows. The collectors run in the view lifecycle scope, so they stop when the view
 * is destroyed. onDestroyView then returns the view model's flows to idle, so a recreated view
 * starts fresh.
 */
package com.garlelio.customer.feature.profile

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.PinBinding
import app.profile.ui.UpdatePinBackListener
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.coroutines.launch
import app.profile.ui.OtpInputWatcher
import app.profile.ui.UpdatePinArgs
import app.profile.ui.UpdatePinFlowCollector

@AndroidEntryPoint
class UpdatePinFragment : Hilt_UpdatePinFragment<PinBinding>() {

    private val args by navArgs<UpdatePinArgs>()
    /**
     * The args as the Java callbacks read them. The Change PIN row passes no phone; the code step
     * then shows the signed-in customer's, which the view model holds.
     */
    @JvmField val navArgs: Lazy<UpdatePinArgs> = lazy {
        // Args are resolved once, on first read; the view model is created here if no earlier
        // access did so.
        if (args.phone.isEmpty()) UpdatePinArgs(viewModel.customerPresence.customer?.phone.orEmpty()) else args
    }
    val viewModel by viewModels<ProfileEditViewModel>()

    override fun onViewCreated(view: View) {
        binding.submitButton.setOnClickListener(FragmentClickListener(this, 1))
        binding.backButton.setOnClickListener(UpdatePinBackListener(this))

        // Each watcher shares the binding and gets its input's index, 0 to 2 from otpView1 to
        // otpView3.
        binding.otpView1.setOtpListener(OtpInputWatcher(binding, 0))
        binding.otpView2.setOtpListener(OtpInputWatcher(binding, 1))
        binding.otpView3.setOtpListener(OtpInputWatcher(binding, 2))

        // Each collect suspends until its scope is cancelled, so the two flows need separate
        // coroutines; a second collect in the same coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.townshipState.collect(UpdatePinFlowCollector(this@UpdatePinFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.districtState.collect(UpdatePinFlowCollector(this@UpdatePinFragment, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A StateFlow gives its current value to each new collector, so without this reset a
        // recreated view would receive the last loading, error or code state again.
        viewModel.resetFlows()
    }

    // Binds every required child view; a missing one is reported by its resource name.
    override fun inflateBinding(inflater: LayoutInflater): PinBinding {
        // Inflated with no parent and not attached; the caller places the root view.
        val view = inflater.inflate(2131558532, null, false)
        var id = 2131362028
        // The first and last lookups only check that the view exists; neither is passed to
        // PinBinding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362028) != null) {
            id = 2131362103
            val submitButton = ViewBindings.findChildViewById<Button>(view, 2131362103)
            if (submitButton != null) {
                id = 2131362427
                val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131362427)
                if (backButton != null) {
                    id = 2131362665
                    val otpView3 = ViewBindings.findChildViewById<OtpTextView>(view, 2131362665)
                    if (otpView3 != null) {
                        id = 2131362666
                        val otpView2 = ViewBindings.findChildViewById<OtpTextView>(view, 2131362666)
                        if (otpView2 != null) {
                            id = 2131362667
                            val otpView1 = ViewBindings.findChildViewById<OtpTextView>(view, 2131362667)
                            if (otpView1 != null) {
                                id = 2131363004
                                val titleView = ViewBindings.findChildViewById<TextView>(view, 2131363004)
                                if (titleView != null) {
                                    id = 2131363009
                                    if (ViewBindings.findChildViewById<TextView>(view, 2131363009) != null) {
                                        return PinBinding(
                                            view as ConstraintLayout, submitButton, backButton,
                                            otpView3, otpView2, otpView1, titleView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so the message names the first missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
