/*
 * Hosts a web page in a RoboWebView and bridges it to native navigation, analytics and login
 * prompts. loadInitialUrl picks the address from the deep-link arguments and shows the loading
 * state. On each page start, onPageStarted writes the auth token into the page's localStorage and
 * wires DOM events to the methods exposed as MobileJSInterface. Those bridge methods are called
 * off the main thread, so each one hops to the main thread before it touches views or the
 * NavController. The page stays hidden behind the loading indicator until one of its finished-*
 * events reveals it; page errors, lost connectivity and the retry button switch between the web
 * view and the error layout.
 */
package com.garlelio.customer.feature.mypocket

import analytics.trackEvent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.R
import com.garlelio.customer.advanced_webview.customview.RoboWebView
import com.garlelio.customer.appbase.connection.ConnectivityObserver
import com.garlelio.customer.appbase.eventbus.LocalEventBus
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.webview.WebViewViewModel
import com.garlelio.customer.universal_deeplink.appendLanguageParam
import com.garlelio.customer.universal_deeplink.getDeepLinkUri
import com.garlelio.customer.universal_deeplink.navigateCampaign
import common.WebViewHelpers.classifySubLink
import common.WebViewHelpers.configureWebView
import common.WebViewHelpers.parseEventPayload
import common.WebViewHelpers.parseRedeemQr
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMyPocketBinding
import app.binding.LayoutWebErrorBinding
import app.ui2.AlertDialogConfig
import events.AccountBannedEvent
import events.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.validUrlOrNull
import org.json.JSONObject
import timber.log.Timber
import webview.WebViewCallbacks

