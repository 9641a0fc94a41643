package com.garlelio.customer.feature.profile

import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import app.customer.model2.CustomerPresence
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import profile.ProfileSourceProvider
import state.IdleState
import state.LoadingState
import ui.uiStateFlow
import com.garlelio.customer.feature.profile.getTownshipList as getTownshipListTask

/**
 * States and townships for the address, and the old-PIN check with the verification code for a
 * PIN change. The requests are in GetStatesList, GetTownshipList, CheckOldPinForUpdate and
 * SendVerificationCode beside this file.
 */
@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    internal val exception: ErrorMapper,
    authRepository: AuthRepositoryImpl,
    val customerPresence: CustomerPresence,
    internal val townshipUseCase: ProfileSourceProvider,
    internal val districtUseCase: ProfileSourceProvider,
    internal val provinceUseCase: ProfileSourceProvider,
    internal val postalCodeUseCase: ProfileSourceProvider,
) : AuthViewModel(authRepository) {

    /** A failed old-PIN check. */
    val townshipFlow = uiStateFlow()
    /**
     * Read-only views; only this class can change the values.
     */
    val townshipState = townshipFlow.asStateFlow()
    /** The same flow as the change-PIN submit sets it to loading. */
    @JvmField val loadingState = townshipFlow

    /** The verification code sent after the old PIN was accepted. */
    val districtFlow = uiStateFlow()
    val districtState = districtFlow.asStateFlow()

    var townships = listOf<Any>()
    var districts = listOf<Any>()

    /** The states of the country. */
    val provinceFlow = uiStateFlow()
    val provinceState = provinceFlow.asStateFlow()

    /** The townships of the chosen state. */
    val postalCodeFlow = uiStateFlow()
    val postalCodeState = postalCodeFlow.asStateFlow()

    /**
     * All four flows return to IdleState.
     */
    fun resetFlows() {
        provinceFlow.value = IdleState()
        postalCodeFlow.value = IdleState()
        districtFlow.value = IdleState()
        townshipFlow.value = IdleState()
    }

    fun getTownshipList(id: Int) {
        // Set before the coroutine starts, so observers see loading immediately.
        postalCodeFlow.value = LoadingState()
        getTownshipListTask(id)
    }
}
