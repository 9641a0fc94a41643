package com.garlelio.customer.feature.home

import app.customer.model2.CustomerPresence
import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import campaign.CampaignSourceProvider
import cointier.CoinTierPresence
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.data.feature.home.repository_impl.HomeRepositoryImpl
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase
import errors.ErrorMapper
import flowutil.nullStateFlow
import general.usecase.GeneralRepositoryUseCase
import app.model.campaign.StampCard
import homesource.HomeSourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.NotificationSourceProvider
import uistate.IdleState
import uistate.LoadingState

internal class HomeViewModel(
    private val exception: ErrorMapper,
    authRepository: AuthRepositoryImpl,
    private val customerPresence: CustomerPresence,
    private val coinTierPresence: CoinTierPresence,
    private val homeRepository: HomeRepositoryImpl,
    private val homeDataSource: GeneralRepositoryUseCase,
    private val homePopularsUseCase: HomeUseCase,
    private val stampCardsUseCase: HomeUseCase,
    private val notificationCountsUseCase: HomeUseCase,
    private val flashSaleUseCase: NotificationSourceProvider,
    homeSourceProvider: HomeSourceProvider,
    private val raffleTicketUseCase: HomeSourceProvider,
    private val coinTierUseCase: HomeUseCase,
    private val bannerUseCase: CampaignSourceProvider,
) : AuthViewModel(authRepository) {

    /**
     * A null value means nothing has been requested yet. Guest users keep null in the login-gated
     * flows because their getters return before setting LoadingState.
     */
    private val homePopularsFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val homePopularsStateFlow: StateFlow<Any?> =
        homePopularsFlow.asStateFlow()

    /**
     * Starts as IdleState, as do coinTierFlow and stampCardsSourceFlow; the other flows start at null.
     */
    private val stampCardsFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val stampCardsStateFlow: StateFlow<Any> =
        stampCardsFlow.asStateFlow()

    private val notificationCountsFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val notificationCountsStateFlow: StateFlow<Any?> =
        notificationCountsFlow.asStateFlow()

    private val bannersFlow: MutableStateFlow<Any?> =
        nullStateFlow()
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
        viewModelScope.launch { observeCustomerPresence() }
        viewModelScope.launch { fetchHomeBanners() }
        viewModelScope.launch { observeCoinTierPresence() }
        getNotificationCounts()
    }

    private val coinTierFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val coinTierStateFlow: StateFlow<Any> =
        coinTierFlow.asStateFlow()

    private val flashSaleFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val flashSaleStateFlow: StateFlow<Any?> =
        flashSaleFlow.asStateFlow()

    private val raffleTicketFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val raffleTicketStateFlow: StateFlow<Any?> =
        raffleTicketFlow.asStateFlow()

    private val stampCardsSourceFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val stampCardsSourceStateFlow: StateFlow<Any> =
        stampCardsSourceFlow.asStateFlow()

    /**
     * Logged-out calls return without touching the flow, so it keeps its previous value.
     * LoadingState is set synchronously before the launch, so observers see it before any result.
     */
    fun getCustomerCoinTier() {
        if (!isLoggedIn()) return
        coinTierFlow.value = LoadingState()
        viewModelScope.launch { fetchCustomerCoinTier() }
    }

    fun getCustomerRaffleTicket() {
        if (!isLoggedIn()) return
        raffleTicketFlow.value = LoadingState()
        viewModelScope.launch { fetchCustomerRaffleTicket() }
    }

    fun getFlashSaleInfo() {
        if (!isLoggedIn()) return
        flashSaleFlow.value = LoadingState()
        viewModelScope.launch { fetchFlashSaleInfo() }
    }

    fun getHomePopularsWithUserMode() {
        viewModelScope.launch { fetchHomePopularsWithUserMode() }
    }

    /**
     * This writes stampCardsSourceFlow, not stampCardsFlow; stampCardsFlow stays IdleState unless
     * changed elsewhere.
     */
    fun getHomeStampCards() {
        if (!isLoggedIn()) return
        stampCardsSourceFlow.value = LoadingState()
        viewModelScope.launch { fetchHomeStampCards() }
    }

    fun getNotificationCounts() {
        if (!isLoggedIn()) return
        notificationCountsFlow.value = LoadingState()
        viewModelScope.launch { fetchNotificationCounts() }
    }
}