@AndroidEntryPoint
class MyPocketFragment
    : Hilt_MyPocketFragment<ViewBinding>(),
    WebViewCallbacks {

    // Used only by redirectAccountBanned to broadcast AccountBannedEvent to the rest of the app.
    @Inject
    lateinit var localEventBus: LocalEventBus

    // Set while an event-bus triggered reload runs; keeps onPageStarted from showing the loading state again
    private var webViewReloadPending = false

    // Scoped to this fragment. It holds the saved WebView state bundle, the connectivity stream,
    // the login state and the auth token.
    private val webViewModel: WebViewViewModel by viewModels()

    // Shared with the host activity, so analytics events and the notification badge refresh go
    // through the activity-wide instance.
    private val activityViewModel: GeneralViewModel by activityViewModels()
    private val appViewModel: LanguageViewModel by viewModels()

    // Resolved on first access, so binding must already be set by then. onViewCreated is the
    // earliest place that touches it.
    private val webView: RoboWebView by lazy {
        (binding!! as FragmentMyPocketBinding).webView
    }

    //----------------------------------------------------------------------------------------------
    // Resource Utilities ========================================================
    //----------------------------------------------------------------------------------------------
    //region

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Inflates the layout and checks each required child in turn. missingId always holds the
        // ID currently being checked, so the exception names the first absent view. For example,
        // if the progress bar is found but the error view is not, missingId has already moved to
        // the second ID when the throw happens.
        val view = inflater.inflate(2131558506, null, false)
        var missingId = 2131362214
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, 2131362214)
        if (loading != null) {
            missingId = 2131362399
            val errorView = ViewBindings.findChildViewById<View>(view, 2131362399)
            if (errorView != null) {
                val errorBinding = LayoutWebErrorBinding.bind(errorView)
                val contentWebView = ViewBindings.findChildViewById<RoboWebView>(view, 2131363124)
                if (contentWebView != null) {
                    return FragmentMyPocketBinding(view as FrameLayout, loading, errorBinding, contentWebView)
                }
                missingId = 2131363124
            }
        }
        // Turns the numeric ID into its resource name so the crash message names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    //endregion

    //----------------------------------------------------------------------------------------------
    // Life-cycle =================================================================
    //----------------------------------------------------------------------------------------------
    //region

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the bundle means the next onViewCreated sees null and loads the page again,
        // instead of assuming the old WebView content is still there.
        webViewModel.bundle = null
    }

    override fun onPause() {
        super.onPause()
        // A fresh Bundle is created on every pause, so only the most recent WebView state is kept.
        webViewModel.bundle = Bundle()
        webView.saveState(webViewModel.bundle!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = binding!! as FragmentMyPocketBinding

        // Retry reloads from scratch through loadInitialUrl, which also brings back the loading
        // state.
        viewBinding.errorView.btnTryAgain.setOnClickListener {
            loadInitialUrl()
        }

        // Bound to viewLifecycleOwner, so the callback is removed together with the view. Back
        // steps through the page's own history first and leaves the screen only when there is none
        // left.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    findNavController().popBackStack()
                }
            }
        })

        // collectLatest reacts only to the newest status. Any status other than Available replaces
        // the page with the error layout. Regaining connectivity just enables the retry button, so
        // the reload happens only when the user taps it.
        viewLifecycleOwner.lifecycleScope.launch {
            webViewModel.connectivityObserver.observe()
                .collectLatest {
                    when (it) {
                        ConnectivityObserver.Status.Available -> {
                            viewBinding.errorView.btnTryAgain.isEnabled = true
                        }

                        else -> {
                            webView.hide()
                            viewBinding.errorView.root.show()
                            viewBinding.errorView.btnTryAgain.isEnabled = true
                        }
                    }
                }
        }

        webView.configure()
        // The name registered here must match the MobileJSInterface calls in the script injected
        // by onPageStarted; otherwise the page's events reach no native method.
        webView.addJavascriptInterface(this, "MobileJSInterface")
        webView.attach(requireActivity(), this)

        // Assigned after attach, so this plain client is the one in effect even if attach
        // installed another.
        webView.webViewClient = object : WebViewClient() {}

        viewLifecycleOwner.lifecycleScope.launch {
            // The REFRESH_WEB_VIEW token reloads the page with webViewReloadPending set.
            // onPageStarted then skips showPageContent, and finishedWebPageApiCall clears the flag
            // once the page reports its data.
            EventBus.subscribe<String> { token ->
                Timber.i("EventBus : -> $token")
                if (token == "REFRESH_WEB_VIEW") {
                    webViewReloadPending = true
                    loadInitialUrl()
                }
            }
        }

        // The page is loaded only when no saved state exists in the view model. Otherwise the
        // WebView's current content is left as it is.
        if (webViewModel.bundle == null) {
            Timber.d("MyPocketFragment:  WebView Init new Load Url")
            loadInitialUrl()
        } else {
            Timber.d("MyPocketFragment :  WebView load old data")
        }

        activityViewModel.trackEvent("YM_SV_MyPocket")
    }

    //endregion

    //----------------------------------------------------------------------------------------------
    // Web View Connection Logic Processes ======================================================
    //----------------------------------------------------------------------------------------------
    //region

    override fun onPageError() {
        // Launched on the fragment's lifecycleScope on Main, because page callbacks may not arrive
        // on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            webView.hide()
            (binding!! as FragmentMyPocketBinding).loading.hideLoading()
            (binding!! as FragmentMyPocketBinding).errorView.root.show()
        }
    }

    override fun onPageStarted(url: String?) {
        // Re-run on every page start, because a newly loaded document has none of these listeners.
        // Each DOM event is forwarded to the bridge method of the matching name, and event.detail
        // is passed as a JSON string. All four finished-* list and detail events lead to
        // finishedWebPageApiCall.
        webView.evaluateJavascript("javascript:localStorage.setItem('userToken','${webViewModel.getAuthToken()}');" +
            "(function() {document.addEventListener('gave-campaign-url', function(event) {" +
            "MobileJSInterface.navigateToCampaign(JSON.stringify(event.detail));" +
            "});})();" +
            "(function() {document.addEventListener('to-back', function(event) {" +
            "MobileJSInterface.goBackToParent();" +
            "});})();" +
            "(function() {document.addEventListener('to-close-qr', function(event) {" +
            "MobileJSInterface.goBackToMyPocketPage();" +
            "});})();" +
            "(function() {document.addEventListener('to-login', function(event) {" +
            "MobileJSInterface.showSafeVisitorAlert();" +
            "});document.addEventListener('ACCOUNT_BANNED', function(event) {" +
            "MobileJSInterface.redirectAccountBanned();" +
            "});})();" +
            "(function() {document.addEventListener('finished-mypocket-reward-list-api', function(event) {" +
            "MobileJSInterface.finishedWebPageApiCall();" +
            "});document.addEventListener('finished-my-pocket-stickers-list-api', function(event) {" +
            "MobileJSInterface.finishedWebPageApiCall();" +
            "});document.addEventListener('finished-mypocket-membership-cards-list-api', function(event) {" +
            "MobileJSInterface.finishedWebPageApiCall();" +
            "});document.addEventListener('finished-mypocket-voucher-detail-api', function(event) {" +
            "MobileJSInterface.finishedWebPageApiCall();" +
            "});})();" +
            "(function() {document.addEventListener('REDEEM_REWARD', function(event) {" +
            "MobileJSInterface.getRewardRedeemQRData(JSON.stringify(event.detail));" +
            "});})();" +
            "(function() {document.addEventListener('FIREBASE_CONVERSION', function(event) {" +
            "MobileJSInterface.getAnalyticsDataFromWeb(JSON.stringify(event.detail));" +
            "});})();"
            , null)

        // A normal navigation puts the page behind the loading indicator. During an event-bus
        // reload the flag suppresses this.
        if (!webViewReloadPending) {
            lifecycleScope.launch(Dispatchers.Main) {
                showPageContent()
            }
        }
    }

    override fun onPageFinished(url: String?) {}

    // Hides the web view and shows the loading indicator
    fun showPageContent() {
        val viewBinding = binding!! as FragmentMyPocketBinding
        webView.hide()
        viewBinding.loading.showLoading()
    }

    @JavascriptInterface
    fun finishedWebPageApiCall() {
        Timber.d("========= finishedWebPageApiCall-> MyPocket: Web page maintain the API percentage =========")
        webViewReloadPending = false
        // viewLifecycleOwner throws when no view exists, so the page's call is ignored if it
        // arrives after the view was destroyed.
        viewLifecycleOwnerLiveData.value?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                webView.show()
                (binding!! as FragmentMyPocketBinding).loading.hideLoading()
                (binding!! as FragmentMyPocketBinding).errorView.root.hide()
            }
            // The badge refresh runs only for logged-in users.
            viewLifecycleOwner.lifecycleScope.launch {
                if (webViewModel.isLoggedIn) {
                    activityViewModel.getNotifyBadge()
                }
            }
        }
    }

    @JavascriptInterface
    fun navigateToCampaign(detail: String) {
        Timber.d("WebView: ==> $detail")
        // Visitors who are not logged in never reach the campaign. They get the c_2.v call
        // instead, with a login navigation, a back-stack pop and a no-op as its three callbacks.
        lifecycleScope.launch(Dispatchers.Main) {
            if (webViewModel.isLoggedIn) {
                try {
                    // optString returns an empty string for missing keys. A missing id therefore
                    // makes toLong throw, and the catch block logs it, so neither navigation nor
                    // tracking happens.
                    val jsonObject = JSONObject(detail)
                    val url = jsonObject.optString("url")
                    val campaignId = jsonObject.optString("id")
                    val campaignName = jsonObject.optString("name")
                    val gameCampaignType = jsonObject.optString("game_type")
                    // Parsed with toIntOrNull, so a value such as "3" becomes 3, while "" or "abc"
                    // becomes null.
                    val numberOfTries = jsonObject.optString("number_of_tries")

                    // An invalid url skips navigation only. The tracking call below still runs
                    // with the parsed values.
                    if (url.toValidUrlOrNull() != null) {
                        navigateCampaign(
                            navController = findNavController(),
                            deepLinkUri = url,
                            id = campaignId.toLong(),
                            campaignType = classifySubLink(url.toString()) ?: "",
                            gameCampaignType = gameCampaignType ?: "",
                            numberOfTries = numberOfTries.toIntOrNull(),
                        )
                    }

                    activityViewModel.trackEvent(
                        "YM_SV_CampaignDetail", mutableMapOf(
                        "campaign_id" to campaignId,
                        "campaign_name" to campaignName,
                        "campaign_type" to (classifySubLink(url.toString()) ?: ""),
                        "game_campaign_type" to gameCampaignType,
                    )
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                com.bumptech.glide.c_2.v(
                    requireContext(),
                    {
                        findNavController().navigate(R.id.loginFragment)
                    },
                    {
                        findNavController().popBackStack()
                    },
                    {},
                )
            }
        }
    }

    @JavascriptInterface
    fun showSafeVisitorAlert() {
        Timber.d("========= showSafeVisitorAlert-> MyPocket: Link is called for user to login =========")
        // Returns early when there is no view, since viewLifecycleOwner would throw.
        if (viewLifecycleOwnerLiveData.value == null)
            return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Logged-in users get the session-expired config, whose callback navigates to login.
            // Everyone else gets the same c_2.v call with three callbacks that navigateToCampaign
            // uses.
            if (webViewModel.isLoggedIn) {
                com.bumptech.glide.c_2.y(
                    requireContext(),
                    AlertDialogConfig(
                        getString(R.string.session_expired_title),
                        getString(R.string.session_expired_details),
                        false,
                        false,
                        0,
                    ),
                ) {
                    findNavController().navigate(R.id.loginFragment)
                }
            } else {
                com.bumptech.glide.c_2.v(
                    requireContext(),
                    {
                        findNavController().navigate(R.id.loginFragment)
                    },
                    {
                        findNavController().popBackStack()
                    },
                    {},
                )
            }
        }
    }

    @JavascriptInterface
    fun redirectAccountBanned() {
        Timber.d("redirectAccountBanned -----")
        lifecycleScope.launch(Dispatchers.Main) {
            // The screen does not navigate on its own. It emits AccountBannedEvent for whatever
            // listens on localEventBus to handle the ban.
            localEventBus.emit(AccountBannedEvent)
            Timber.i("redirectAccountBanned called")
        }
    }

    @JavascriptInterface
    fun goBackToParent() {
        Timber.d("========= goBackToParent-> MyPocket: Campaign: Back request from Parent App =========")
        // Leaves the screen outright, even when the page has back history.
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().popBackStack()
        }
    }

    @JavascriptInterface
    fun goBackToMyPocketPage() {
        Timber.d("goBackToMyPocketPage-> MyPocket <-")
        lifecycleScope.launch(Dispatchers.Main) {
            val view = webView
            val nav = findNavController()
            // Same rule as the system back callback: WebView history first, then the navigation
            // back stack.
            if (view.canGoBack()) {
                view.goBack()
            } else {
                nav.popBackStack()
            }
        }
    }

    @JavascriptInterface
    fun getAnalyticsDataFromWeb(detail: String) {
        Timber.d("getAnalyticsDataFromWeb ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            // parseEventPayload yields an event name and parameters. When it returns null, the
            // event is dropped without tracking.
            val analyticsData = parseEventPayload(detail)

            if (analyticsData != null) {
                activityViewModel.trackEvent(
                    analyticsData.first,
                    analyticsData.second
                )
            }
        }
    }

    @JavascriptInterface
    fun getRewardRedeemQRData(detail: String) {
        Timber.d("getRewardRedeemQRData ==> $detail")
        lifecycleScope.launch(Dispatchers.Main) {
            // The parsed payload supplies the request, the voucher type and the unique code for
            // the voucher destination built by newVoucherRequest.
            val data = parseRedeemQr(detail)
            Log.d("forMyPocket", data.toString())

            findNavController().navigate(newVoucherRequest(
                request = data,
                voucherType = data.type,
                uniqueCode = data.code,
            ))
        }
    }

    // Two cases. If the deep-link string mentions reward_detail_web_url, that query parameter's
    // value is loaded. Otherwise the whole deep-link URI is loaded, or a fixed default address
    // when there are no arguments. Either way the language parameter is appended and the loading
    // state is shown.
    private fun loadInitialUrl() {
        Timber.i("Campaign web url: ${arguments?.getDeepLinkUri()?.getQueryParameter("campaign_web_url")}")

        // toString on a null URI gives "null", which does not contain the key, so missing
        // arguments fall through to the default branch.
        val checkValue: Boolean = arguments?.getDeepLinkUri().toString().contains("reward_detail_web_url")
        if (checkValue) {
            val rewardRedeemQR = arguments?.getDeepLinkUri()?.getQueryParameter("reward_detail_web_url")
            webView.loadUrl(rewardRedeemQR!!.appendLanguageParam(appViewModel.preferences.getLanguage()))
            showPageContent()
        } else {
            val currentWebLink = arguments?.getDeepLinkUri()?.toString()
                ?: "https://cw-v2.customer.example/my-wallet/rewards"
            webView.loadUrl(currentWebLink.appendLanguageParam(appViewModel.preferences.getLanguage()))
            showPageContent()
        }
    }

    //endregion
}

// This screen's names for members that stand under other names.
private fun View.showLoading() = show()
/**
 * Paired with showLoading. These aliases let the screen code read as loading-state changes while
 * using the generic show and hide extensions.
 */
private fun View.hideLoading() = hide()
private val WebViewViewModel.connectivityObserver get() = connectivity
/**
 * Calls the view model's isLoggedIn function each time it is read, so the value always reflects
 * the current login state.
 */
private val WebViewViewModel.isLoggedIn get() = isLoggedIn()
private fun RoboWebView.configure() = configureWebView(this)
/**
 * Registers the fragment as the WebViewCallbacks listener, which is how onPageStarted, onPageError
 * and onPageFinished get called.
 */
private fun RoboWebView.attach(activity: android.app.Activity, listener: WebViewCallbacks) = setListener(activity, listener)
private fun String.toValidUrlOrNull() = validUrlOrNull()
/**
 * Fills the helper's last two parameters with null and 0, so callers supply only the request, the
 * voucher type and the code.
 */
private fun newVoucherRequest(
    request: com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO,
    voucherType: com.garlelio.customer.domain.feature.gift.model.VoucherType,
    uniqueCode: String?,
) = common.WebViewHelpers.newVoucherRequest(request, voucherType, uniqueCode, null, 0)
