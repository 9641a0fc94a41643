/*
 * Drives the code-entry step of a PIN update: it fills title and description from navigation args
 * and wires w and v to listener classes that hold this fragment. It also feeds screenState and
 * toastState from the ProfileFeatureUseCase view model into RenderCollector. A ResendTimer starts
 * with u hidden and w disabled, and the timer's callback shows u again. Teardown cancels the timer
 * and resets sendCodeState.
 */
package com.garlelio.customer.feature.profile.otpverify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.disable
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.setOnTextChanged
import com.garlelio.customer.appbase.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import databinding.UpdatePinOtpVerifyBinding
import kotlinx.coroutines.launch
import logging.Logger
import uistate.IdleState
import profilefeature.ProfileFeatureUseCase as OtpVerifyViewModel

@AndroidEntryPoint
class UpdatePinOtpVerifyFragment :
    Hilt_UpdatePinOtpVerifyFragment<UpdatePinOtpVerifyBinding>() {

    val navArgs by navArgs<UpdatePinOtpVerifyArgs>()
    val viewModel by viewModels<OtpVerifyViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): UpdatePinOtpVerifyBinding {
        return UpdatePinOtpVerifyBinding.inflate(inflater)
    }

    /**
     * The timer is built on first use inside startResendTimer, and its callback is what makes u
     * visible again after startResendTimer hid it.
     */
    private val timer by lazy {
        ResendTimer(this) {
            binding.u.visible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.s.setOnClickListener {
            findNavController().popBackStack()
        }

        Logger.debug(navArgs.config.toString())

        // mask all but the last two characters of the phone number
        val s = navArgs.config.phone.removePrefix("95")

        // For s = "9123456789" (length 10), maskLimit is 8; strings shorter than two characters
        // give 0.
        val maskLimit = (s.length - 2).coerceAtLeast(0)

        s.replaceRange(0, maskLimit, "*".repeat(maskLimit))

        binding.apply {
            y.text = navArgs.config.title
            x.text =
                getString(R.string.otp_update_pin_description)
            w
                .setOnClickListener(
                    SendVerificationCodeClickListener(this@UpdatePinOtpVerifyFragment)
                )

            v.setOnTextChanged(
                UpdatePinOtpCompleteListener(this@UpdatePinOtpVerifyFragment)
            )
        }

        startResendTimer()

        // Both collections run in the view lifecycle scope, so they end when the view is
        // destroyed; the second RenderCollector argument is 0 here and 1 for toastState.
        viewLifecycleOwner
            .lifecycleScope
            .launch {
                viewModel
                    .screenState
                    .collect(RenderCollector(this@UpdatePinOtpVerifyFragment, 0))
            }

        viewLifecycleOwner
            .lifecycleScope
            .launch {
                viewModel
                    .toastState
                    .collect(RenderCollector(this@UpdatePinOtpVerifyFragment, 1))
            }
    }

    override fun onResume() {
        super.onResume()

        // Clears v each time the fragment resumes, so no earlier code is left in the field.
        binding.v.setText("")
    }

    fun startResendTimer() {
        timer.start()

        binding.u.hide()
        binding.w.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here keeps the timer callback from reaching binding once the view is gone.
        timer.cancel()

        // The next view then starts from IdleState rather than the last send result.
        viewModel.sendCodeState.value = IdleState()
    }
}
