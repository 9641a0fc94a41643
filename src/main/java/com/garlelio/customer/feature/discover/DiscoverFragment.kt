/*
 * Hosts the Discover web page in a WebView and connects it to native navigation, analytics and
 * dialogs. Page DOM events reach the @JavascriptInterface methods through a script that
 * onPageStarted injects, and each method moves to the main thread before it touches views or
 * navigation. WebViewViewModel holds the shared state: a saved-state bundle written in onPause and
 * cleared in onResume and onDestroyView, and a loaded flag whose collector in onViewCreated
 * switches between the WebView and the error layout. Page start, page finish, errors and the
 * page's own finished-discover-api event drive the loading spinner.
 */
package com.garlelio.customer.feature.discover

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.CustomerViewModel
import com.garlelio.customer.MainActivity
import com.garlelio.customer.R
import com.garlelio.customer.appbase.eventbus.LocalEventBus
import com.garlelio.customer.appbase.extensions.gone
import com.garlelio.customer.appbase.extensions.visible
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.webview.WebViewViewModel
import com.garlelio.customer.universal_deeplink.appendLanguageParam
import com.garlelio.customer.universal_deeplink.navigateToCampaignDetail
import com.garlelio.customer.universal_deeplink.reOpenApp
import dagger.hilt.android.AndroidEntryPoint
import databinding.DiscoverFragmentBinding
import dialogs.DialogInfo
import events.AccountBannedEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger2
import org.json.JSONObject
import utils.configureWebView
import utils.convertFirebaseEventFromJs
import utils.htmlDecode
import utils.toQrInfo
import utils.toRedeemQrJsonData
import utils.webPageRequest
import webview.ListenerWebView
import webview.WebViewListener

@AndroidEntryPoint
@Instrumented
class DiscoverFragment : Hilt_DiscoverFragment<DiscoverFragmentBinding>(), WebViewListener {

    /**
     * Used only to post AccountBannedEvent when the page reports a banned account.
     */
    @Inject
    lateinit var localEventBus: LocalEventBus

    /**
     * Scoped to this fragment, so its bundle and loaded flag outlive the view and must be reset by
     * hand in onDestroyView.
     */
    val webViewModel: WebViewViewModel by viewModels()
    /**
     * Fragment-scoped, and read only for the preferred language added to the start URL.
     */
    private val customerViewModel : CustomerViewModel by viewModels()

    /**
     * Activity-scoped, so analytics go through the instance shared with the host activity.
     */
    val analyticsViewModel : GeneralViewModel by activityViewModels()

    /**
     * Resolved from binding on first access and then cached, so the first read must happen while
     * the view exists.
     */
    val webView: ListenerWebView by lazy { binding.roboWebView }

    /**
     * Clearing the bundle makes the next onViewCreated load the start URL. The collector ignores a
     * null loaded flag until a page reports again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webViewModel.bundle = null
        webViewModel.eventFlow.value = null
    }

    /**
     * Drops the state saved in onPause and reloads the WebView's current URL. The spinner stays
     * visible until onPageFinished or finishedDiscoverApi hides it.
     */
    override fun onResume() {
        super.onResume()
        webViewModel.bundle = null
        binding.loading.show()
        val url = webView.url
        webView.loadUrl(url ?: "")
    }

