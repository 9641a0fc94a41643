/*
 * Hosts a campaign page in a web view and links it to the app's navigation, analytics and
 * accelerometer. setupUI wires up the web client, a JavaScript bridge object and collectors for
 * connectivity and UI state, then looks up the accelerometer. The page callbacks switch between
 * the loading view, the error view and the web view, and onPageStarted injects scripts that send
 * page events back into the bridge methods. Each history update is checked against fixed page
 * addresses, which either turns on shake detection or closes this screen and deep-links to an
 * in-app page while logging analytics. While a shake-game page is resumed, strong shakes are
 * rate-limited and posted to the page as a message.
 */
package com.garlelio.customer.feature.webview

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.R
import com.garlelio.customer.advanced_webview.customview.RoboWebView
import com.garlelio.customer.appbase.connection.ConnectivityObserver
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.universal_deeplink.navigateToDeepLink
import com.garlelio.customer.universal_deeplink.reloadCurrentDestination
import app.binding.PerxCampaignWebViewBinding
import app.campaign.webview.CampaignWebViewFragmentArgs
import common.WebViewHelpers
import dialog.DialogHolder
import navigation.DialogUtils
import app.campaign.webview.CampaignUpdateCallback
import com.google.android.gms.internal.measurement.B1_2
import webview.WebViewCallbacks
import dagger.hilt.android.AndroidEntryPoint
import uistate.ErrorState
import uistate.SuccessState
import timber.log.Timber
import logging.Logger
import app.di.PopularWebViewNavDirections
import analytics.trackEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment that acts as its own web view callbacks target and, through addJavascriptInterface, as
 * the object that page scripts call.
 */
@AndroidEntryPoint
@Instrumented
class PerxCampaignWebViewFragment : Hilt_PerxCampaignWebViewFragment<PerxCampaignWebViewBinding>(), WebViewCallbacks {

    /**
     * Supplies connectivity, tokens, language and the UI-state stream, and is scoped to this
     * fragment.
     */
    private val campaignViewModel: WebViewViewModel by viewModels()

    val appViewModel: LanguageViewModel by viewModels<LanguageViewModel>()
    /**
     * Activity-scoped, so the analytics events in trackConversion go through a view model shared
     * with other screens.
     */
    private val generalViewModel by activityViewModels<GeneralViewModel>()

    /**
     * Wall-clock time of the last forwarded shake. It starts at 0, so the first strong shake
     * always passes the 5000 ms gate.
     */
    private var lastShakeTime = 0L

    /**
     * Assigned near the end of setupUI; onPause and onResume read it, so it has to be set before
     * they run.
     */
    lateinit var sensorManager: SensorManager
    /**
     * Supplies the campaign URL, id, type and game type, which are read for loading, retry and
     * analytics.
     */
    val navArgs by navArgs<CampaignWebViewFragmentArgs>()

