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

    @JvmField val sendCodeState = uiStateFlow()
    /** The code sent again: its message is shown in a toast. */
    val toastState = sendCodeState.asStateFlow()

    @JvmField val updatePinState = uiStateFlow()
    /** The PIN change with the code: the screen's result. */
    val screenState = updatePinState.asStateFlow()
}
