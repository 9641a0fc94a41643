package account

import androidx.lifecycle.ViewModel
import errors.ErrorMapper
import kotlinx.coroutines.flow.asStateFlow
import profile.ProfileSourceProvider
import ui.uiStateFlow

/**
 * The refer-a-friend screen: the customer's referral code. getReferralCode is in
 * feature/profile/refer/ReferViewModel.kt.
 */
class ProfileUseCase(
    val errorMapper: ErrorMapper,
    val referralCodeUseCase: ProfileSourceProvider,
) : ViewModel() {

    val mutableState = uiStateFlow()
    val state = mutableState.asStateFlow()
}