    /**
     * Stays null until setupUI looks it up, and also when the device has no accelerometer; every
     * use goes through a null check.
     */
    var sensor: Sensor? = null
    /**
     * Resolved from binding on first access and cached after that.
     */
    val webView: RoboWebView by lazy { binding.webView }
    /**
     * Parsed with toIntOrNull in setupUI, so null or non-numeric text becomes 0.
     */
    val gameTryValue: String? by lazy { B1_2.o(campaignUrl) }
    val campaignUrl: String by lazy { navArgs.campaignWebUrl }
    /**
     * Compared with the squared acceleration in units of g², so it stands for a magnitude of about
     * 4.3 g.
     */
    private val shakeThreshold = 18.5f
    /**
     * Minimum gap, in milliseconds, between two forwarded shakes.
     */
    private val sensorDelay = 5000
    /**
     * Posts a message typed shakeEvent to the page's own window, and only when postMessage exists
     * there.
     */
    private val shakeScript = """
        (function() {
            if (window && typeof window.postMessage === 'function') {
                window.postMessage({ type: 'shakeEvent' }, '*');
            }
        })()
        """
    /**
     * Turns raw accelerometer readings into shake events for the page. It is registered only while
     * the loaded URL contains both "game" and "shake".
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Squared magnitude divided by g², with no square root. At rest (0, 0, 9.81) this
                // gives 1.0. A reading of (40, 10, 10) gives 1800 / 96.17 ≈ 18.7, which is above
                // 18.5 and counts as a shake.
                val acceleration = (x * x + y * y + z * z) / (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH)
                if (acceleration > shakeThreshold) {
                    // Ignore repeated shakes within the interval
                    val now = System.currentTimeMillis()
                    // With shakes at 0, 3000 and 5000 ms, only the first and third are forwarded.
                    // The early return leaves lastShakeTime unchanged, so the window is measured
                    // from the last forwarded shake.
                    if (now - lastShakeTime < sensorDelay) return
                    lastShakeTime = now
                    // The URL is checked again at event time, so the script only runs while a
                    // shake-game page is still loaded.
                    webView.url?.let { url ->
                        if (url.contains("game") && url.contains("shake")) {
                            LogInstrumentation.d("flowHere", "here")
                            webView.evaluateJavascript(shakeScript, null)
                        }
                    }
                }
            }
        }
        // Required by SensorEventListener; changes in accuracy play no part in shake detection.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor delivery while the screen is paused; onResume or the next history update
        // registers it again.
        sensorManager.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // Re-arms shake detection after a pause, but only if the page still showing is a shake
        // game.
        webView.url?.let { url ->
            if (url.contains("game") && url.contains("shake")) {
                sensor?.let { sensorManager.registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_NORMAL) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Halts any page load still in progress once the view hierarchy is gone.
        webView.stopLoading()
    }

    override fun setupUI(view: View) {

        WebViewHelpers.configureWebView(webView)
        // This name must match the MobileJSInterface object that the script in onPageStarted
        // calls.
        webView.addJavascriptInterface(this, "MobileJSInterface")
        // Hands this fragment over as the WebViewCallbacks target that receives onPageStarted,
        // onPageFinished and onPageError.
        webView.setListener(requireActivity(), this)
        debugLog(navArgs.gameCampaignType)

        setupWebViewUI()

        val binding = binding
        Timber.d(navArgs.campaignWebUrl)
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Bound to viewLifecycleOwner, so the back handler is removed together with the view, and
        // back always pops this screen instead of navigating back inside the web page.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        binding.errorHolder.retryButton.setOnClickListener {
            onClickRetry()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops any handling still running for an older status. Every status,
            // online or not, leaves retry enabled, because onClickRetry checks connectivity
            // itself.
            campaignViewModel.connectivityObserver.observe().collectLatest {
                when (it) {
                    ConnectivityObserver.Status.Available -> {
                        binding.errorHolder.retryButton.isEnabled = true
                    }

                    else -> {
                        // Any status other than Available swaps the web view for the error holder.
                        webView.hide()
                        binding.errorHolder.root.show()
                        binding.errorHolder.retryButton.isEnabled = true
                    }
                }
            }
        }

        renderState()

        // The sensor lookup comes after the state collectors; until it runs, sensor stays null and
        // any history update skips registration.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Asks the view model for the game-try data; a missing or unparsable value is sent as 0.
        campaignViewModel.getCampaignGameTry(gameTryValue?.toIntOrNull()?:0)
        Timber.d(gameTryValue)
    }

    /**
     * ErrorState shows the error view, SuccessState passes its data to a CampaignUpdateCallback
     * built for this fragment, and every other state is ignored.
     */
    private fun renderState() {
        viewLifecycleOwner.lifecycleScope.launch {
            campaignViewModel.uiState.collect { event ->
                when (event) {
                    is ErrorState -> {
                        onPageError()
                    }

                    is SuccessState -> CampaignUpdateCallback(this@PerxCampaignWebViewFragment, 0).invoke(event.data)

                    else -> {}
                }
            }
        }
    }

    private fun setupWebViewUI() {
        webView.webViewClient = PerxWebViewClient(this)
    }

