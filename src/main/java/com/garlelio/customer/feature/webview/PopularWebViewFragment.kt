/*
 * Shows a web page in a RoboWebView and registers the fragment as the page's "MobileJSInterface"
 * bridge, so page scripts can request native navigation, login prompts, dialogs, intents and
 * analytics. setupUI wires the back handling, error retry, web client, event bus and sensor, then
 * loads the deep-link or navigation-argument URL with a language parameter unless the view model
 * already holds a saved bundle. onResume picks a URL again from the view model, the deep link or
 * the argument, and either loads it or reloads. Once onPageFinished marks the page loaded, an
 * accelerometer listener posts a throttled shake message into the page; onPause unregisters it. A
 * clear-session event wipes history and cookies.
 */
package com.garlelio.customer.feature.webview

import com.garlelio.customer.advanced_webview.customview.RoboWebView
import webview.WebViewCallbacks
import app.ui2.AlertDialogConfig
import analytics.sendAnalyticsEvent
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.MainActivity
import com.garlelio.customer.R
import com.garlelio.customer.appbase.eventbus.LocalEventBus
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.gift.vos.GiftRewardDetailPassData
import com.garlelio.customer.universal_deeplink.appendLanguageParam
import com.garlelio.customer.universal_deeplink.getDeepLinkUri
import com.garlelio.customer.universal_deeplink.navigateCampaignDetailPage
import com.garlelio.customer.universal_deeplink.navigateToAuthLandingFragment
import com.garlelio.customer.universal_deeplink.popCurrentDestination
import common.WebViewHelpers
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PopularWebViewBinding
import dialog.DialogHolder
import app.di.PopularWebViewNavDirections
import app.di.RewardDetailsNavDirections
import events.AccountBannedEvent
import events.ClearPopularSessionCommand
import java.net.URI
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.campaign.webview.WebViewFragmentArgs
import rating.RatingReviewUtils
import timber.log.Timber
import navigation.DialogUtils
import extensions.orZero
import util.validUrlOrNull

/**
 * Hilt injects ratingReviewUtils and localEventBus into this fragment, so neither may be read
 * before injection has run.
 */
