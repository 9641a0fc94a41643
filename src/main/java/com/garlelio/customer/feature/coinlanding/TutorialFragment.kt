/*
 * Shows a tutorial web page in a WebView and connects it to the app. setupUI wires the back
 * button, watches connectivity, configures the WebView and its chrome client, and loads the
 * tutorial URL with the current language unless the view model already holds saved state. The
 * WebView listener callbacks switch between the web content, the coin loading indicator and the
 * error bar. When the user is logged in, showError writes tokens into the page's localStorage on
 * the tutorial origin and registers DOM event handlers that call back through the
 * MobileJSInterface bridge.
 */
package com.garlelio.customer.feature.coinlanding

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.LayoutWebErrorBinding
import chrome.ChromeClient
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.advanced_webview.customview.RoboWebView
import com.garlelio.customer.appbase.connection.ConnectivityObserver
import com.garlelio.customer.appbase.extensions.gone
import com.garlelio.customer.appbase.extensions.visible
import com.garlelio.customer.components.CustomCoinLoading
import com.garlelio.customer.feature.webview.WebViewViewModel
import com.garlelio.customer.universal_deeplink.appendLanguageParam
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TutorialBinding
import events.ChromeEventListener
import home.HomeNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import webview.WebViewCallbacks

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment(), HomeNetworkDataSource, WebViewCallbacks {
    /**
     * Read from the binding on first access, so it must not be touched before inflateBinding has
     * set the binding.
     */
    val webView : RoboWebView by lazy {
        (binding as TutorialBinding).webView
    }

    /**
     * Supplies the saved bundle, connectivity stream, login state and both tokens used below.
     */
    val webViewModel: WebViewViewModel by viewModels()
    private val customerViewModel by viewModels<LanguageViewModel>()

    // Binds the tutorial layout, failing with the name of the first missing view
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(2131558531, null, false)
        // Set to each id just before it is looked up, so when a lookup fails the exception names
        // the view that was absent.
        var missingId = 2131362214
        val loading = ViewBindings.findChildViewById<View>(view, 2131362214) as CustomCoinLoading?
        if (loading != null) {
            missingId = 2131362399
            val bottomBarView = ViewBindings.findChildViewById<View>(view, 2131362399) as View?
            if (bottomBarView != null) {
                // The bottom bar is bound as a LayoutWebErrorBinding, and its root and `second`
                // view act as the error bar throughout this fragment.
                val bottomBar = LayoutWebErrorBinding.bind(bottomBarView)
                missingId = 2131362634
                val webViewFrame = ViewBindings.findChildViewById<View>(view, 2131362634) as RelativeLayout?
                if (webViewFrame != null) {
                    missingId = 2131363100
                    val parentLayout = ViewBindings.findChildViewById<View>(view, 2131363100) as RelativeLayout?
                    if (parentLayout != null) {
                        missingId = 2131363101
                        val overlayView = ViewBindings.findChildViewById<View>(view, 2131363101) as View?
                        if (overlayView != null) {
                            missingId = 2131363124
                            val roboWebView = ViewBindings.findChildViewById<View>(view, 2131363124) as RoboWebView?
                            if (roboWebView != null) {
                                return TutorialBinding(
                                    view as FrameLayout,
                                    loading,
                                    bottomBar,
                                    webViewFrame,
                                    parentLayout,
                                    overlayView,
                                    roboWebView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupUI(view: View) {
        val currentBinding = binding as TutorialBinding

        currentBinding.bottomBar.second.setOnClickListener {
            findNavController().popBackStack()
        }
        // Collection is tied to the view lifecycle, and collectLatest drops unfinished handling
        // when a new status arrives. A non-Available status hides the WebView and shows the error
        // bar. Available only re-enables the button and leaves visibility to the page callbacks.
        viewLifecycleOwner.lifecycleScope.launch {
            webViewModel.connectionState.produce().collectLatest {
                when(it){
                    ConnectivityObserver.Status.Available -> {
                        currentBinding.bottomBar.second.isEnabled = true
                    }
                    else -> {
                        webView.gone()
                        currentBinding.bottomBar.root.visible()
                        currentBinding.bottomBar.second.isEnabled = true
                    }
                }
            }
        }

        with(webView.settings) {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            setSupportZoom(true)
            builtInZoomControls = false
            setEnableSmoothTransition(true)
        }

        // Exposes this fragment to page script as MobileJSInterface. Only its @JavascriptInterface
        // methods are callable, and the name must match the one used in the script built by
        // showError.
        webView.addJavascriptInterface(this, "MobileJSInterface")
        webView.setListener(requireActivity(), this)
        webView.setGeolocationEnabled(true)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()

        with(binding as TutorialBinding){
            // The chrome client gets the frame, parent and overlay views plus the WebView. Its own
            // progress display is turned off, and the loading view here is toggled by
            // onPageFinished and onPageError instead.
            val chromeClient = ChromeClient()
            chromeClient.webFrameView = this.webViewFrame
            chromeClient.parentLayout = this.parentLayout
            chromeClient.overlayView = this.overlayView
            chromeClient.webView = this@TutorialFragment.webView
            chromeClient.showCustomProgress = false
            chromeClient.listener = ChromeEventListener(this@TutorialFragment)
            this@TutorialFragment.webView.webChromeClient = chromeClient
        }

        // A null bundle means nothing has been loaded yet. Otherwise the page is left as it is and
        // not reloaded.
        when (webViewModel.savedState){
            null -> {
                Timber.d("Loading tutorial page")
                webView.loadUrl(TUTORIAL_URL.appendLanguageParam(customerViewModel.preferences.getCurrentLanguage()))
            }else ->{
                Timber.d("Tutorial page already loaded")
            }
        }
    }

    override fun showError(error: String) {
        // Nothing happens for a logged-out user.
        if (webViewModel.isLoggedIn()) {
            Timber.d("AccessToken available")
            // The script sets the two token keys in localStorage and adds three document
            // listeners. 'gave-reward-id' forwards the JSON reward id, 'to-back' calls
            // goBackToGiftReward and 'finished-reward-list-api' calls finishedWebPageApiCall.
            if (isTutorialOrigin(webView.url)) webView.evaluateJavascript(
                "javascript:localStorage.setItem('userToken','${webViewModel.getAuthToken()}');" +
                        "javascript:localStorage.setItem('perx_customer_token','${webViewModel.getPerxToken()}');" +
                        "(function() {document.addEventListener('gave-reward-id', function(event) {MobileJSInterface" +
                        ".getRewardId(JSON.stringify(event.detail.reward_id));});})();" +
                        "(function() {document.addEventListener('to-back', function(event) {MobileJSInterface" +
                        ".goBackToGiftReward();});})();" +
                        "(function() {document.addEventListener('finished-reward-list-api', function(event) {MobileJSInterface" +
                        ".finishedWebPageApiCall();});})();", null
            )
            // Runs for any logged-in user, whether or not the origin matched; onPageFinished later
            // shows the WebView again.
            webView.gone()
            (binding as TutorialBinding).loading.show()
        }
    }

    private fun isTutorialOrigin(url: String?): Boolean {
        if (url == null) return false
        val expected = Uri.parse(TUTORIAL_URL)
        val actual = Uri.parse(url)
        return actual.scheme.equals(expected.scheme, ignoreCase = true) &&
                actual.host.equals(expected.host, ignoreCase = true) &&
                actual.port == expected.port
    }

    /**
     * Target of the 'finished-reward-list-api' event; it deliberately does nothing.
     */
    @JavascriptInterface
    fun finishedWebPageApiCall() {}

    override fun onPageFinished(url: String?) {
        Timber.d("Tutorial page finished")
        // viewLifecycleOwnerLiveData.value is null while no view exists, so the update is skipped
        // instead of reading viewLifecycleOwner, which would throw.
        viewLifecycleOwnerLiveData.value?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                webView.visible()
                (binding as TutorialBinding).loading.hide()
                (binding as TutorialBinding).bottomBar.root.gone()
            }
        }
    }

    /**
     * Uses the fragment's lifecycleScope, not the view's. It hides the WebView and loading
     * indicator and shows the error bar.
     */
    override fun onPageError() {
        lifecycleScope.launch(Dispatchers.Main) {
            webView.gone()
            (binding as TutorialBinding).loading.hide()
            (binding as TutorialBinding).bottomBar.root.visible()
        }
    }

    /**
     * WebView calls bridge methods on a background thread, so navigation is posted to the main
     * dispatcher.
     */
    @JavascriptInterface
    fun goBackToGiftReward() {
        Timber.d("Going back to gift reward")
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().popBackStack()
        }
    }

    private companion object {
        /**
         * Base URL for the initial load and for the origin check in isTutorialOrigin.
         */
        const val TUTORIAL_URL = "https://app.example/tutorials"
    }
}

// This screen's names for members that stand under other names.
private fun com.garlelio.customer.appbase.connection.NetworkConnectivityObserver.produce() = observe()
/**
 * A null bundle makes setupUI load the tutorial URL.
 */
private val WebViewViewModel.savedState get() = bundle
private val WebViewViewModel.connectionState get() = connectivity
/**
 * Supplies the language that setupUI appends to the tutorial URL.
 */
private fun analytics.Analytics.getCurrentLanguage() = getLanguage()
