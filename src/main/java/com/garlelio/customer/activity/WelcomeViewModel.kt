/*
 * Runs a welcome screen: getAdsSplash fetches splash content (null on any failure), then, only if
 * RootChecker passes, mirrors the session and auth token flows into the shared presence holders,
 * waits 1700 ms and publishes a SuccessState through events. goToMainClicked does the same check,
 * copy and wait, but reports through a callback. If the check fails, nothing is emitted and the
 * callback never runs.
 */
package com.garlelio.customer.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import ui.uiStateFlow
import app.di.AuthViewModel
import cointier.CoinTierPresence
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO
import app.customer.model2.CustomerPresence
import app.customer.model2.Customer
import model.CoinTier
import app.util2.RootChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger2
import home.HomeSourceProvider
import state.SuccessState
import java.util.Objects

class WelcomeViewModel(
    authRepository: AuthRepositoryImpl,
    private val customerPresence: CustomerPresence,
    private val coinTierPresence: CoinTierPresence,
    private val adsSplashRepository: HomeSourceProvider
) : AuthViewModel(authRepository) {

    private val eventFlow = uiStateFlow()

    val events = eventFlow.asStateFlow()

    fun prepareUserData() {
        viewModelScope.launch {
            getSession().collectLatest { userSession ->
                Logger2.d(Objects.toString(userSession))
                customerPresence.data = userSession
            }
        }

        // The token collector gets its own coroutine because collectLatest on the session suspends
        // until that flow ends, so a collector placed after it would not start.
        viewModelScope.launch {
            authTokenState.collectLatest { authToken ->
                Logger2.d(Objects.toString(authToken))
                coinTierPresence.data = authToken
            }
        }
    }

    fun goToMainClicked(onFinished: () -> Unit) {
        viewModelScope.launch {
            if (RootChecker.isDeviceNotRooted()) {
                prepareUserData()
                // The fixed pause does not wait for the collectors above to write a first value.
                delay(1700)
                onFinished()
            }
        }
    }

    /**
     * Every call starts a fresh pair of collectors through prepareUserData.
     */
    suspend fun adsSplashSuccess(splashData: StrapiContentVO?) {

        if (RootChecker.isDeviceNotRooted()) {
            prepareUserData()
            delay(1700)
            eventFlow.value = SuccessState(splashData)
        }
    }

    fun getAdsSplash() {
        viewModelScope.launch {
            try {
                // A result of another type throws ClassCastException, which the catch turns into a
                // null splash so the event still fires.
                val splashData = adsSplashRepository.execute(Unit) as StrapiContentVO?
                adsSplashSuccess(splashData)
            } catch (error: Throwable) {
                Logger2.e(error)
                adsSplashSuccess(null)
            }
        }
    }
}

// The held values under the name this view model writes them by.
private var CustomerPresence.data: Customer?
    get() = customer
    set(value) { customer = value }

/**
 * Receives the values emitted by authTokenState.
 */
private var CoinTierPresence.data: CoinTier?
    get() = coinTier
    set(value) { coinTier = value }