@AndroidEntryPoint
class PopularWebViewFragment :
    Hilt_PopularWebViewFragment<PopularWebViewBinding>(),
    WebViewCallbacks {

    // for webview callback
    override fun onPageStarted(url: String?) {
        Log.d("urlOnPageStart", url.toString())
        // pageStartScript is the shake script, so every page start also posts one shake message to
        // the page.
        webView.evaluateJavascript(pageStartScript, null)
        // A URL without a host gives an empty string here, so the prefix check below is false.
        val host = URI(url).host ?: ""

        // The page is hidden behind the spinner only when its host starts with "cw",
        // pageLoadPending is false and the recently-visit argument is set; finishedWebPageApiCall
        // shows it again.
        if (host.startsWith("cw") && !pageLoadPending && navArgs.isRecentlyVisit) {
            webView.hide()
            binding.loading.showLoading()
        }
    }

    override fun onPageError() {
        // Page callbacks can arrive after the view is destroyed, and reading viewLifecycleOwner
        // then would throw, so the null check comes first.
        if (viewLifecycleOwnerLiveData.value != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.loading.hideLoading()
                binding.errorLayout.root.show()
            }
        }
    }

    /**
     * Fragment-scoped, so the URL and the saved WebView bundle it holds outlive view recreation.
     */
    val viewModel: WebViewViewModel by viewModels()
    val generalViewModel: GeneralViewModel by activityViewModels()
    /**
     * Supplies the language preference that is appended to every URL this fragment loads.
     */
    val mainViewModel: LanguageViewModel by viewModels()
    val navArgs: WebViewFragmentArgs by navArgs()

    /**
     * Resolved once, from the binding present at first use.
     */
    val webView: RoboWebView by lazy { binding.webView }

    // script evaluated whenever a page starts loading
    private val pageStartScript: String by lazy { shakeScript }

    @Inject
    lateinit var ratingReviewUtils: RatingReviewUtils

    @Inject
    lateinit var localEventBus: LocalEventBus

    /**
     * Posts a { type: 'shakeEvent } message to the page's own window with any target origin; the
     * guard skips the post when postMessage is missing.
     */
    private val shakeScript = """
        (function() {
            if (window && typeof window.postMessage === 'function') {
                window.postMessage({ type: 'shakeEvent' }, '*');
            }
        })()
        """

    /**
     * Cleared by finishedWebPageApiCall; onPageStarted only hides the page while it is false.
     */
    internal var pageLoadPending: Boolean = false

    /**
     * Assigned in setupUI; onPause, onResume and renderState read it and throw if that has not
     * happened yet.
     */
    lateinit var sensorManager: SensorManager
    var accelerometer: Sensor? = null
    /**
     * Wall-clock time of the last shake sent to the page; starting at 0 lets the first qualifying
     * shake through.
     */
    private var lastActionTime: Long = 0
    /**
     * Compared with the magnitude of the raw accelerometer vector, which includes gravity: at rest
     * that is about 9.8, so only a sharp movement reaches 18.5.
     */
    private val shakeThreshold = 18.5f
    /**
     * Minimum gap in milliseconds between two shake messages.
     */
    private val shakeIntervalMs = 5000

    /**
     * Null until onPageFinished sets it to true; both renderState's collector and onResume
     * register the shake listener only when it is true.
     */
    private val loadingState = MutableStateFlow<Boolean?>(null)

    /**
     * Set by navigateToCampaign for lucky-draw pages; onResume consumes it once to reload
     * viewModel.url.
     */
    private var luckyDrawPending: Boolean = false

    // back with arrow back in web
    @JavascriptInterface
    fun goBackWithArrowBack(text: String) {
        Timber.d("WebView go back clicked! ==> $text")
        // JavaScript bridge calls arrive on a WebView background thread, so WebView and navigation
        // work is moved to the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // Walks back through the page's own history first and leaves the fragment only when
            // none is left.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onStart() {
        // Runs on every start, not only the first.
        super.onStart()
        (requireActivity() as MainActivity).requestLocationPermission()
    }

    override fun onPause() {
        super.onPause()
        // Stops shake messages and page loading while the fragment is not in the foreground.
        sensorManager.unregisterListener(shakeListener)
        webView.stopLoading()
    }

    override fun onResume() {
        super.onResume()
        Log.d("popularOnResume", "called")
        // Re-registers the shake listener only if a page already finished loading before the
        // pause.
        if (loadingState.value == true) {
            sensorManager.registerListener(
                shakeListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI,
            )
        }
        // After a lucky-draw visit the flag is cleared and viewModel.url is used as is; otherwise
        // the order is viewModel.url, then the deep link, then the navigation argument.
        var url =
            if (luckyDrawPending) {
                if (luckyDrawPending) {
                    luckyDrawPending = false
                    viewModel.url
                } else {
                    arguments?.getDeepLinkUri()?.toString() ?: navArgs.url
                }
            } else {
                viewModel.url ?: arguments?.getDeepLinkUri()?.toString() ?: navArgs.url
            }
        // A different URL is loaded with the language parameter added; the same URL is only
        // reloaded.
        if (webView.url != url) {
            url = url?.appendLanguageParam(
                language = mainViewModel.preferences.getLanguage(),
            )
            webView.loadUrl(url.toString())
        } else {
            webView.reload()
        }
        binding.loading.hideLoading()
    }

    override fun onStop() {
        super.onStop()
        // A fresh bundle on every stop holds the WebView state; setupUI treats a non-null bundle
        // as saved state and skips its initial load.
        viewModel.bundle = Bundle()
        webView.saveState(viewModel.bundle!!)
    }

    override fun inflateBinding(inflater: LayoutInflater): PopularWebViewBinding =
        PopularWebViewBinding.inflate(inflater)

    // for receiving message from webview
    @JavascriptInterface
    fun getRewardRedeemQRData(detail: String) {
        Timber.d("getRewardRedeemQRData ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            // Only logged-in users reach the top-level helper, which receives this fragment and
            // the raw page payload.
            if (viewModel.isLoggedIn()) {
                getRewardRedeemQRData(this@PopularWebViewFragment, detail)
            }
        }
    }

    // when click back button in the web page
    @JavascriptInterface
    fun goBackToParent() {
        Timber.d("goBackToParent")
        lifecycleScope.launch(Dispatchers.Main) {
            // Pops the fragment directly, ignoring any history inside the page.
            findNavController().popBackStack()
        }
    }

    @JavascriptInterface
    fun navigateToRewardList() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The current destination is popped first, so the rewards page replaces this one
            // rather than stacking on top of it.
            findNavController().popCurrentDestination()
            findNavController().navigate(Uri.parse("https://cw-v2.rewards.example/my-rewards"))
        }
    }

    @JavascriptInterface
    fun navigateToPointHistory() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Same replace-then-navigate order as navigateToRewardList, but through the web-view
            // directions.
            findNavController().popCurrentDestination()
            findNavController().navigate(
                PopularWebViewNavDirections("https://cw-v2.rewards.example/my-history/transactions", true, null, false),
            )
        }
    }

    @JavascriptInterface
    fun navigateToCampaign(detail: String) {
        Timber.d("WebView Reward id: ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            if (viewModel.isLoggedIn()) {
                try {
                    // optString returns an empty string for a missing key, so a payload without
                    // "id" makes toLong throw; the catch then logs it and neither navigation nor
                    // analytics happens.
                    val jsonObject = JSONObject(detail)
                    val url = jsonObject.optString("url")
                    val campaignId = jsonObject.optString("id")
                    val campaignName = jsonObject.optString("name")
                    val gameType = jsonObject.optString("game_type")
                    val tryCount = jsonObject.optString("number_of_tries")

                    val finalUrl = navArgs.url

                    // Case-insensitive check on the argument URL, so "LuckyDraw..." also sets the
                    // flag that onResume uses when the user returns.
                    if (finalUrl.startsWith("luckydraw", true)) {
                        luckyDrawPending = true
                    } else if (finalUrl.startsWith("campaigns", true)) {
                    }

                    // Navigation happens only for a URL that validUrlOrNull accepts; a try count
                    // that does not parse, for example "abc", becomes 1.
                    if (url.validUrlOrNull() != null) {
                        findNavController().navigateCampaignDetailPage(
                            url,
                            campaignId.toLong(),
                            WebViewHelpers.classifySubLink(url.toString()) ?: "",
                            gameType ?: "",
                            tryCount?.toIntOrNull() ?: 1,
                            null,
                        )
                    }

                    // Sent even when the URL was rejected above, as long as the id parsed.
                    generalViewModel.sendAnalyticsEvent(
                        "YM_SV_CampaignDetail",
                        mapOf(
                            "campaign_id" to campaignId,
                            "campaign_name" to campaignName,
                            "campaign_type" to (WebViewHelpers.classifySubLink(url.toString()) ?: ""),
                            "game_campaign_type" to gameType,
                        ),
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                // Logged-out users get three callbacks here: open the auth landing page, pop back,
                // or do nothing.
                com.bumptech.glide.c_2.v(
                    requireContext(),
                    { findNavController().navigateToAuthLandingFragment() },
                    { findNavController().popBackStack() },
                    {},
                )
            }
        }
    }

    @JavascriptInterface
    fun goToPhone(phone: String) {
        Timber.d("WebView clicked ==> $phone")
        lifecycleScope.launch(Dispatchers.Main) {
            com.bumptech.glide.d_2.s(requireContext(), phone)
        }
    }

    @JavascriptInterface
    fun goToFacebook(url: String) {
        Timber.d("WebView clicked ==> $url")
        lifecycleScope.launch(Dispatchers.Main) {
            // Opens the page-supplied URL with whatever app handles ACTION_VIEW.
            requireContext().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            )
        }
    }

    @JavascriptInterface
    fun goToEmail(email: String) {
        Timber.d("WebView clicked ==> $email")
        lifecycleScope.launch(Dispatchers.Main) {
            com.bumptech.glide.d_2.t(requireContext(), email)
        }
    }

    @JavascriptInterface
    fun getRewardId(id: String?) {
        Timber.d("getRewardId")
        lifecycleScope.launch(Dispatchers.Main) {
            Log.d("heyyyy", "bro")
            // A null id becomes 0 through orZero, so "42" opens reward 42 and a null id opens
            // reward 0.
            findNavController().navigate(
                RewardDetailsNavDirections(
                    null,
                    GiftRewardDetailPassData(
                        navArgs.giftReceiverVO,
                        id?.toLong().orZero(),
                    ),
                ),
            )
        }
    }

    @JavascriptInterface
    fun requestLocationFromWeb() {
        // lifecycleScope already runs on the main dispatcher, so no dispatcher is given.
        lifecycleScope.launch {
            com.bumptech.glide.d_2.x(requireContext(), "Need location for near me feature.")
        }
    }

    @JavascriptInterface
    fun navigateToLeaderboard(id: String?) {
        Timber.d("navigateToLeaderboard")
        lifecycleScope.launch(Dispatchers.Main) {
            if (viewModel.isLoggedIn()) {
                findNavController().navigate(
                    PopularWebViewNavDirections("https://cw-v2.shop.example/leaderboard/${id ?: ""}", true, null, false),
                )
            } else {
                com.bumptech.glide.c_2.v(
                    requireContext(),
                    { findNavController().navigateToAuthLandingFragment() },
                    { findNavController().popBackStack() },
                    {},
                )
            }
        }
    }

    // receives analytics data from the web page
    @JavascriptInterface
    fun getAnalyticsDataFromWeb(detail: String) {
        Timber.d("getAnalyticsDataFromWeb ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            // Parsing and sending happen in the top-level helper, with no login check.
            getAnalyticsDataFromWeb(this@PopularWebViewFragment, detail)
        }
    }

    @JavascriptInterface
    fun navigateToBrandDetail(detail: String) {
        Timber.d("WebView navigateToBrandDetail ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            // Delegates to the top-level helper without a login check, unlike the reward and
            // campaign handlers.
            navigateToBrandDetail(this@PopularWebViewFragment, detail)
        }
    }

    @JavascriptInterface
    fun navigateToRewardDetail(detail: String) {
        Timber.d("WebView navigateToRewardDetail ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            if (viewModel.isLoggedIn()) {
                try {
                    val rewardDetail = JSONObject(detail)
                    // optLong yields 0 for a missing or non-numeric gift_batch_id, so only
                    // malformed JSON reaches the catch; other bad input opens batch 0.
                    val item =
                        GiftRewardDetailPassData(
                            navArgs.giftReceiverVO,
                            rewardDetail.optLong("gift_batch_id"),
                        )
                    findNavController().navigate(
                        RewardDetailsNavDirections(
                            null,
                            item,
                        ),
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                com.bumptech.glide.c_2.v(
                    requireContext(),
                    { findNavController().navigateToAuthLandingFragment() },
                    { findNavController().popBackStack() },
                    {},
                )
            }
        }
    }

    @JavascriptInterface
    fun rateCustomerReviewFromWeb(detail: String) {
        Timber.d("WebView Reward id: ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            if (viewModel.isLoggedIn()) {
                try {
                    val jsonObject = JSONObject(detail)
                    val merchantId = jsonObject.optString("merchant_id")
                    val merchantName = jsonObject.optString("merchant_name")
                    val merchantBranchId = jsonObject.optString("merchant_branch_id")
                    val transactionId = jsonObject.optString("transaction_id")
                    val transactionType = jsonObject.optString("transaction_type")
                    // The customer id falls back to 0 when no customer is stored in preferences.
                    ratingReviewUtils.showRatingReview(
                        RatingReviewRequest(
                            ratingReviewUtils.preferences.customer?.id.orZero(),
                            merchantId ?: "",
                            merchantName ?: "",
                            merchantBranchId,
                            transactionId ?: "",
                            transactionType ?: "",
                        ),
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                com.bumptech.glide.c_2.v(
                    requireContext(),
                    { findNavController().navigateToAuthLandingFragment() },
                    { findNavController().popBackStack() },
                    {},
                )
            }
        }
    }

    @JavascriptInterface
    fun redirectAccountBanned() {
        Timber.d("redirectAccountBanned")
        lifecycleScope.launch(Dispatchers.Main) {
            // Publishes the ban to the app-wide event bus; this fragment takes no further action.
            localEventBus.send(AccountBannedEvent)
            Timber.i("account banned event sent")
        }
    }

    // show error alert
    @JavascriptInterface
    fun showSafeVisitorAlert() {
        Timber.d("showSafeVisitorAlert")
        // Returns early when the view is gone, because the dialog work needs viewLifecycleOwner.
        if (viewLifecycleOwnerLiveData.value == null) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (viewModel.isLoggedIn()) {
                // Logged-in users see the safe-visitor message, whose callback pops back;
                // logged-out users get the login prompt instead.
                com.bumptech.glide.c_2.y(
                    requireActivity(),
                    AlertDialogConfig(getString(R.string.AlertMsg_TapArtSafeVisitor), null, null, false, 8),
                    { findNavController().popBackStack() },
                )
            } else {
                com.bumptech.glide.c_2.v(
                    requireActivity(),
                    { findNavController().navigateToAuthLandingFragment() },
                    { findNavController().popBackStack() },
                    {},
                )
            }
        }
    }

    // finish loading from the web
    @JavascriptInterface
    fun finishedWebPageApiCall(eventName: String?) {
        Timber.d("finishedWebPageApiCall")
        // Cleared on the bridge thread right away, before the UI coroutine runs, so a page start
        // that follows it will not hide the page.
        pageLoadPending = false

        if (viewLifecycleOwnerLiveData.value != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                webView.show()
                binding.loading.hideLoading()
                binding.errorLayout.root.hide()
            }
        }

        if (eventName != null) {
            // Sent from the bridge thread, outside the UI coroutine, and even when the view is
            // already gone.
            generalViewModel.sendAnalyticsEvent(eventName)
        }
    }

    // navigate to Google Map
    @JavascriptInterface
    fun goNavigateToGoogleMap(url: String) {
        // Removes line breaks the page may embed, so "geo:0,0?q=a\nb" becomes "geo:0,0?q=ab"
        // before parsing.
        val finalData = url.replace("\n", "")
        Timber.d("Web navigate google map! $finalData")
        lifecycleScope.launch(Dispatchers.Main) {
            requireContext().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(finalData)),
            )
        }
    }

    // sends the shake event to the web page when the device is shaken
    private val shakeListener =
        object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val x: Float = event.values[0]
                val y: Float = event.values[1]
                val z: Float = event.values[2]
                // For a shake reading x=15, y=10, z=5 the magnitude is sqrt(350) ≈ 18.7, which
                // passes the 18.5 threshold.
                val acceleration = sqrt(x * x + y * y + z * z)

                val currentTime = System.currentTimeMillis()
                if (acceleration >= shakeThreshold) {
                    // A second qualifying reading within 5000 ms of the last one is dropped.
                    if (currentTime - lastActionTime >= shakeIntervalMs) {
                        lastActionTime = currentTime
                        webView.evaluateJavascript(shakeScript, null)
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

    /** The web view client's name for the shake listener. */
    @JvmField
    val sensorEventListener: SensorEventListener = shakeListener

    override fun onPageFinished(url: String?) {
        // The shared progress dialog is dismissed and cleared on every finished page, including
        // recently-visit ones.
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogUtils.dismissSafely(progressDialog)
            DialogHolder.dialog = null
        }

        if (navArgs.isRecentlyVisit) {
            // Recently-visit pages leave the spinner to finishedWebPageApiCall and never set
            // loadingState, so the shake listener is not registered through this path.
            return // still on this page
        }

        // The StateFlow ignores a repeated true, so the collector in renderState registers the
        // listener once per view.
        loadingState.value = true
        if (viewLifecycleOwnerLiveData.value != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.loading.hideLoading()
                webView.show()
            }
        }
    }

    override fun setupUI(view: View) {
        // Retry reloads the current page behind the spinner; the error layout is hidden again by
        // finishedWebPageApiCall or the hasError flow.
        binding.errorLayout.retryButton.setOnClickListener {
            binding.loading.showLoading()
            webView.reload()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            },
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasError.collect { hasError ->
                binding.errorLayout.root.isVisible = hasError
            }
        }

        // The spinner is set only for a fresh load: shown for recently-visit pages and hidden
        // otherwise.
        if (viewModel.bundle == null) {
            if (navArgs.isRecentlyVisit) {
                binding.loading.showLoading()
            } else {
                binding.loading.hideLoading()
            }
        }
        WebViewHelpers.configureWebView(webView)
        // The bridge is added before any URL is loaded, so the first page can already call it.
        webView.addJavascriptInterface(this, "MobileJSInterface")
        webView.setListener(requireActivity(), this)

        webView.webViewClient = FragmentWebViewClient(this)

        // A result under this key only reloads the current page.
        setFragmentResultListener("check_pin_status_key") { _, _ ->
            webView.reload()
        }

        subscribeEventBus()

        // Both must be set before renderState, whose collector may register the listener.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // No saved bundle means a first load: the deep link wins over the argument URL, and the
        // language parameter is appended.
        if (viewModel.bundle == null) {
            Timber.d("no Saved")
            val url = arguments?.getDeepLinkUri()?.toString() ?: navArgs.url
            webView.loadUrl(
                url.appendLanguageParam(
                    language = mainViewModel.preferences.getLanguage(),
                ),
            )
        } else {
            Timber.d("has Saved")
        }

        renderState()
    }

    /**
     * Both collectors run on the view's lifecycle scope and stop with the view; the spinner is
     * shown whenever the view model's state is non-null.
     */
    private fun renderState() {
        viewLifecycleOwner.lifecycleScope.launch {
            loadingState.collect { isPageLoaded ->
                if (isPageLoaded == true) {
                    sensorManager.registerListener(
                        shakeListener,
                        accelerometer,
                        SensorManager.SENSOR_DELAY_UI,
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.loading.isVisible = state != null
            }
        }
    }

    /**
     * Listens for the clear-session command for as long as the view exists.
     */
    private fun subscribeEventBus() {
        viewLifecycleOwner.lifecycleScope.launch {
            localEventBus
                .subscribe(
                    ClearPopularSessionCommand::class,
                ).collect {
                    collectClearPopularWebSession()
                }
        }
    }

    private fun collectClearPopularWebSession() {
        try {
            // History is cleared and the view reconfigured before the empty load, so back
            // navigation cannot return to the old page.
            webView.clearHistory()
            WebViewHelpers.configureWebView(webView)
            webView.loadUrl("")

            // CookieManager is process-wide, so this removes cookies for every WebView in the app;
            // both removals are asynchronous and report only whether anything was removed.
            val cm = CookieManager.getInstance()
            cm.removeAllCookies { removed ->
                Timber.d("removeAllCookies: $removed")
            }
            cm.removeSessionCookies { removed ->
                Timber.d("removeSessionCookies: $removed")
            }
        } catch (e: Exception) {
            // Any failure is logged and the fragment stays on screen.
            Timber.e(e)
        }
    }
}

// The loading spinner's show and hide.
private fun View.showLoading() = show()
private fun View.hideLoading() = hide()
/**
 * Lets the rating request read customer?.id; a member property named id on Customer would take
 * precedence over this extension.
 */
private val app.customer.model2.Customer.id get() = userId
