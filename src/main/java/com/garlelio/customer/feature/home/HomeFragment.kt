/*
 * Builds and drives a Hilt-injected home screen. inflateBinding looks up every required child view
 * and throws naming the first one it cannot find; onViewCreated then wires click handlers, list
 * adapters, a slider, a countdown and a pull-to-refresh control onto that binding. Each view-model
 * flow is collected in its own coroutine in the view lifecycle scope, handing values to a
 * StateCollector or HomeStateCollector built with the fragment and an integer, and loads are
 * requested on creation, on resume and on refresh. Adapters come from lazy HomeCallback
 * initializers, and the file-private extensions at the end rename view-model, model and binding
 * members for this file.
 */
package com.garlelio.customer.feature.home

import logging.Logger

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.Q1_2
import app.di.AuthViewModel
import base.ScreenBinding
import cards.CardBinding
import com.bumptech.glide.c_2
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.gms.internal.measurement.B1_2
import com.faltenreich.skeletonlayout.Skeleton
import com.google.android.material.card.MaterialCardView
import com.garlelio.customer.MainActivity
import com.garlelio.customer.feature.general.GeneralViewModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import app.di.NoOpAction
import androidx.recyclerview.widget.PagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PageIndicatorBinding as FragmentHomeBinding
import app.binding.LinearTabsBinding
import feed.FeedAdapter
import extensions.orZero
import home.HomeNetworkDataSource
import header.HeaderBinding
import app.home.actions.ArticleCardAdapter
import app.home.actions.CampaignCardAdapter
// The first commit calls the home menu listener and the merged callback by these names.
import app.home.actions.HomeMenuClickListener as ClickActionListener
import app.home.actions.ClickHandler
import app.home.actions.ClickHandler as HomeCallback
import app.home.actions.HomeObserverHandler
import homeui.HomeSliderAdapter
// The two collectors' Java files carry each other's name against this file's calls.
import app.home.actions.HomeStateCollector as StateCollector
import app.home.actions.ObserverAdapter
import app.home.actions.FeedCounterScrollListener
import app.home.actions.SliderTouchListener
import app.home.actions.StateCollector as HomeStateCollector
import app.home.actions.ThumbnailAdapter
import homeui.TrackedClickListener
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview
import kotlinx.coroutines.launch
import listeners.CountdownClickListener
import model.CoinTier
import app.di.PopularWebViewNavDirections
import sections.SectionBinding
import timer.TickHandler
import analytics.trackEvent
import widgets.CountdownBinding

