package com.garlelio.customer.feature.profile

import app.customer.model2.CustomerPresence
import app.di.AuthViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.flow.asStateFlow
import model.CoinTirePresence
import ui.uiStateFlow

/**
 * The profile tab: the signed-in customer as the server has it now. getCustomerMe is in
 * ProfileViewModelExtensions.
 */
class ProfileViewModel(
    val errorMapper: ErrorMapper,
    authRepository: AuthRepositoryImpl,
    val customerPresence: CustomerPresence,
    val coinTirePresence: CoinTirePresence,
    val getCustomerMeUseCase: GeneralRepositoryUseCase,
    val coinTierUseCase: GeneralRepositoryUseCase,
) : AuthViewModel(authRepository) {

    val customerMeState = uiStateFlow()
    val customerMeFlow = customerMeState.asStateFlow()
}
