/*
 * Runs app-wide actions: switching language, logging out, loading the notification badge, rating
 * reviews and redeeming a raffle ticket. It holds one uiStateFlow() per action, plus LiveData
 * values that deep-link and reward screens set. Each action body is a top-level function imported
 * under an *Action alias, and it reaches the dependencies through the alias getters. The private
 * suspend functions at the bottom follow one result pattern. A success stores the call's return
 * value, and any throwable is caught and turned into a failure or idle state rather than thrown to
 * the caller.
 */
package com.garlelio.customer.feature.general

import analytics.Analytics
import app.core.RewardRedeemSentStatus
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
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import home.HomeRepositoryProvider
import kotlinx.coroutines.flow.asStateFlow
import push.NetworkStateMonitor
import profile.ProfileSourceProvider
import uistate.IdleState
import state.LoadingState
import ui.setFailure
import ui.setSuccess
import ui.uiStateFlow
import com.garlelio.customer.feature.general.getNotifyBadge as getNotifyBadgeAction
import com.garlelio.customer.feature.general.logoutCustomerFromApp as logoutCustomerFromAppAction
import com.garlelio.customer.feature.general.rateCustomerReviews as rateCustomerReviewsAction
import com.garlelio.customer.feature.general.redeemRaffleTicket as redeemRaffleTicketAction
import com.garlelio.customer.feature.general.switchAppLanguage as switchAppLanguageAction

/**
 * Each public action sets its flow to LoadingState right away. It then runs in viewModelScope and
 * ends in success or failure (the bodies are in the *Action files beside this one).
 */
class GeneralViewModel(
    private val exception: ErrorMapper,
    val customerPresence: CustomerPresence,
    private val pushyStoreProvider: NetworkStateMonitor,
    val notificationRepository: NotificationRepositoryImpl,
    private val analytics: Analytics,
    private val pushMessaging: s_2,
    private val clearAuthUserPref: ClearAuthUserPref,
    private val authSourceProvider: AuthSourceProvider,
    private val generalRepositoryUseCase: GeneralRepositoryUseCase,
    private val otherUseCase: GeneralRepositoryUseCase,
    private val homeRepositoryProvider: HomeRepositoryProvider,
    private val profileSourceProvider: ProfileSourceProvider
) : ViewModel() {
    // The names that the *Action files beside this one and the screens use.
    val errorMapper get() = exception
    /**
     * Each getter exposes a constructor field under a second name, and the names do not always
     * match the types. For example, generalRepository returns the Analytics instance and
     * notifyBadgeUseCase returns the ProfileSourceProvider.
     */
    val networkStateMonitor get() = pushyStoreProvider
    val generalRepository get() = analytics
    val tracking get() = pushMessaging
    val logoutUseCase get() = clearAuthUserPref
    val logoutCustomerUseCase get() = authSourceProvider
    val switchLanguageUseCase get() = generalRepositoryUseCase
    val rateReviewUseCase get() = otherUseCase
    val redeemUseCase get() = homeRepositoryProvider
    val notifyBadgeUseCase get() = profileSourceProvider

    internal val languageState = uiStateFlow()
    val languageFlow = languageState.asStateFlow()

    internal val logoutState = uiStateFlow()
    val logoutFlow = logoutState.asStateFlow()

    internal val notifyBadgeState = uiStateFlow()
    val notifyBadgeFlow = notifyBadgeState.asStateFlow()

    /**
     * Starts at 0 and is exposed only as read-only LiveData. Nothing in this class writes it after
     * construction.
     */
    private val badgeCount = MutableLiveData(0)
    val badgeCountLive: LiveData<Int> = badgeCount

    internal val reviewState = uiStateFlow()
    val reviewFlow = reviewState.asStateFlow()

    internal val raffleState = uiStateFlow()
    val raffleFlow = raffleState.asStateFlow()

    /**
     * Starts null and this class never assigns it, so it stays null until a caller sets it.
     */
    var currentLanguage: String? = null

    /** Set to true when a deep link that needs a login opened the login prompt. */
    val openedFromDeepLink = MutableLiveData(false)

    /** The screen the user came from, as the deep-link handling records it. */
    var comeFromScreen: String? = null

    /** Set to READY by the stamp-reward sheet when the user confirms the redeem. */
    val rewardRedeemSentStatus = MutableLiveData<RewardRedeemSentStatus>()

    /**
     * Only the logout, review and raffle holders go back to IdleState. The language and
     * notify-badge states keep their last value.
     */
    fun clearStates() {
        logoutState.value = IdleState()
        reviewState.value = IdleState()
        raffleState.value = IdleState()
    }

    /**
     * Passes the language code to generalRepositoryUseCase and stores whatever it returns as the
     * success value. Any throwable becomes a failure state instead of propagating.
     */
    private suspend fun switchLanguage(lang: String) {
        try {
            val response = generalRepositoryUseCase(lang)
            languageState.setSuccess(response)
        } catch (error: Throwable) {
            languageState.setFailure(error)
        }
    }

    /**
     * The loading state is set on the calling thread before the action is handed off, so observers
     * see loading even if the action fails at once.
     */
    fun switchAppLanguage(lang: String) {
        languageState.value = LoadingState()
        switchAppLanguageAction(lang)
    }

    /**
     * Both arguments go unchanged to the logout action.
     */
    fun logoutCustomerFromApp(
        deviceId: String,
        isFlag: Boolean,
    ) {
        logoutState.value = LoadingState()
        logoutCustomerFromAppAction(deviceId, isFlag)
    }

    fun getNotifyBadge() {
        notifyBadgeState.value = LoadingState()
        getNotifyBadgeAction()
    }

    /** [getNotifyBadge] under the name the main screen and its destination listener call. */
    fun refresh() = getNotifyBadge()

    /**
     * Unlike the other loaders, a failure here puts the badge state back to IdleState and not a
     * failure state. Observers of notifyBadgeFlow therefore never see a badge error.
     */
    private suspend fun loadNotifyBadge() {
        try {
            notifyBadgeState.setSuccess(otherUseCase(Unit))
        } catch (_: Throwable) {
            notifyBadgeState.value = IdleState()
        }
    }

    fun rateCustomerReviews(reviewRequest: RatingReviewRequest) {
        reviewState.value = LoadingState()
        rateCustomerReviewsAction(reviewRequest)
    }

    /**
     * The result of profileSourceProvider for the request becomes the success value, and any
     * throwable is recorded as a failure.
     */
    private suspend fun rateReviews(reviewRequest: RatingReviewRequest) {
        try {
            reviewState.setSuccess(profileSourceProvider(reviewRequest))
        } catch (error: Throwable) {
            reviewState.setFailure(error)
        }
    }

    fun redeemRaffleTicket(raffle: RaffleTicket) {
        raffleState.value = LoadingState()
        redeemRaffleTicketAction(raffle)
    }

    /**
     * Same pattern for raffles: homeRepositoryProvider's result for the ticket becomes the success
     * value, and any throwable becomes a failure state.
     */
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