/**
 * Hosts the home screen and is its own refresh listener, so a pull on swipeRefresh calls
 * onRefresh; the binding must already be set before onViewCreated runs, because every step there
 * reads it.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener {

    @JvmField
    var skeletonLayout: SkeletonLayout? = null
    var rewardsSkeletonAdapter: Skeleton? = null
    var brandsSkeletonAdapter: Skeleton? = null
    var offersSkeletonAdapter: Skeleton? = null
    /**
     * Created the first time onViewCreated runs; while it is non-null, later runs of onViewCreated
     * build no new shimmer over the balance group.
     */
    var coinSkeleton: SkeletonLayout? = null
    /**
     * Set just before the prompt opens, so a later onResume on the same instance skips it even
     * while the prompt is still showing.
     */
    var surveyShown = false

    /** Set from the opened-from-deep-link flag when the entry source is a deep link. */
    @JvmField
    var preferenceRequested: Boolean? = null

    /**
     * Scoped to this fragment, so it is dropped with the fragment; sharedViewModel below is scoped
     * to the hosting activity and is the instance other screens in that activity also get.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val sharedViewModel: GeneralViewModel by activityViewModels()
    /**
     * Fragment-scoped, and read here only through hasSeenSurvey, which maps to isLoggedIn.
     */
    private val bannerViewModel: AuthViewModel by viewModels()

    /**
     * Each lazy runs its HomeCallback initializer once, on first read, and keeps that value for
     * the fragment's lifetime; the number passed is the only thing that tells these initializers
     * apart here.
     */
    val headerContent = lazy(HomeCallback(this, 4))
    val footerContent = lazy(HomeCallback(this, 5))
    private val sliderAdapter by lazy(HomeCallback(this, 8))
    private val thumbnailAdapterLazy = lazy(HomeCallback(this, 17))
    private val campaignAdapter by lazy(HomeCallback(this, 24))
    private val articleAdapterLazy = lazy(HomeCallback(this, 25))
    /**
     * Attached to feedList in onViewCreated so a fling settles on one item at a time.
     */
    private val snapHelper by lazy { PagerSnapHelper() }
    private val feedAdapter by lazy(HomeCallback(this, 26))

    /** The Java callbacks' names for the notification manager and the campaign adapter. */
    @JvmField
    val notificationManager = headerContent
    /**
     * Reading this forces campaignAdapter, so both always give the same instance.
     */
    @JvmField
    val horizontalAdapter = lazy { campaignAdapter }

    /**
     * These return the already-initialized adapter values typed as Any?; callers must cast.
     */
    fun sliderAdapter(): Any? = sliderAdapter
    fun feedAdapter(): Any? = feedAdapter
    fun getListAdapter(): ThumbnailAdapter = thumbnailAdapter
    fun getGridAdapter(): ArticleCardAdapter = articleAdapter

    /**
     * The cast throws ClassCastException if the initializer yields anything other than a
     * ThumbnailAdapter; articleAdapter below has the same rule.
     */
    val thumbnailAdapter: ThumbnailAdapter
        get() = thumbnailAdapterLazy.value as ThumbnailAdapter

    val articleAdapter: ArticleCardAdapter
        get() = articleAdapterLazy.value as ArticleCardAdapter

    /**
     * Throws NullPointerException whenever _binding is null, and ClassCastException if it holds
     * another binding type.
     */
    override val binding: FragmentHomeBinding
        get() = _binding!! as FragmentHomeBinding

    override fun onResume() {
        super.onResume()
        // These loads run on every resume, so coming back from another screen re-requests the
        // profile and the coin balance.
        homeViewModel.loadProfile()
        // The prompt needs a stored deep link, onboarding not done, the user not logged in and the
        // prompt not yet shown this instance.
        if (sharedViewModel.preferences.getSurveyUri() != null) {
            bannerViewModel.hasSeenSurvey().toString()
            Logger.debug()
            // The survey prompt is offered at most once per fragment instance.
            if (!sharedViewModel.preferences.isSurveyDone() && !bannerViewModel.hasSeenSurvey() && !surveyShown) {
                surveyShown = true
                c_2.v(requireContext(), HomeCallback(this, 0), HomeCallback(this, 1), HomeCallback(this, 2))
            }
        }
        homeViewModel.loadCoinBalance()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).onHomeShown()
    }

    override fun onStop() {
        super.onStop()
        // Stops the pull-to-refresh spinner so it is not still showing when the screen comes back.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.overlayIcon.setOnClickListener(ClickHandler())
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and added again for a new view.
        sharedViewModel.homeEvent.observe(viewLifecycleOwner, ObserverAdapter(0, HomeObserverHandler(this, 6)))
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view scope, so the screen-view event is dropped if the view is
            // destroyed before this coroutine runs.
            logScreenView(sharedViewModel, "YM_SV_Home")
        }

        // Two resource colors alternate in four slots; the array is spread into the vararg setter
        // as the spinner's color sequence.
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), 2131099737),
            ContextCompat.getColor(requireContext(), 2131099735),
            ContextCompat.getColor(requireContext(), 2131099737),
            ContextCompat.getColor(requireContext(), 2131099735)
        )
        binding.swipeRefresh.setColorSchemeColors(*colors)
        binding.swipeRefresh.setOnRefreshListener(this)
        // Some targets get a plain listener, others go through setTrackedClickListener, which
        // wraps the listener in a TrackedClickListener.
        binding.actionButton.setOnClickListener(ClickActionListener(this, 9))
        setTrackedClickListener(binding.primaryIcon, ClickActionListener(this, 10))
        setTrackedClickListener(binding.header.container as ConstraintLayout, ClickActionListener(this, 11))
        setTrackedClickListener(binding.secondaryIcon, ClickActionListener(this, 12))
        binding.firstLink.setOnClickListener(ClickActionListener(this, 13))
        binding.secondLink.setOnClickListener(ClickActionListener(this, 14))
        binding.thirdLink.setOnClickListener(ClickActionListener(this, 15))
        // Reading these properties here is what first forces their lazy initializers.
        binding.thumbnailList.adapter = thumbnailAdapter
        binding.campaignList.adapter = campaignAdapter as CampaignCardAdapter
        binding.articleList.adapter = articleAdapter
        val feedList = binding.feedList
        feedList.adapter = feedAdapter as FeedAdapter
        // The snap helper is a single lazy instance, and each new view attaches it to that view's
        // feedList.
        snapHelper.attachToRecyclerView(feedList)
        // The listener is built with the binding captured at this point.
        feedList.addOnScrollListener(FeedCounterScrollListener(binding))

        val topMenu = binding.menuTop
        // Codes 0–3 go to the top tabs and 4–7 to the bottom tabs, not in item order: the top
        // fourthItem gets 0, the top firstItem gets 1 and the bottom thirdItem gets 4.
        topMenu.fourthItem.setOnClickListener(ClickActionListener(this, 0))
        topMenu.firstItem.setOnClickListener(ClickActionListener(this, 1))
        topMenu.secondItem.setOnClickListener(ClickActionListener(this, 2))
        setTrackedClickListener(topMenu.thirdItem, ClickActionListener(this, 3))
        val bottomMenu = binding.menuBottom
        setTrackedClickListener(bottomMenu.thirdItem, ClickActionListener(this, 4))
        setTrackedClickListener(bottomMenu.firstItem, ClickActionListener(this, 5))
        bottomMenu.fourthItem.setOnClickListener(ClickActionListener(this, 6))
        setTrackedClickListener(bottomMenu.secondItem, ClickActionListener(this, 7))

        val countdown = binding.countdown
        val timer = countdown.timer as EasyCountDownTextview
        // The digit font is a resource id, and each tick is handed to a TickHandler built with
        // this fragment and 16.
        timer.setDigitFont(2131296262)
        timer.setOnTick(TickHandler(this, 16))
        (countdown.container as ConstraintLayout).setOnClickListener(CountdownClickListener(3, countdown, this))

        (binding.promoCard.container as ConstraintLayout).setOnClickListener(ClickActionListener(this, 8))

        val slider = binding.slider
        // The slider auto-cycles with a worm indicator, switching every 4 seconds; auto-cycle
        // starts before the adapter is set.
        slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        slider.setAutoCycleDirection(0)
        slider.setIndicatorSelectedColor(ContextCompat.getColor(requireContext(), 2131099735))
        slider.setIndicatorUnselectedColor(Color.GRAY)
        slider.setScrollTimeInSec(4)
        slider.startAutoCycle()
        slider.setSliderAdapter(sliderAdapter as HomeSliderAdapter)
        // Touches on the slider go to a SliderTouchListener built with this fragment.
        slider.setOnTouchListener(SliderTouchListener(this))

        (binding.header.nameText as TextView).text = homeViewModel.userState.profile?.displayName()
        // Fills the header from whatever tier is held now, which may be null; see bindCoins for
        // that case.
        bindCoins(binding.header, homeViewModel.coinState.tier)

        // Login is checked once here, so header and guest layout start in opposite states; the two
        // collectors below receive this same binding.
        val preferenceBinding = binding
        (preferenceBinding.header.container as ConstraintLayout).visibility =
            if (homeViewModel.isLoggedIn()) View.VISIBLE else View.GONE
        preferenceBinding.guestLayout.visibility = if (homeViewModel.isLoggedIn()) View.GONE else View.VISIBLE
        val userFlow = homeViewModel.userFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            userFlow.collect(StateCollector(this@HomeFragment, preferenceBinding, 0))
        }
        val preferenceFlow = homeViewModel.preferenceFlow
        viewLifecycleOwner.lifecycleScope.launch {
            preferenceFlow.collect(StateCollector(this@HomeFragment, preferenceBinding, 1))
        }

        if (coinSkeleton == null) {
            // The shimmer goes over the header balance group with 4-pixel mask corners and a 1500
            // ms sweep, and is shown at once.
            val skeleton = (binding.header.balanceGroup as View).createSkeleton() as SkeletonLayout
            skeleton.shimmerColor = ContextCompat.getColor(requireContext(), 2131099731)
            skeleton.maskCornerRadius = 4.0f
            skeleton.shimmerDurationInMillis = 1500L
            skeleton.showSkeleton()
            coinSkeleton = skeleton
        }

        val bannersState = homeViewModel.bannersState
        // collect does not return while a flow keeps emitting, so each flow gets its own launch;
        // two collects in one coroutine would stall the second until the first ended. Integers 0–5
        // go to state flows and 6–7 to events and effects.
        viewLifecycleOwner.lifecycleScope.launch {
            bannersState.collect(HomeStateCollector(this@HomeFragment, 0))
        }
        val brandsState = homeViewModel.brandsState
        viewLifecycleOwner.lifecycleScope.launch {
            brandsState.collect(HomeStateCollector(this@HomeFragment, 1))
        }
        // Events and effects are collected in the view's scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.events.collect(HomeStateCollector(this@HomeFragment, 6))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.effects.collect(HomeStateCollector(this@HomeFragment, 7))
        }
        val rewardsState = homeViewModel.rewardsState
        viewLifecycleOwner.lifecycleScope.launch {
            rewardsState.collect(HomeStateCollector(this@HomeFragment, 2))
        }
        val campaignsState = homeViewModel.campaignsState
        viewLifecycleOwner.lifecycleScope.launch {
            campaignsState.collect(HomeStateCollector(this@HomeFragment, 3))
        }
        val articlesState = homeViewModel.articlesState
        viewLifecycleOwner.lifecycleScope.launch {
            articlesState.collect(HomeStateCollector(this@HomeFragment, 4))
        }
        val feedState = homeViewModel.feedState
        viewLifecycleOwner.lifecycleScope.launch {
            feedState.collect(HomeStateCollector(this@HomeFragment, 5))
        }

        // Only brands, rewards, articles and feed are requested here; coins load in onResume, and
        // banners and populars only in onRefresh.
        homeViewModel.loadBrands()
        homeViewModel.loadRewards()
        homeViewModel.loadArticles()
        // Debug logs of the stored survey link and the current navigation destination.
        Log.d("uriSurvey", "${sharedViewModel.preferences.getSurveyUri()}")
        Log.d("currentDestination", "${Q1_2.l(this).currentDestination}")
        homeViewModel.loadFeed()
    }

    /**
     * Re-requests everything that onViewCreated and onResume load, plus banners and populars; the
     * spinner is not cleared in this method.
     */
    override fun onRefresh() {
        homeViewModel.getHomePopularsWithUserMode()
        homeViewModel.loadBrands()
        homeViewModel.loadProfile()
        homeViewModel.getHomeBanners()
        homeViewModel.loadCoinBalance()
        homeViewModel.loadRewards()
        homeViewModel.loadArticles()
        homeViewModel.loadFeed()
    }

    // Binds the home layout; a missing required view is reported by its resource name.
    override fun inflateBinding(inflater: LayoutInflater): ScreenBinding {
        // Inflated with no parent and no attach; id always holds the id being looked up, so a
        // failed lookup leaves bind with that id set and the throw after the block names it. If
        // the slider lookup returns null, control exits at its return@bind and the message names
        // that slider id.
        val view = inflater.inflate(2131558501, null, false)
        var id = 2131362028
        run bind@{
            // Some ids are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind
            id = 2131362097
            val actionButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind
            id = 2131362131
            if (ViewBindings.findChildViewById<MaterialCardView>(view, id) == null) return@bind
            id = 2131362166
            val topContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131362172
            val bottomContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131362280
            val sectionView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            val section = SectionBinding.bind(sectionView)
            id = 2131362382
            val slider = ViewBindings.findChildViewById<SliderView>(view, id) ?: return@bind
            id = 2131362440
            val primaryIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131362443
            val secondaryIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131362453
            val overlayIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131362480
            val countdownView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // Nested layouts keep their own id variable and throw inside, so a missing child is
            // named by its own id rather than by the outer id.
            var countdownId = 2131362271
            val countdown = run countdown@{
                val timer = ViewBindings.findChildViewById<EasyCountDownTextview>(countdownView, countdownId) ?: return@countdown null
                countdownId = 2131362394
                if (ViewBindings.findChildViewById<ImageView>(countdownView, countdownId) == null) return@countdown null
                countdownId = 2131362981
                val timerTitle = ViewBindings.findChildViewById<TextView>(countdownView, countdownId) ?: return@countdown null
                countdownId = 2131362982
                if (ViewBindings.findChildViewById<TextView>(countdownView, countdownId) == null) return@countdown null
                countdownId = 2131362983
                val timerSubtitle = ViewBindings.findChildViewById<TextView>(countdownView, countdownId) ?: return@countdown null
                countdownId = 2131363070
                val timerCaption = ViewBindings.findChildViewById<TextView>(countdownView, countdownId) ?: return@countdown null
                CountdownBinding(countdownView as ConstraintLayout, timer, timerTitle, timerSubtitle, timerCaption, 4)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + countdownView.resources.getResourceName(countdownId)
            )
            id = 2131362481
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@bind
            // Same pattern as the countdown: each missing child returns null from the run block
            // and the elvis throws naming that child's id.
            id = 2131362482
            val guestLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362483
            val promoView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            var promoId = 2131362456
            val promoCard = run promo@{
                if (ViewBindings.findChildViewById<ImageView>(promoView, promoId) == null) return@promo null
                promoId = 2131363025
                val promoTitle = ViewBindings.findChildViewById<TextView>(promoView, promoId) ?: return@promo null
                promoId = 2131363026
                if (ViewBindings.findChildViewById<TextView>(promoView, promoId) == null) return@promo null
                promoId = 2131363027
                if (ViewBindings.findChildViewById<TextView>(promoView, promoId) == null) return@promo null
                CardBinding(6, promoView as ConstraintLayout, promoTitle)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + promoView.resources.getResourceName(promoId)
            )
            id = 2131362484
            val headerView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            val header = HeaderBinding.bind(headerView)
            id = 2131362520
            val topSection = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362521
            val middleSection = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362522
            val bottomSection = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131362527
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind
            id = 2131362700
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind
            id = 2131362729
            val menuTopView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // Tabs are looked up in the order first, second, third, fourth, and the last
            // constructor argument differs between top (0) and bottom (1).
            var menuTopId = 2131362508
            val menuTop = run menuTop@{
                val firstItem = ViewBindings.findChildViewById<LinearLayout>(menuTopView, menuTopId) ?: return@menuTop null
                menuTopId = 2131362509
                val secondItem = ViewBindings.findChildViewById<LinearLayout>(menuTopView, menuTopId) ?: return@menuTop null
                menuTopId = 2131362510
                val thirdItem = ViewBindings.findChildViewById<LinearLayout>(menuTopView, menuTopId) ?: return@menuTop null
                menuTopId = 2131362514
                val fourthItem = ViewBindings.findChildViewById<LinearLayout>(menuTopView, menuTopId) ?: return@menuTop null
                LinearTabsBinding(menuTopView as LinearLayout, firstItem, secondItem, thirdItem, fourthItem, 0)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + menuTopView.resources.getResourceName(menuTopId)
            )
            id = 2131362730
            val menuBottomView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            var menuBottomId = 2131362511
            val menuBottom = run menuBottom@{
                val firstItem = ViewBindings.findChildViewById<LinearLayout>(menuBottomView, menuBottomId) ?: return@menuBottom null
                menuBottomId = 2131362512
                val secondItem = ViewBindings.findChildViewById<LinearLayout>(menuBottomView, menuBottomId) ?: return@menuBottom null
                menuBottomId = 2131362513
                val thirdItem = ViewBindings.findChildViewById<LinearLayout>(menuBottomView, menuBottomId) ?: return@menuBottom null
                menuBottomId = 2131362515
                val fourthItem = ViewBindings.findChildViewById<LinearLayout>(menuBottomView, menuBottomId) ?: return@menuBottom null
                LinearTabsBinding(menuBottomView as LinearLayout, firstItem, secondItem, thirdItem, fourthItem, 1)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + menuBottomView.resources.getResourceName(menuBottomId)
            )
            id = 2131362741
            val thumbnailList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            id = 2131362742
            val campaignList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            id = 2131362743
            val articleList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            id = 2131362746
            val feedList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            id = 2131362773
            if (ViewBindings.findChildViewById<SeekBar>(view, id) == null) return@bind
            id = 2131362833
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@bind
            id = 2131362957
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind
            id = 2131363021
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363043
            val firstLink = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363044
            val secondLink = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363045
            val thirdLink = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363065
            val footerText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131363066
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind
            id = 2131363104
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@bind
            id = 2131363109
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@bind
            id = 2131363115
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@bind
            // Returning here leaves inflateBinding, so the throw below is reached only when a
            // lookup in bind failed.
            return FragmentHomeBinding(
                view as ConstraintLayout, actionButton, topContainer, bottomContainer, section, slider,
                primaryIcon, secondaryIcon, overlayIcon, countdown, guestLayout, promoCard, header,
                topSection, middleSection, bottomSection, menuTop, menuBottom,
                thumbnailList, campaignList, articleList, feedList, swipeRefresh,
                titleText, firstLink, secondLink, thirdLink, footerText
            )
        }
        // Reports the id of the lookup that failed, by resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * A null tier shows a formatted zero balance, hides the expiry row and clears its text.
     */
    fun bindCoins(header: HeaderBinding, tier: CoinTier?) {
        val amountView = header.amountText as TextView
        var expiry: String? = null
        amountView.text = HomeNetworkDataSource.formatNumber(tier?.pointBalance.orZero())
        // The displayed text is compared with "0", so the first caption is used only when the
        // formatted balance reads exactly 0.
        val caption = if (amountView.text == "0") getString(2132017720) else getString(2132017653)
        (header.amountLabel as TextView).text = caption
        if (tier != null) {
            expiry = tier.format(getString(2132017617))
        }
        (header.expiryRow as LinearLayout).visibility =
            if (expiry != null && expiry.length != 0) View.VISIBLE else View.GONE
        (header.expiryText as TextView).text = expiry
    }

    /**
     * Appends url as a path to a fixed base address and navigates to the web-view destination,
     * passing enableZoom through.
     */
    fun openUrl(url: String, enableZoom: Boolean) {
        Q1_2.l(this).navigate(PopularWebViewNavDirections("https://cw-v2.shop.example/$url", enableZoom, null, false))
    }

    fun openBrand(brandName: String?) {
        // A name "x" gives the path "brands/x"; a null name uses a string-resource path instead.
        // Only the path goes to openUrl, which adds the base.
        val path = brandName?.let { "brands/$it" } ?: getString(2132017610)
        "https://cw-v2.shop.example/$path"
        Logger.info()

        openUrl(url = path, enableZoom = true)
    }

    fun openInfoPage() {
        // Same navigation as openUrl with zoom on, for a path taken from a string resource.
        val path = getString(2132017613)
        Q1_2.l(this).navigate(PopularWebViewNavDirections("https://cw-v2.shop.example/$path", true, null, false))
    }

    fun openRewards(rewardsId: Long?) {
        // Logged out with id 7 takes the prompt branch; logged in with id 7 opens "rewards/7"; a
        // null id opens the resource path whether or not the user is logged in.
        if (!homeViewModel.isLoggedIn() && rewardsId != null) {
            c_2.v(requireContext(), ClickHandler(this, 20), ClickHandler(this, 21), NoOpAction.INSTANCE)
        } else {
            openUrl(
                url = rewardsId?.let {
                    "rewards/$it"
                } ?: getString(2132017700),
                enableZoom = true
            )
        }
    }

    fun setTrackedClickListener(view: View, listener: View.OnClickListener) {
        // Replaces any listener already on the view with a TrackedClickListener that holds this
        // fragment, the given listener, the view and 0.
        view.setOnClickListener(TrackedClickListener(this, listener, view, 0))
    }

    /** The Java callbacks reach the binding and the info page through these. */
    companion object {
        /**
         * Subject to the same null and cast checks as the binding property.
         */
        @JvmStatic
        fun getBinding(fragment: HomeFragment): FragmentHomeBinding = fragment.binding

        @JvmStatic
        fun openCwSite(fragment: HomeFragment) = fragment.openInfoPage()
    }
}

