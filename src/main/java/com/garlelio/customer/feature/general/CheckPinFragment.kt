package com.garlelio.customer.feature.general

import com.garlelio.customer.appbase.core.BaseFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import challenge.BiometricChallengeRequest
import challenge.BiometricChallengeResult
import app.checkpin.CheckPinFragmentArgs
import co.quatavel.biometric.NexBiometric
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCheckPinBinding
import `in`.aabhasjindal.otptextview.OTPListener
import input.PinInput
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.IdleState
import uistate.LoadingState
import uistate.SuccessState
import verify.BiometricVerifyParams

@AndroidEntryPoint
class CheckPinFragment : BaseFragment<FragmentCheckPinBinding>() {

    private val navArgs by navArgs<CheckPinFragmentArgs>()
    private val viewModel by viewModels<CheckPinViewModel>()
    private val activityViewModel by activityViewModels<GeneralViewModel>()
    @Inject
    lateinit var nexBiometric: NexBiometric

    /**
     * Built lazily, and only the first time verification runs. The challenge is answered through
     * the view model.
     */
    private val biometricVerifyParams by lazy { BiometricVerifyParams(viewModel::authenticateChallenge) }

    override fun inflateBinding(inflater: LayoutInflater) = FragmentCheckPinBinding.inflate(layoutInflater)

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
            biometricRewardState.setValue(null)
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
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkPinState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        // Restores the button so the user can try again after closing the error.
                        binding.cash.showCta()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> binding.cash.showLoading()
                    is SuccessState<*> -> {
                        binding.cash.showCta()
                        // The value from a successful PIN check goes on as the pin argument, with
                        // the stored biometric id if there is one. The signature is always null on
                        // this path.
                        nexBiometric.biometricId?.let {
                            doAfterAuthentication(state.data, it, null)
                        } ?: doAfterAuthentication(state.data, null, null)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.biometricRewardState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        onRewardSent()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> onRewardSend(true)
                    is SuccessState<*> -> {
                        onRewardSent()
                        // Returns to the transactions screen and keeps it on the stack (inclusive
                        // = false).
                        requireActivity().popBackStack(R.id.transactions, false)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.biometricVoucherState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        onVoucherSent()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> onVoucherSend(true)
                    is SuccessState<*> -> {
                        onVoucherSend()
                        requireActivity().popBackStack(R.id.transactions, false)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileUpdateState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        binding.cash.showCta()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> {
                        binding.cash.showLoading()
                    }
                    is SuccessState<*> -> {
                        binding.cash.showCta()
                        showResponseAlert(
                            state.data,
                            this@CheckPinFragment.childFragmentManager,
                            ResponseAlertMeta.Builder(DialogVisibility.SHOW)
                                .addCancelAction("server_sources_no")
                                .addPositiveAction(
                                    "server_sources_yes",
                                    bundleOf().apply {
                                        navigate(R.id.my_code)
                                    })
                                .build()
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.voucherState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        onVoucherSent()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> onVoucherSend(true)
                    is SuccessState<*> -> {
                        onVoucherSend()
                        requireActivity().popBackStack(R.id.transactions, false)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rewardState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        onRewardSent()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> onRewardSend(true)
                    is SuccessState<*> -> {
                        onRewardSent()
                        requireActivity().popBackStack(R.id.transactions, false)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.payCodeState.collect { state ->
                when (state) {
                    is ErrorState -> {
                        onProfileUpdate()
                        showError(state.message, childFragmentManager, visibility = DialogVisibility.SHOW)
                    }
                    is IdleState -> binding.progress.hide()
                    is LoadingState -> {
                        onProfileUpdate(true)
                    }
                    is SuccessState<*> -> {
                        onProfileUpdate()
                        // The pay-coin display screen receives the returned code under the "code"
                        // key.
                        navigate(id = R.id.coin_display, bundle = bundleOf("code" to state.data.coinCode))
                    }
                }
            }
        }
    }

    private fun checkPinWithBiometric() {
        val rendererCallback = object : BiometricCallback {
            override fun onCannotAuthenticate(ex: Exception) {
                toast(R.string.biometric_cannot)
            }
            override fun error(rc: BiometricResponseCode, err: Throwable?) {
                // Returns these flows to idle so the button's loading state clears and the user
                // can type the PIN instead.
                viewModel.voucherState.value = IdleState()
                viewModel.biometricRewardState.value = IdleState()
                viewModel.profileUpdateState.value = IdleState()
                viewModel.payCodeState.value = IdleState()
                toast(R.string.biometric_cancel)
                lifecycleScope.launch {
                    focusOtpAndShowKeyboard()
                }
            }
            // A biometric pass sends no PIN, only the signature. If the signature is null, nothing
            // is submitted and the user stays on the PIN screen.
            override suspend fun onBiometricPass(rs: BiometricSignature) {
                rs.signature?.let {
                    doAfterAuthentication(
                        null,
                        bioId = nexBiometric.biometricId,
                        signature = it
                    )
                }
            }
        }
        nexBiometric.verify(biometricVerifyParams, rendererCallback)
    }

    private fun checkPin(pin: String) {
        // Loading is set before the call so the button shows progress straight away.
        viewModel.checkPinState.value = LoadingState()
        viewModel.checkPin(PinInput(pin))
    }

    private fun doAfterAuthentication(
        pin: String?,
        bioId: String?,
        signature: String?
    ) {
        // Only one flow runs per visit, checked in this order: profile update, then pay coin (0
        // means none), then gift voucher, then gift reward. With none of them, a typed PIN is
        // simply checked again and a biometric pass, which has no PIN, does nothing.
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
            ).run {
                viewModel.run {
                    payCodeState.value = LoadingState()
                    getPayCodeWithAuth(this@run, nexBiometric::unLink)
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

    private fun onProfileUpdate(progress: Boolean = false) {
        if (progress) {
            binding.cash.showLoading()
        } else {
            binding.cash.showCta()
        }
    }

    private fun onVoucherSend(progress: Boolean = false) {
        if (progress) {
            logGiftConversion(navArgs.giftVoucherRequest?.receiver, navArgs.giftVoucherRequest?.categoryId)
            binding.cash.showLoading()
        } else {
            binding.cash.showCta()
        }
    }
    private fun onRewardSend(progress: Boolean = false) {
        if (progress) {
            logGiftConversion(navArgs.giftVoucherRequest?.receiver, navArgs.giftVoucherRequest?.categoryId)
            binding.cash.showLoading()
        } else {
            binding.cash.showCta()
        }
    }

    private fun onVoucherSent() = onVoucherSend(false)
    private fun onRewardSent() = onRewardSend(false)

    /**
     * With isOnce = true, this conversion event is reported only once, whichever gift flow
     * triggers it.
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
    private suspend fun focusOtpAndShowKeyboard() {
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
}

// Answers the biometric challenge with the signature fetched by the view model.
private suspend fun CheckPinViewModel.authenticateChallenge(request: BiometricChallengeRequest): BiometricChallengeResult {
    val liveSignature = getBiometricChallenge(request.bioId)
    return BiometricChallengeResult(
        signature = liveSignature
    )
}