    /**
     * The cast requires the host activity to be MainActivity and throws otherwise.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).requestLocationPermission()
    }

    /**
     * Saves WebView history into a fresh bundle on every pause, and onResume discards it again.
     */
    override fun onPause() {
        super.onPause()
        webViewModel.bundle = Bundle()
        webView.saveState(webViewModel.bundle!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            // Retry reloads the current page. Visibility changes back only when the page fires
            // finished-discover-api or an error sets the loaded flag.
            errorLayout.retryButton.setOnClickListener {
                webView.reload()
            }
            // Bound to the view lifecycle, so the callback is removed with the view. Back steps
            // through web history first and leaves the screen only when no history remains.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView.canGoBack())
                        webView.goBack()
                    else
                        findNavController().popBackStack()
                }
            })
            // collectLatest cancels handling of an older status when a newer one arrives, and
            // collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                webViewModel.connectivityObserver.observe().collectLatest { status ->
                    // Ordinals 1 and 3 are the states without a connection
                    if (status.ordinal != 1 && status.ordinal != 3) {
                        // When connected, only the retry button is re-enabled; the page is not
                        // reloaded here.
                        errorLayout.retryButton.isEnabled = true
                    } else {
                        webView.gone()
                        errorLayout.root.visible()
                        binding.errorLayout.root.gone()
                        // Setting the flag to false makes the collector below hide the WebView and
                        // show the error layout.
                        webViewModel.eventFlow.value = false
                        errorLayout.retryButton.isEnabled = true
                    }
                }
            }


            // Order matters here. The bridge object must be registered before the page loads so
            // its methods exist in the page, and its name must match the MobileJSInterface calls
            // in the injected script.
            webView.configureWebView()
            webView.addJavascriptInterface(this@DiscoverFragment,"MobileJSInterface")
            // Sends page start, finish and error callbacks to this fragment's onPageStarted,
            // onPageFinished and onPageError.
            webView.setListener(requireActivity(), this@DiscoverFragment)

            webView.webViewClient = DiscoverWebViewClient(this@DiscoverFragment)
            // The start page loads only when no saved bundle is held; otherwise the WebView is
            // left as it is.
            if (webViewModel.bundle == null) {
                Logger2.d()
                // The path comes from a string resource and the language from stored preferences,
                // so the start page follows the user's language setting.
                val url = "https://discover.rewards.example/" + getString(R.string.discover_path)
                        webView.loadUrl(
                            url.appendLanguageParam(
                                customerViewModel.preferences.getLanguage()
                            )
                        )
            } else {
                Logger2.d()
            }

            // Recorded on every view creation, including returns from the back stack.
            analyticsViewModel.trackEvent("YM_SV_Discover")
            // Stays hidden until the page fires finished-discover-api, which sets the loaded flag
            // to true.
            webView.gone()
                viewLifecycleOwner.lifecycleScope.launch {
                    // A null flag, as set in onDestroyView, leaves visibility unchanged. True
                    // shows the WebView and hides the error layout, and false does the reverse.
                    webViewModel.eventFlow.collectLatest { isLoaded ->
                        if (isLoaded != null) {
                            webView.isVisible = isLoaded
                            binding.errorLayout.root.isVisible = !isLoaded
                        }
                    }
                }
        }

    }

    /**
     * The view updates are posted to the main thread. The false flag also hides the WebView
     * through the collector in onViewCreated.
     */
    override fun onPageError() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.errorLayout.root.visible()
            binding.loading.hide()
            webViewModel.eventFlow.value = false
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): DiscoverFragmentBinding =
        DiscoverFragmentBinding.inflate(inflater)

    /**
     * The dialog callbacks below call this with an empty URL, and in that case the WebView's
     * current URL is checked instead. A page outside the discover host only shows the spinner and
     * gets no script.
     */
    override fun onPageStarted(url: String) {
        val b = webView
        val pageUrl = url.ifEmpty { b.url ?: "" }
        if (!isDiscoverPage(pageUrl)) {
            binding.loading.show()
            return
        }
        // Registers one listener per page event, and each listener forwards to the matching
        // MobileJSInterface method, turning event.detail into JSON where needed. The script also
        // writes the auth token and customer token into localStorage. The location item is added
        // only when a latitude is known; for latitude 1.5 and longitude 2.5 it stores
        // {"lat":1.5,"long":2.5}.
        val script = """
            (function() {document.addEventListener('to-point-history', function(event) {MobileJSInterface.navigateToPointHistory();});})();(function() {document.addEventListener('to-voucher-list', function(event) {MobileJSInterface.navigateToRewardList();});})();${"javascript:localStorage.setItem('userToken','${webViewModel.getAuthToken()}');javascript:localStorage.setItem('perx_customer_token','${webViewModel.getPerxToken()}');"}(function() {document.addEventListener('gave-campaign-url', function(event) {MobileJSInterface.navigateToCampaign(JSON.stringify(event.detail));});})();(function() {document.addEventListener('to-back', function(event) {MobileJSInterface.goBackToParent();});})();(function() {document.addEventListener('to-login', function(event) {MobileJSInterface.showSafeVisitorAlert();});document.addEventListener('ACCOUNT_BANNED', function(event) {MobileJSInterface.redirectAccountBanned();});})();(function() {document.addEventListener('to-close-qr', function(event) {MobileJSInterface.goBackToDiscoverPage();});})();(function() {document.addEventListener('to-google-map', function(event) {MobileJSInterface.goNavigateToGoogleMap(event.detail.url);});})();(function() {document.addEventListener('need-location-permission', function(event) {MobileJSInterface.checkLocationAndSave();});})();(function() {document.addEventListener('to-brand-detail', function(event) {MobileJSInterface.navigateToBrandDetail(JSON.stringify(event.detail));});})();(function() {document.addEventListener('to-reward-detail', function(event) {MobileJSInterface.navigateToRewardDetail(JSON.stringify(event.detail));});})();(function() {document.addEventListener('finished-discover-api', function(event) {MobileJSInterface.finishedDiscoverApi();});})();(function() {document.addEventListener('REDEEM_REWARD', function(event) {MobileJSInterface.getRewardRedeemQRData(JSON.stringify(event.detail));});})();${if(webViewModel.location.latitude != null) "javascript:localStorage.setItem('location','{\"lat\":${webViewModel.location.latitude},\"long\":${webViewModel.location.longitude}}');" else ""}(function() {document.addEventListener('FIREBASE_CONVERSION', function(event) {MobileJSInterface.getAnalyticsDataFromWeb(JSON.stringify(event.detail));});})();
        """.trimIndent()
        Logger2.d()
        // The result is ignored. The script runs on every page start of a discover page, including
        // the calls made from the dialog callbacks.
        b.evaluateJavascript(script, null)

        binding.loading.show()

    }

    private fun isDiscoverPage(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme == "https" && uri.host == "discover.rewards.example"
    }

    /**
     * Hides the spinner one second after the page finishes. The work runs on the fragment's
     * lifecycle scope, so it is cancelled if the fragment is destroyed first.
     */
    override fun onPageFinished(url: String) {
    lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                binding.loading.hide()
    }



    }

    /**
     * The WebView calls bridge methods on a background thread, so each one posts its work to the
     * main thread. When the converter cannot produce a name and parameter pair it returns null,
     * and the event is skipped.
     */
    @JavascriptInterface
    fun getAnalyticsDataFromWeb(detail: String) {
        Logger2.d("getAnalyticsDataFromWeb ==> $detail")

        lifecycleScope.launch(Dispatchers.Main) {
            val strResponse = detail.convertFirebaseEventFromJs()
            strResponse?.let {
                analyticsViewModel.trackEvent(it.first, it.second)
            }
        }
    }

    /**
     * Refreshes the home data and resets navigation with reOpenApp before opening the transaction
     * history page.
     */
    @JavascriptInterface
    fun navigateToPointHistory(){
        lifecycleScope.launch(Dispatchers.Main) {
            webViewModel.reloadHomePopular()
            findNavController().reOpenApp()
            findNavController().navigate(webPageRequest("https://discover.rewards.example/my-history/transactions", true))
        }
    }

    /**
     * Does the same reset as navigateToPointHistory, then navigates to the rewards list by
     * deep-link URI.
     */
    @JavascriptInterface
    fun navigateToRewardList(){
        lifecycleScope.launch(Dispatchers.Main) {
            webViewModel.reloadHomePopular()
            findNavController().reOpenApp()
            findNavController().navigate(Uri.parse("https://discover.rewards.example/my-rewards"))
        }
    }

    /**
     * Only logged-in users navigate. Others get the c_2.v call, whose callbacks run onPageStarted
     * and onPageFinished again on the current page.
     */
    @JavascriptInterface
    fun navigateToCampaign(detail : String){
        Logger2.d("WebView: ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            if (webViewModel.isLoggedIn()) {
                try {
                    val jsonObject = JSONObject(detail)
                    // A missing or non-numeric id makes toLong throw, so the catch logs it and
                    // neither the navigation nor the event happens. A non-numeric number_of_tries
                    // becomes null instead.
                    val withoutCodeUrl: String? = jsonObject.optString("url")
                    val id: String? = jsonObject.optString("id")
                    // The name key is read from a string resource.
                    val name: String? = jsonObject.optString(getString(R.string.name))
                    val gameType: String? = jsonObject.optString("game_type")
                    val numberOfTries: String? = jsonObject.optString("number_of_tries")
                    LogInstrumentation.d("gameType", gameType.toString())
                    findNavController().navigateToCampaignDetail(
                        withoutCodeUrl ?: "",
                        id!!.toLong(),
                        withoutCodeUrl.toString().htmlDecode() ?: "",
                        gameType ?: "",
                        numberOfTries!!.toIntOrNull(),
                        null
                    )
                    // Tracked only after navigation succeeds, because any earlier throw jumps to
                    // the catch.
                    analyticsViewModel.trackEvent(
                        "YM_SV_CampaignDetail",
                        mapOf(
                            "campaign_id" to id,
                            "campaign_name" to name,
                            "campaign_type" to (withoutCodeUrl.toString().htmlDecode() ?: ""),
                            "game_campaign_type" to gameType
                        )
                    )
                } catch (e: Exception) {
                    Logger2.e()
                }
            } else {
                com.bumptech.glide.c_2.v(requireContext(), {
                    this@DiscoverFragment.onPageStarted("")
                }, {
                    this@DiscoverFragment.onPageFinished("")
                }, {})
            }
        }
    }

    /**
     * Records only a brand analytics event and does no navigation. getString throws on a missing
     * key, and the catch logs it.
     */
    @JavascriptInterface
    fun navigateToBrandDetail(detail : String){
        Logger2.d("WebView navigateToBrandDetail ==> $detail")

        lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val jsonObject = JSONObject(detail)
                    val id = jsonObject.getString(getString(R.string.id))
                    val name = jsonObject.getString(getString(R.string.name))
                    analyticsViewModel.trackEvent(
                        "YM_SV_BrandDetail",
                        mapOf(
                            "brand_id" to id,
                            "brand_name" to name
                        )
                    )
                } catch (e: Exception) {
                    Logger2.e()
                }

        }
    }

    /**
     * Records only a reward analytics event, with the same missing-key handling as
     * navigateToBrandDetail.
     */
    @JavascriptInterface
    fun navigateToRewardDetail(detail : String){
        Logger2.d("WebView navigateToRewardDetail ==> $detail")

        lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val jsonObject = JSONObject(detail)
                    val id = jsonObject.getString(getString(R.string.id))
                    val name = jsonObject.getString(getString(R.string.name))
                    analyticsViewModel.trackEvent(
                        "YM_SV_RewardDetail",
                        mapOf(
                            "reward_id" to id,
                            "reward_name" to name
                        )
                    )
                } catch (e: Exception) {
                    Logger2.e()
                }

        }
    }

    /**
     * Returns early when detached. Logged-in users get an info dialog whose callback runs
     * onPageStarted again; others get the same c_2.v call as navigateToCampaign.
     */
    @JavascriptInterface
    fun showSafeVisitorAlert() {
        Logger2.d()
        if (activity == null) return

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                if (webViewModel.isLoggedIn()) {
                    com.bumptech.glide.c_2.y(
                        requireContext(),
                        DialogInfo(
                            getString(R.string.aleart),
                            getString(R.string.not_available_to_use_for_safe_profile),
                            false,
                            false
                        ),
                        {
                            this@DiscoverFragment.onPageStarted("")
                        }
                    )
                } else {
                    com.bumptech.glide.c_2.v(requireContext(), {
                        this@DiscoverFragment.onPageStarted("")
                    }, {
                        this@DiscoverFragment.onPageFinished("")
                    }, {})
                }
            }
    }

    /**
     * Posts AccountBannedEvent on the local bus so that subscribers can react.
     */
    @JavascriptInterface
    fun redirectAccountBanned() {
        Logger2.d()
        lifecycleScope.launch(Dispatchers.Main) {
            localEventBus.post(AccountBannedEvent)
            Logger2.i()
        }

    }

    /**
     * Called for the page's finished-discover-api event. After the spinner hides and a 100 ms
     * pause, setting the flag to true makes the collector reveal the WebView.
     */
    @JavascriptInterface
    fun finishedDiscoverApi() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            Logger2.d()
            binding.loading.hide()
            delay(100)
            webViewModel.eventFlow.value = true

        }
    }

    /**
     * Tries the maps app's activity first, then any app that can view the URI. Only when neither
     * exists does it pass the please_install_google_map text to d_2.x.
     */
    @JavascriptInterface
    fun goNavigateToGoogleMap(mapUrl: String) {
        Logger2.d()

        lifecycleScope.launch(Dispatchers.Main) {
            val gmmIntentUri = Uri.parse(mapUrl)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")

            try {
                startActivity(mapIntent)
            } catch (e: android.content.ActivityNotFoundException) {
                try {
                    val unrestrictedIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(unrestrictedIntent)
                } catch (innerException: android.content.ActivityNotFoundException) {
                    com.bumptech.glide.d_2.x(requireContext(), getString(R.string.please_install_google_map))
                }
            }
        }
    }

    /**
     * Triggered by the page's to-back event, and leaves this screen.
     */
    @JavascriptInterface
    fun goBackToParent() {
        Logger2.d()
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().popBackStack()
        }
    }

    /**
     * Triggered by to-close-qr. It reloads the discover start page only when no saved bundle is
     * held.
     */
    @JavascriptInterface
    fun goBackToDiscoverPage() {
        Logger2.d()
        lifecycleScope.launch(Dispatchers.Main) {
            if (webViewModel.bundle == null) {
                Logger2.d()
                webView.loadUrl("https://discover.rewards.example/${getString(R.string.discover_path)}")
            } else {
                Logger2.d()
            }
        }
    }

    /**
     * Parses the REDEEM_REWARD detail and opens the QR screen with its code and reward name.
     */
    @JavascriptInterface
    fun getRewardRedeemQRData(detail: String) {
        Logger2.d("getRewardRedeemQRData ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            val gson = detail.toRedeemQrJsonData()
            LogInstrumentation.d("afterDiscover", gson.toString())

            findNavController().navigate(
                gson.toQrInfo(gson.code, gson.name, null)
            )
        }
    }

    /**
     * Acts only when the text equals the arrow_back string, and then follows the same back
     * handling as the system back callback.
     */
    @JavascriptInterface
    fun goBackWithArrowBack(text: String){
        Logger2.d("WebView go back clicked! ==> $text")

        lifecycleScope.launch(Dispatchers.Main) {
            if (text == this@DiscoverFragment.getString(R.string.arrow_back)) {
                if (webView.canGoBack())
                    webView.goBack()
                else
                    this@DiscoverFragment.findNavController().popBackStack()
            }
        }
    }
}

// This screen's names for members that stand under other names.
private val WebViewViewModel.eventFlow get() = state
private val WebViewViewModel.connectivityObserver get() = connectivity
private val com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO.name get() = rewardName
/**
 * Passes the view model itself as the first argument and sends no parameters by default.
 */
private fun GeneralViewModel.trackEvent(eventName: String, params: Map<String, String?> = emptyMap()) =
    analytics.trackEvent(this, eventName, params)
