/*
 * Phone-entry screen for the forgot-PIN flow. Submit records the full number and asks the view
 * model for an OTP. A coroutine tied to the view lifecycle then waits for a success state and
 * navigates to the OTP screen with that number inside a forgot-PIN config. Destroying the view
 * clears all of the view model's step states.
 */
package com.garlelio.customer.feature.forgotpin

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.PhoneInputBinding
import app.customer.login.LoginToSignUpOtpAction
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import state.SuccessState

@AndroidEntryPoint
class ForgotPinFragment : Hilt_ForgotPinFragment() {

    private val viewModel: ForgotPinViewModel by viewModels()

    /**
     * Set on every submit tap and null before the first one, in which case the field's current
     * text is used instead.
     */
    private var requestedPhone: String? = null

    override fun inflateBinding(inflater: LayoutInflater): PhoneInputBinding {
        return PhoneInputBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View) {
        binding.submitButton.setOnClickListener {
            val phone = binding.phoneEdit.getFullNumber()
            requestedPhone = phone
            viewModel.requestOtpForgotPin(phone)
        }
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed; error
        // and other states are ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestOtpView.collect { state ->
                if (state is SuccessState<*>) {
                    // The phone is the one the request was sent with, so text edited while
                    // waiting does not change what the OTP screen receives.
                    val phone = requestedPhone ?: binding.phoneEdit.getFullNumber()
                    val direction = LoginToSignUpOtpAction(60000L, null, ForgotPinOTPConfigVO(phone, null, null, null), null, null)
                    findNavController().navigate(direction)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the success left from the last request would be replayed to the new
        // collector and navigate again when the view is recreated.
        viewModel.resetAllStates()
    }

}
