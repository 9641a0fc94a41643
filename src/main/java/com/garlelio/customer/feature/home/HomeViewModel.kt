package com.garlelio.customer.feature.home

import app.customer.model2.CustomerPresence
import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import campaign.CampaignSourceProvider
import model.CoinTirePresence
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.data.feature.home.repository_impl.HomeRepositoryImpl
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import app.model.campaign.StampCard
import home.HomeSourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.NotificationSourceProvider
import uistate.IdleState
import uistate.LoadingState

class HomeViewModel(
    internal val errorMapper: ErrorMapper,
    authRepository: AuthRepositoryImpl,
    val customerPresence: CustomerPresence,
    val coinTierPresence: CoinTirePresence,
    internal val homeRepository: HomeRepositoryImpl,
    internal val coinTierUseCase: GeneralRepositoryUseCase,
    internal val homePopularsUseCase: HomeUseCase,
    internal val homePopularsGuestUseCase: HomeUseCase,
    internal val bannerUseCase: HomeUseCase,
    internal val notificationCountsUseCase: NotificationSourceProvider,
    internal val rewardVisibilitiesUseCase: HomeSourceProvider,
    internal val flashSaleUseCase: HomeSourceProvider,
    internal val raffleTicketUseCase: HomeUseCase,
    internal val stampCardsUseCase: CampaignSourceProvider,
) : AuthViewModel(authRepository) {

    /**
     * A null value means nothing has been requested yet. Guest users keep null in the login-gated
     * flows because their getters return before setting LoadingState.
     */
    internal val homePopularsFlow: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    val homePopularsStateFlow: StateFlow<Any?> =
        homePopularsFlow.asStateFlow()

    /**
     * Starts as IdleState, as do coinTierFlow and stampCardsSourceFlow; the other flows start at null.
     */
    internal val stampCardsFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val stampCardsStateFlow: StateFlow<Any> =
        stampCardsFlow.asStateFlow()

    internal val notificationCountsFlow: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    val notificationCountsStateFlow: StateFlow<Any?> =
        notificationCountsFlow.asStateFlow()

    internal val bannersFlow: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    val bannersStateFlow: StateFlow<Any?> =
        bannersFlow.asStateFlow()

    var homeState: StampCard? = null

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the flows declared below
     * this block are not yet assigned while it runs.
     */
    init {
        // Popular items load with no login check, so guests get them too. getNotificationCounts
        // returns early for guests and leaves its flow at null.
        getHomePopularsWithUserMode()
        viewModelScope.launch { homeViewModelPopularsLoader() }
        viewModelScope.launch { homeBannersLoader() }
        viewModelScope.launch { strapiContentLoader() }
        getNotificationCounts()
    }

    internal val coinTierFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val coinTierStateFlow: StateFlow<Any> =
        coinTierFlow.asStateFlow()

    internal val flashSaleFlow: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    val flashSaleStateFlow: StateFlow<Any?> =
        flashSaleFlow.asStateFlow()

    internal val raffleTicketFlow: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    val raffleTicketStateFlow: StateFlow<Any?> =
        raffleTicketFlow.asStateFlow()

    internal val stampCardsSourceFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val stampCardsSourceStateFlow: StateFlow<Any> =
        stampCardsSourceFlow.asStateFlow()

    /** How many of each reward are left (a list of RewardVisibilities); null until requested. */
    internal val rewardVisibilitiesFlow: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    val rewardVisibilitiesStateFlow: StateFlow<Any?> =
        rewardVisibilitiesFlow.asStateFlow()

    /**
     * Logged-out calls return without touching the flow, so it keeps its previous value.
     * LoadingState is set synchronously before the launch, so observers see it before any result.
     */
    fun getCustomerCoinTier() {
        if (!isLoggedIn()) return
        coinTierFlow.value = LoadingState()
        viewModelScope.launch { customerCoinTierLoader() }
    }

    fun getCustomerRaffleTicket() {
        if (!isLoggedIn()) return
        raffleTicketFlow.value = LoadingState()
        viewModelScope.launch { customerRaffleTicketLoader() }
    }

    fun getFlashSaleInfo() {
        if (!isLoggedIn()) return
        flashSaleFlow.value = LoadingState()
        viewModelScope.launch { flashSaleInfoLoader() }
    }

    fun getHomePopularsWithUserMode() {
        viewModelScope.launch { homePopularsWithUserModeLoader() }
    }

    /**
     * This writes stampCardsSourceFlow, not stampCardsFlow; stampCardsFlow stays IdleState unless
     * changed elsewhere.
     */
    fun getHomeStampCards() {
        if (!isLoggedIn()) return
        stampCardsSourceFlow.value = LoadingState()
        viewModelScope.launch { stampCardsLoader() }
    }

    /**
     * Reruns the banner request that init starts; its result reaches the screen through the
     * cached banners.
     */
    fun getHomeBanners() {
        viewModelScope.launch { homeBannersLoader() }
    }

    /** Like the popular items, the rewards left are asked for without a login check. */
    fun getRewardVisibilities() {
        rewardVisibilitiesFlow.value = LoadingState()
        viewModelScope.launch { rewardVisibilitiesLoader() }
    }

    fun getNotificationCounts() {
        if (!isLoggedIn()) return
        notificationCountsFlow.value = LoadingState()
        viewModelScope.launch { notificationCountsLoader() }
    }
}
