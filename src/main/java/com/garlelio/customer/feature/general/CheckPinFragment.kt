package com.garlelio.customer.feature.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.trackEvent
import app.binding.CheckPinBinding
import app.checkpin.CheckPinCallbacks
import app.checkpin.CheckPinFragmentArgs
import co.quatavel.biometric.NexBiometric
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import profile.PinInput
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.IdleState
import uistate.LoadingState

@AndroidEntryPoint
class CheckPinFragment : Hilt_CheckPinFragment() {

    val navArgs by navArgs<CheckPinFragmentArgs>()
    private val viewModel by viewModels<CheckPinViewModel>()
    private val activityViewModel by activityViewModels<GeneralViewModel>()
    @Inject
    lateinit var nexBiometric: NexBiometric

    /**
     * Built lazily, and only the first time verification runs. The challenge is answered through
     * the view model.
     */
    private val biometricVerifyParams by lazy(CheckPinBiometricParamsProvider(this))

    override fun inflateBinding(inflater: LayoutInflater) = CheckPinBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) = with(binding) {
        cash.setOnClickListener { clicked(it) }
        inputProfilePin.setOtpListener(object : OTPListener {
            override fun onInteractionListener() = Unit

            override fun onOTPComplete(otp: String) {
                // Only a full four-digit entry submits automatically. The button submits whatever
                // non-blank entry is there.
                if (otp.count() == 4) {
                    checkPin(otp)
                }
            }
        })
        // The biometric prompt starts as soon as the view exists. The PIN field stays usable as a
        // fallback.
        checkPinWithBiometric()
        renderState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view. Resetting these states stops a recreated view from
        // collecting an old Success again and repeating its navigation or alert.
        viewModel.apply {
            checkPinState.value = IdleState()
            messageFlow.value = null
            rewardState.value = IdleState()
            voucherState.value = IdleState()
            profileUpdateState.value = IdleState()
            payCodeState.value = IdleState()
        }
    }

    private fun clicked(view: View) {
        when (view.id) {
            R.id.cash -> {
                binding.inputProfilePin.otp?.takeIf { it.isNotBlank() }?.let {
                    checkPin(it)
                }
            }
        }
    }

    private fun renderState() {
        // Every collector runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and starts again with the new view.
        // CheckPinCallbacks picks the handling by kind: 0 the PIN check, 1 the locked or
        // rate-limited message, 2 the ask to authenticate again, 3 profile update, 4 gift voucher,
        // 5 gift reward, any other pay code.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkPinState.collect(CheckPinCallbacks(this@CheckPinFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messageFlow.collect(CheckPinCallbacks(this@CheckPinFragment, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.authRequiredEvents.collect(CheckPinCallbacks(this@CheckPinFragment, 2))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileUpdateState.collect(CheckPinCallbacks(this@CheckPinFragment, 3))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.voucherState.collect(CheckPinCallbacks(this@CheckPinFragment, 4))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rewardState.collect(CheckPinCallbacks(this@CheckPinFragment, 5))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.payCodeState.collect(CheckPinCallbacks(this@CheckPinFragment, 6))
        }
    }

    private fun checkPinWithBiometric() {
        nexBiometric.verify(biometricVerifyParams, CheckPinRendererCallback(this))
    }

    private fun checkPin(pin: String) {
        // A typed PIN goes the way a biometric pass goes, with no biometric id or signature.
        doAfterAuthentication(pin, null, null)
    }

    fun doAfterAuthentication(
        pin: String?,
        bioId: String?,
        signature: String?
    ) {
        // Only one flow runs per visit, checked in this order: profile update, then pay coin (0
        // means none), then gift voucher, then gift reward. With none of them, a typed PIN is
        // checked and a biometric pass, which has no PIN, does nothing.
        if (navArgs.profileUpdate != null) {
            // navArgs is a delegated property, so the null check above doesn't smart-cast it. The
            // cast relies on that check.
            with(navArgs.profileUpdate as ProfileUpdateRequest) {
                this.pin = pin
                this.biometricId = bioId
                this.signature = signature
                viewModel.run {
                    profileUpdateState.value = LoadingState()
                    profileUpdateWithAuth(this@with, nexBiometric::unLink)
                }
            }
        } else if (navArgs.payCoin != 0) {
            // If the profile isn't loaded yet, the request carries an empty identifier.
            PayCoinCodeRequest(
                viewModel.userProfile.value?.identifier ?: "",
                navArgs.payCoin,
                pin = pin,
                biometricId = bioId,
                signature = signature
            ).run request@{
                viewModel.run {
                    payCodeState.value = LoadingState()
                    getPayCodeWithAuth(this@request, nexBiometric::unLink)
                }
            }
        } else if (navArgs.giftVoucherRequest != null) {
            navArgs.giftVoucherRequest?.apply {
                this.pin = pin
                this.biometricId = bioId
                this.signature = signature
                viewModel.run {
                    voucherState.value = LoadingState()
                    giftVoucherWithIdentifier(this@apply, nexBiometric::unLink)
                }
            }
        } else if (navArgs.giftRewardRequest != null) {
            navArgs.giftRewardRequest?.apply {
                this.pin = pin
                this.biometricId = bioId
                this.signature = signature
                viewModel.run {
                    rewardState.value = LoadingState()
                    giftRewardWithIdentifier(this@apply, nexBiometric::unLink)
                }
            }
        } else {
            pin?.let {
                viewModel.run {
                    checkPinState.value = LoadingState()
                    checkPin(PinInput(it))
                }
            }
        }
    }

    /**
     * The gift conversion event, sent with isOrder = true (so also to the Facebook events SDK),
     * whichever gift flow triggers it.
     */
    private fun logGiftConversion(receiverId: String?, voucherId: String?) {
        trackEvent(
            viewModel = activityViewModel,
            key = "CONV_Gift",
            params = mapOf("receiver_id" to receiverId, "voucher_id" to voucherId),
            isOnce = true
        )
    }

    // Focuses the PIN input and shows the keyboard after a biometric error.
    suspend fun focusOtpAndShowKeyboard() {
        delay(100) // Waits briefly before focusing the PIN input.
        binding.inputProfilePin.apply {
            requestFocusOTP()
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val resultShown = inputMethodManager.showSoftInput(focusedChild, InputMethodManager.SHOW_IMPLICIT)

            // If the input method won't show the keyboard for this view, the window's soft input
            // mode is set to ask for it instead.
            if (!resultShown) {
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                )
            }
        }
    }

    companion object {
        // The forms that the PIN-check collectors and tasks call.
        @JvmStatic
        fun getBinding(fragment: CheckPinFragment) = fragment.binding

        @JvmStatic
        fun logGiftConversion(fragment: CheckPinFragment, receiverId: String?, voucherId: String?) =
            fragment.logGiftConversion(receiverId, voucherId)

        @JvmStatic
        fun viewModelOf(fragment: CheckPinFragment) = fragment.viewModel

        @JvmStatic
        fun activityViewModelOf(fragment: CheckPinFragment) = fragment.activityViewModel
    }
}
