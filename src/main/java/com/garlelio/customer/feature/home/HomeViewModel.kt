/*
 * Holds the home screen's state as pairs of flows: an internal MutableStateFlow that the view
 * model writes, and a read-only StateFlow view for the screen to collect. Most get methods return
 * early when no user is logged in. Otherwise they set LoadingState on their flow right away and
 * then launch a suspend loader in viewModelScope. Init starts the popular items, banners, two
 * observers and the notification count. The block at the end gives the screen its own names for
 * these requests and states.
 */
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
import general.usecase.GeneralRepositoryUseCase
import app.model.campaign.StampCard
import home.HomeSourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.NotificationSourceProvider
import uistate.IdleState
import uistate.InitialState
import uistate.LoadingState

class HomeViewModel(
    internal val errorMapper: ErrorMapper,
    authRepository: AuthRepositoryImpl,
    val customerPresence: CustomerPresence,
    val coinTierPresence: CoinTierPresence,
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
     * The nullable flows start at null, which marks data that has not been requested yet. The get
     * methods replace that with LoadingState before their loader runs.
     */
    internal val homePopularsFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val homePopularsStateFlow: StateFlow<Any?> =
        homePopularsFlow.asStateFlow()

    /**
     * Starts at IdleState, unlike the null or InitialState starting values of the other flows.
     */
    internal val stampCardsFlow: MutableStateFlow<Any> =
        MutableStateFlow(IdleState())
    val stampCardsStateFlow: StateFlow<Any> =
        stampCardsFlow.asStateFlow()

    internal val notificationCountsFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val notificationCountsStateFlow: StateFlow<Any?> =
        notificationCountsFlow.asStateFlow()

    internal val bannersFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val bannersStateFlow: StateFlow<Any?> =
        bannersFlow.asStateFlow()

    var homeState: StampCard? = null

    /**
     * Kotlin runs initializers in declaration order, so when this block runs, the flows declared
     * below it are still unassigned. Only the properties declared above it are ready.
     */
    init {
        getHomePopularsWithUserMode()
        viewModelScope.launch { observeCustomerPresence() }
        viewModelScope.launch { fetchHomeBanners() }
        viewModelScope.launch { observeCoinTierPresence() }
        getNotificationCounts()
    }

    internal val coinTierFlow: MutableStateFlow<Any> =
        MutableStateFlow(InitialState())
    val coinTierStateFlow: StateFlow<Any> =
        coinTierFlow.asStateFlow()

    internal val flashSaleFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val flashSaleStateFlow: StateFlow<Any?> =
        flashSaleFlow.asStateFlow()

    internal val raffleTicketFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val raffleTicketStateFlow: StateFlow<Any?> =
        raffleTicketFlow.asStateFlow()

    internal val stampCardsSourceFlow: MutableStateFlow<Any> =
        MutableStateFlow(InitialState())
    val stampCardsSourceStateFlow: StateFlow<Any> =
        stampCardsSourceFlow.asStateFlow()

    /** How many of each reward are left (a list of RewardVisibilities); null until requested. */
    internal val rewardVisibilitiesFlow: MutableStateFlow<Any?> =
        nullStateFlow()
    val rewardVisibilitiesStateFlow: StateFlow<Any?> =
        rewardVisibilitiesFlow.asStateFlow()

    /**
     * When logged out, this returns without touching the flow, so the flow keeps its previous
     * value. Setting LoadingState before launching lets collectors see loading before the
     * coroutine starts.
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

    /**
     * Unlike the guarded requests, this one has no login check and sets no LoadingState itself.
     */
    fun getHomePopularsWithUserMode() {
        viewModelScope.launch { fetchHomePopularsWithUserMode() }
    }

    fun getHomeStampCards() {
        if (!isLoggedIn()) return
        stampCardsSourceFlow.value = LoadingState()
        viewModelScope.launch { fetchHomeStampCards() }
    }

    /**
     * Reruns the banner request that init starts; its result reaches the screen through the
     * cached banners.
     */
    fun getHomeBanners() {
        // Calls homeBannersLoader directly, the same loader that fetchHomeBanners forwards to.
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
        viewModelScope.launch { fetchNotificationCounts() }
    }

    // The loaders stand in their own files under these names.
    private suspend fun observeCustomerPresence() = homeViewModelPopularsLoader()
    /**
     * Each private wrapper only forwards to a loader. Some names don't match their loader:
     * observeCustomerPresence runs homeViewModelPopularsLoader, and observeCoinTierPresence runs
     * strapiContentLoader.
     */
    private suspend fun fetchHomeBanners() = homeBannersLoader()
    private suspend fun observeCoinTierPresence() = strapiContentLoader()
    private suspend fun fetchCustomerCoinTier() = customerCoinTierLoader()
    private suspend fun fetchCustomerRaffleTicket() = customerRaffleTicketLoader()
    private suspend fun fetchFlashSaleInfo() = flashSaleInfoLoader()
    private suspend fun fetchHomePopularsWithUserMode() = homePopularsWithUserModeLoader()
    private suspend fun fetchHomeStampCards() = stampCardsLoader()
    private suspend fun fetchNotificationCounts() = notificationCountsLoader()

    // The home screen's names for the requests and the states above.
    fun loadProfile() = getFlashSaleInfo()
    /**
     * The aliases don't follow the requests they call. loadProfile fetches flash sale info,
     * loadBrands fetches notification counts, loadArticles fetches the raffle ticket, and loadFeed
     * fetches stamp cards. Check the target before relying on a name.
     */
    fun loadCoinBalance() = getCustomerCoinTier()
    fun loadBrands() = getNotificationCounts()
    fun loadRewards() = getRewardVisibilities()
    fun loadArticles() = getCustomerRaffleTicket()
    fun loadFeed() = getHomeStampCards()
    fun userFlow() = getSession()
    /**
     * userState and coinState hand back the presence objects passed to the constructor, not
     * StateFlows like the states below.
     */
    val userState get() = customerPresence
    val coinState get() = coinTierPresence
    val preferenceFlow get() = authTokenState
    /**
     * bannersState exposes the coin tier flow, events exposes popular items, and effects exposes
     * the banners flow.
     */
    val bannersState get() = coinTierStateFlow
    val brandsState get() = notificationCountsStateFlow
    val events get() = homePopularsStateFlow
    val effects get() = bannersStateFlow
    val rewardsState get() = rewardVisibilitiesStateFlow
    val campaignsState get() = flashSaleStateFlow
    val articlesState get() = raffleTicketStateFlow
    val feedState get() = stampCardsSourceStateFlow
}

/**
 * Gives each nullable flow the same null starting value.
 */
private fun nullStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(null)
