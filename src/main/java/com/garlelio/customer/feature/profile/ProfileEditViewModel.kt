package com.garlelio.customer.feature.profile

import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import app.customer.model2.CustomerPresence
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import source.ProfileSourceProvider
import uistate.IdleState
import uistate.LoadingState
import uistate.UiState
import ui.uiStateFlow

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val exception: ErrorMapper,
    authRepository: AuthRepositoryImpl,
    private val customerPresence: CustomerPresence,
    private val townshipUseCase: ProfileSourceProvider,
    private val districtUseCase: ProfileSourceProvider,
    private val provinceUseCase: ProfileSourceProvider,
    private val postalCodeUseCase: ProfileSourceProvider,
) : AuthViewModel(authRepository) {

    private val townshipFlow = uiStateFlow()
    /**
     * Read-only views; only this class can change the values.
     */
    val townshipState = townshipFlow.asStateFlow()

    private val districtFlow = uiStateFlow()
    val districtState = districtFlow.asStateFlow()

    private var townships = listOf<Any>()
    private var districts = listOf<Any>()

    private val provinceFlow = MutableStateFlow<UiState<Nothing>>(IdleState())
    val provinceState = provinceFlow.asStateFlow()

    private val postalCodeFlow = MutableStateFlow<UiState<Nothing>>(IdleState())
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
        viewModelScope.launch {
        }
    }
}
