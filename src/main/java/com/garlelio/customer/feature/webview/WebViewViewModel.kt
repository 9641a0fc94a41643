/*
 * Gives a web view screen the saved auth and Perx tokens, the current connectivity and two
 * background requests: a campaign game try and the customer's raffle tickets. The requests run as
 * package-level functions inside viewModelScope, so they stop when the view model is cleared. They
 * publish into the internal flows _eventFlow and _popularFlow, which the screen watches through
 * the read-only eventStream and popularStream. Getters further down hand the constructor's
 * dependencies to those functions under the names they use.
 */
package com.garlelio.customer.feature.webview

import analytics.Analytics
import kotlinx.coroutines.flow.asStateFlow
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import auth.ActivityLauncher
import com.garlelio.customer.appbase.connection.NetworkConnectivityObserver
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase
import connectivity.ConnectivityProvider
import app.customer.model2.CustomerPresence
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import model.LocationPresence
import ui.uiStateFlow
import com.garlelio.customer.feature.webview.getCampaignGameTry as getCampaignGameTryTask
import com.garlelio.customer.feature.webview.getCustomerRaffleTicket as getCustomerRaffleTicketTask

class WebViewViewModel constructor(
    authRepositoryImpl: AuthRepositoryImpl,
    private val locationPresence: LocationPresence,
    customerPresence: CustomerPresence,
    private val connectionState: NetworkConnectivityObserver,
    private val authHolder: ActivityLauncher,
    private val exception: ErrorMapper,
    private val preferencesHolder: Analytics,
    private val generalRepositoryUseCase: GeneralRepositoryUseCase,
    private val homeUseCase: HomeUseCase,
    private val homePopularUseCase: HomeUseCase,
    private val stateHolder: Analytics
) : AuthViewModel(authRepositoryImpl) {

    fun getAuthToken(): String {
        // Casts the launcher's repository to AuthRepositoryImpl, so any other repository type
        // throws ClassCastException here; an absent "auth_token" entry becomes an empty string
        // through orEmpty.
        val preferences = (authHolder.repository as AuthRepositoryImpl).preferenceStore.preferences.value
        val token = preferences.getString("auth_token", null).orEmpty()
        // Only whether a token exists is logged, never the token itself.
        AppLog.logger.log("auth: " + if (token.isEmpty()) "missing" else "present")
        return token
    }

    fun getPerxToken(): String {
        // Same pattern as getAuthToken, but the value sits under "KEY_PERX_TOKEN" in the
        // preferences of the analytics provider, which must be a ConnectivityProvider for the cast
        // to pass.
        val token = (preferencesHolder.provider as ConnectivityProvider).preferences()
            .getString("KEY_PERX_TOKEN", "").orEmpty()
        AppLog.logger.log(if (token.isEmpty()) "perx token missing" else "perx token present")
        return token
    }

    /**
     * Starts as null, so watchers can tell "not yet set" apart from true and false.
     */
    val state = MutableStateFlow<Boolean?>(null)

    /** Whether the page failed to load; the screen shows its retry box while true. */
    val hasError = MutableStateFlow(false)
    /**
     * Internal so the package-level request functions can write to it; screens get only the
     * read-only view below.
     */
    internal val _eventFlow = uiStateFlow()
    val eventStream = _eventFlow.asStateFlow()
    internal val _popularFlow = uiStateFlow()
    val popularStream = _popularFlow.asStateFlow()

    var url: String? = null
    var bundle: Bundle? = null

    fun reloadHomePopular() {
        viewModelScope.launch {
            this@WebViewViewModel.reloadHomePopularAction()
        }
    }

    // The names the screens and the request files read.
    val location get() = locationPresence
    val connectivity get() = connectionState
    val analyticsHolder get() = stateHolder
    internal val exceptionMapper get() = exception
    internal val campaignGameTryUseCase get() = generalRepositoryUseCase
    internal val raffleTicketUseCase get() = homeUseCase
    /** The raffle tickets' state: loading, then what [getCustomerRaffleTicket] gets. */
    val raffleTicketState get() = _popularFlow
    internal val popularUseCase get() = homePopularUseCase

    /** Whether the device has a connected network now. */
    fun isConnected(): Boolean = connectionState.isConnected()

    /** The result goes to eventStream. */
    fun getCampaignGameTry(gameId: Int) {
        // The aliased import makes this call reach the package-level function; an unqualified
        // getCampaignGameTry here would pick this member and call itself again.
        viewModelScope.launch { getCampaignGameTryTask(gameId) }
    }

    /** The result goes to popularStream. */
    fun getCustomerRaffleTicket() {
        viewModelScope.launch { getCustomerRaffleTicketTask() }
    }
}
