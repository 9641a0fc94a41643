package com.garlelio.customer.feature.general

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthSourceProvider
import com.google.firebase.messaging.s_2
import com.garlelio.customer.data.feature.notification.repository_impl.NotificationRepositoryImpl
import com.garlelio.customer.domain.feature.authentication.usecase.ClearAuthUserPref
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.domain.feature.home.model.RaffleTicket
import app.customer.model2.CustomerPresence
import error.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import home.HomeRepositoryProvider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.ProfileSourceProvider
import push.NetworkStateMonitor
import uistate.IdleState
import uistate.LoadingState
import tuples.TwoParams
import ui.setFailure
import ui.setSuccess
import ui.uiStateFlow

/**
 * Each public action sets its flow to LoadingState right away. It then runs in viewModelScope and
 * ends in success or failure, except the badge load, which never reports failure.
 */
class GeneralViewModel(
    private val exception: ErrorMapper,
    private val customerPresence: CustomerPresence,
    private val pushyStoreProvider: NetworkStateMonitor,
    private val notificationRepository: NotificationRepositoryImpl,
    private val analytics: Analytics,
    private val pushMessaging: s_2,
    private val clearAuthUserPref: ClearAuthUserPref,
    private val authSourceProvider: AuthSourceProvider,
    private val generalRepositoryUseCase: GeneralRepositoryUseCase,
    private val otherUseCase: GeneralRepositoryUseCase,
    private val homeRepositoryProvider: HomeRepositoryProvider,
    private val profileSourceProvider: ProfileSourceProvider
) : ViewModel() {
    private val languageState = uiStateFlow()
    val languageFlow = languageState.asStateFlow()

    private val logoutState = uiStateFlow()
    val logoutFlow = logoutState.asStateFlow()

    private val notifyBadgeState = uiStateFlow()
    val notifyBadgeFlow = notifyBadgeState.asStateFlow()

    /**
     * Starts at 0 and is kept apart from notifyBadgeState.
     */
    private val badgeCount = MutableLiveData(0)
    val badgeCountLive: LiveData<Int> = badgeCount

    private val reviewState = uiStateFlow()
    val reviewFlow = reviewState.asStateFlow()

    private val raffleState = uiStateFlow()
    val raffleFlow = raffleState.asStateFlow()

    /**
     * Stays null until a caller assigns it; nothing here sets it.
     */
    var currentLanguage: String? = null

    /**
     * Only logout, review and raffle are reset. Language and badge state keep their last value.
     */
    fun clearStates() {
        logoutState.value = IdleState()
        reviewState.value = IdleState()
        raffleState.value = IdleState()
    }

    private suspend fun switchLanguage(lang: String) {
        try {
            val response = generalRepositoryUseCase(lang)
            languageState.setSuccess(response)
        } catch (error: Throwable) {
            languageState.setFailure(error)
        }
    }

    fun switchAppLanguage(lang: String) {
        // Loading is set synchronously, before the coroutine is scheduled.
        languageState.value = LoadingState()
        viewModelScope.launch {
            switchLanguage(lang)
        }
    }

    fun logoutCustomerFromApp(
        deviceId: String,
        isFlag: Boolean,
    ) {
        logoutState.value = LoadingState()
        viewModelScope.launch {
            logoutCustomer(deviceId, isFlag)
        }
    }

    private suspend fun logoutCustomer(deviceId: String, isFlag: Boolean) {
        try {
            // Whatever clearAuthUserPref returns becomes the success value. deviceId and isFlag
            // are passed as one pair.
            logoutState.setSuccess(clearAuthUserPref(TwoParams(deviceId, isFlag)))
        } catch (error: Throwable) {
            logoutState.setFailure(error)
        }
    }

    fun getNotifyBadge() {
        notifyBadgeState.value = LoadingState()
        viewModelScope.launch {
            loadNotifyBadge()
        }
    }

    private suspend fun loadNotifyBadge() {
        try {
            notifyBadgeState.setSuccess(otherUseCase(Unit))
        } catch (_: Throwable) {
            notifyBadgeState.value = IdleState()
        }
    }

    fun rateCustomerReviews(reviewRequest: RatingReviewRequest) {
        reviewState.value = LoadingState()
        // viewModelScope is cancelled when the ViewModel is cleared, so a late result is never
        // delivered.
        viewModelScope.launch() {
            rateReviews(reviewRequest)
        }
    }

    private suspend fun rateReviews(reviewRequest: RatingReviewRequest) {
        try {
            reviewState.setSuccess(profileSourceProvider(reviewRequest))
        } catch (error: Throwable) {
            reviewState.setFailure(error)
        }
    }

    fun redeemRaffleTicket(raffle: RaffleTicket) {
        raffleState.value = LoadingState()
        viewModelScope.launch {
            redeemTicket(raffle)
        }
    }

    private suspend fun redeemTicket(
        raffleTicket: RaffleTicket
    ) {
        try {
            raffleState.setSuccess(homeRepositoryProvider(raffleTicket))
        } catch (error: Throwable) {
            raffleState.setFailure(error)
        }
    }
}