    /** What PerxWebViewClient runs on each history update: the shake sensor and the exits to in-app pages. */
    suspend fun doUpdateVisitedHistory(url: String?) {

                    // Does nothing once the view is gone, because the navigation and binding calls
                    // below need a live view.
                    if (this@PerxCampaignWebViewFragment.view == null) { return }

                    // The listener is only registered while resumed, which matches onPause
                    // unregistering it.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        url?.let {
                            if (url.contains("game") && url.contains( "shake")) {
                                LogInstrumentation.d("registerCondition", "works")
                                // When the device has no accelerometer, the fallback call after
                                // the elvis operator runs instead.
                                sensor?.also { accelerometer ->
                                    // Register the sensor listener
                                    sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
                                } ?: d_2.x(requireContext(), "no sensor detected")
                            }
                        }
                    }
                    // The three fixed pages are matched by exact string equality, so the same
                    // address with a query string or a trailing slash falls through to the else
                    // branch.
                    when(url) {
                        "https://rewards.example/wallet"-> {
                            // Suspends for 2 seconds before leaving, so the page stays visible for
                            // that time first.
                            delay(2000)

                            findNavController().popBackStack()

                            findNavController().navigateToDeepLink(Uri.parse("https://app.example/my-pocket"))
                            trackConversion("CONV_CampaignsComplete")
                        }
                        "https://rewards.example/transaction-history"-> {
                            delay(2000)

                            findNavController().popBackStack()

                            findNavController().navigateToDeepLink(Uri.parse("https://app.example/my-history"))
                            trackConversion("CONV_CampaignsComplete")
                        }

                        "https://rewards.example/home" -> {

                            findNavController().popBackStack()

                            findNavController().navigateToDeepLink(Uri.parse("https://app.example/campaigns"))

                            // Closes the shared dialog if it is showing and clears the holder, so
                            // a stale reference is not kept.
                            DialogHolder.dialog?.let { r1 ->
                                if (r1.isShowing)
                                {
                                    DialogUtils.dismiss(r1)
                                    DialogHolder.dialog = null
                                }
                            }
                            trackConversion("CONV_CampaignsComplete")
                        }
                        else -> {

                            // A null URL becomes the empty string here, so it matches neither
                            // check. Detail pages are matched by substring, so any suffix also
                            // counts.
                            if ((url ?: "").contains("https://rewards.example/reward-detail") || (url ?: "").contains("https://rewards.example/voucher-detail")) {
                                LogInstrumentation.d("cancer","here")
                                findNavController().popBackStack()
                                findNavController().navigateToDeepLink(Uri.parse("https://app.example/my-pocket"))

                            }

                            // Opening a game, survey, stamp card or quiz page logs a click event.
                            // Because the name has no CONV, it is sent with the conversion flag
                            // false.
                            if ((url ?: "").contains("https://rewards.example/game") || (url ?: "").contains("https://rewards.example/survey") || (url ?: "").contains("https://rewards.example/stamp-card") || (url ?: "").contains("https://rewards.example/quiz")) {
                                trackConversion("YM_BTC_CampaignsClick")
                            }
                        }
                    }
    }

    override fun onPageError() {
        // Acts only while a view lifecycle owner exists, and moves the work onto the main
        // dispatcher so views are touched on the UI thread whatever thread calls it.
        viewLifecycleOwnerLiveData.value?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                webView.hide()
                binding.loadingView.hide()
                binding.errorHolder.root.show()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): PerxCampaignWebViewBinding {

        return PerxCampaignWebViewBinding.inflate(inflater)
    }

    override fun onPageStarted(url: String?) {

        // Without a view the page-start handling is skipped. Without connectivity the spinner
        // still shows, but no script is injected.
        viewLifecycleOwnerLiveData.value?.let {
            binding.loadingView.show()
            if (campaignViewModel.isConnected()) {
                // The token value is masked in this log line.
                Timber.e("AccessToken : ***")
                val validJavascript = getString(R.string.campaign_access_token_script, campaignViewModel.getPerxToken())
                // Maps the page's to-back, to-point-history and to-voucher-list DOM events to
                // bridge methods, then appends the token script. On DOMContentLoaded it hides the
                // navbar and toolbar; when an element is not there yet, a MutationObserver waits
                // for it, hides it and disconnects.
                val injectedJavascript = """(function() {document.addEventListener('to-back', function(event) {MobileJSInterface.goBackToParent();});})();(function() {document.addEventListener('to-point-history', function(event) {MobileJSInterface.navigateToPointHistory();});})();(function() {document.addEventListener('to-voucher-list', function(event) {MobileJSInterface.navigateToRewardList();});})();$validJavascript
                    document.addEventListener('DOMContentLoaded', function() {
                        console.log('Obs running...');
                        ['.navbar', '.toolbar'].forEach(selector => {
                            const element = document.querySelector(selector);
                            if (element) {
                                element.style.display = 'none';
                            } else {
                                const observer = new MutationObserver((mutations, obs) => {
                                    const el = document.querySelector(selector);
                                    if (el) {
                                        el.style.display = 'none';
                                        obs.disconnect();
                                    }
                                });
                                observer.observe(document.documentElement, { childList: true, subtree: true });
                            }
                        });
                    });
                """
                webView.evaluateJavascript(injectedJavascript, null)

            }
        }
    }

    override fun onPageFinished(urlPageFinish: String?) {


        LogInstrumentation.d("urlPageFinish", "$urlPageFinish")

        // Shows the page and hides the loader and error views, on the main dispatcher, and only
        // while a view exists.
        viewLifecycleOwnerLiveData.value?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                webView.show()
                binding.loadingView.hide()
                binding.errorHolder.root.hide()
            }
        }
    }

    /**
     * Method invoked on retry button
     */
    private fun onClickRetry() {
        // Does nothing while offline. Otherwise it reloads the campaign URL from the nav args, not
        // the page that failed.
        if (campaignViewModel.isConnected()) {
            webView.hide()
            binding.loadingView.show()
            binding.errorHolder.root.hide()
            webView.loadUrl(campaignUrl)
        }
    }

    private fun trackConversion(eventName: String) {
        // A campaign id of 0 means nothing is tracked. The third argument is true only for names
        // that contain CONV, so CampaignsComplete is flagged and CampaignsClick is not.
        if (navArgs.campaignId != 0L) {
            generalViewModel.trackEvent(
                eventName,
                mapOf(
                    "campaign_id" to navArgs.campaignId.toString(),
                    "campaign_type" to navArgs.campaignType.toString(),
                    "game_campaign_type" to navArgs.gameCampaignType.toString()
                ),
                eventName.contains("CONV")
            )
        }
    }

    fun buildCampaignUrl(isDeeplink: Boolean): String {
        // Only "en" is kept; every other language code becomes "mm".
        val language = campaignViewModel.stateHolder.language().takeIf { it == "en" } ?: "mm"
        // For campaign 42, language "fr" and isDeeplink true, this produces path campaigns/42 with
        // query parameters auth_token, lang=mm and deeplink=true. appendQueryParameter encodes the
        // values.
        return Uri.parse("https://arcade.example/").buildUpon()
            .appendPath("campaigns")
            .appendPath(navArgs.campaignId.toString())
            .appendQueryParameter("auth_token", campaignViewModel.getAuthToken())
            .appendQueryParameter("lang", language)
            .apply {
                if (isDeeplink) {
                    appendQueryParameter("deeplink", "true")
                }
            }.build().toString()
    }

    /**
     * Bridge methods run on a WebView background thread, so each one moves its navigation onto the
     * main dispatcher.
     */
    @JavascriptInterface
    fun goBackToParent() {
        Timber.e("goBackToParent")
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().popBackStack()
        }
    }

    @JavascriptInterface
    fun navigateToPointHistory() {
        lifecycleScope.launch (Dispatchers.Main){
            findNavController().run {
                // Calls reloadCurrentDestination on the controller before navigating to the
                // history web view.
                reloadCurrentDestination(this)

                navigate(PopularWebViewNavDirections("https://app.example/my-history/transactions", true, null, false))
            }
        }
    }

    @JavascriptInterface
    fun navigateToRewardList() {
        lifecycleScope.launch(Dispatchers.Main) {

            findNavController().run {
                // Calls reloadCurrentDestination on the controller before navigating to the pocket
                // deep link.
                reloadCurrentDestination(this)
                navigate(Uri.parse("https://app.example/my-pocket"))
            }
        }
    }

    @JavascriptInterface
    fun perxGamePlayed(detail: String) {
        Timber.e("WebView perxGamePlayed!!! ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }
}

// This screen's names for members that stand under other names.
private val WebViewViewModel.connectivityObserver get() = connectivity
private val WebViewViewModel.stateHolder get() = analyticsHolder
private val WebViewViewModel.uiState get() = eventStream
/**
 * Gives buildCampaignUrl the current app language through the analytics holder.
 */
private fun analytics.Analytics.language() = getLanguage()
/**
 * Forwards any value to Logger.d; setupUI uses it to log the game campaign type.
 */
private fun debugLog(value: Any?) = Logger.d(value)