/*
 * Names this screen's first-commit lines use for members that stand under other names: the
 * stored deep link is the survey link kept until log-in, and the log-in check is the seen check.
 */
private val GeneralViewModel.homeEvent get() = openedFromDeepLink
/**
 * These extensions are file-private, so they rename members only for code in this file.
 */
private val GeneralViewModel.preferences get() = generalRepository
private fun analytics.Analytics.getSurveyUri() = deepLink
/**
 * The survey counts as done exactly when the onboarding status reports true.
 */
private fun analytics.Analytics.isSurveyDone() = getOnBoardStatus()
private fun AuthViewModel.hasSeenSurvey() = isLoggedIn()
/**
 * Forwards the screen name unchanged to trackEvent on the shared view model.
 */
private fun logScreenView(viewModel: GeneralViewModel, screenName: String) = viewModel.trackEvent(screenName)
/**
 * Passes the resource format string in onResume's expiry step straight to formatExpiry.
 */
private fun CoinTier.format(format: String) = formatExpiry(format)
private val app.customer.model2.CustomerPresence.profile get() = customer
private fun app.customer.model2.Customer.displayName() = fullName
/**
 * The header reads the coin tier and the profile's full name through these two names.
 */
private val model.CoinTirePresence.tier get() = coinTier
/**
 * Each item n maps to tab n in the same position, unlike the click codes in onViewCreated.
 */
private val LinearTabsBinding.firstItem get() = firstTab
private val LinearTabsBinding.secondItem get() = secondTab
private val LinearTabsBinding.thirdItem get() = thirdTab
private val LinearTabsBinding.fourthItem get() = fourthTab
