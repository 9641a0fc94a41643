package profilefeature

import androidx.lifecycle.ViewModel
import errors.ErrorMapper
import kotlinx.coroutines.flow.asStateFlow
import profile.ProfileSourceProvider
import ui.uiStateFlow

/**
 * The PIN change's OTP step: sends the verification code and sets the new PIN. The requests are
 * in the OtpVerifyViewModel* files in feature/profile/otpverify.
 */
class ProfileFeatureUseCase(
    val errorMapper: ErrorMapper,
    val sendCodeUseCase: ProfileSourceProvider,
    val updatePinUseCase: ProfileSourceProvider,
) : ViewModel() {

    val sendCodeState = uiStateFlow()
    val sendCodeFlow = sendCodeState.asStateFlow()

    val updatePinState = uiStateFlow()
    val updatePinFlow = updatePinState.asStateFlow()
}
