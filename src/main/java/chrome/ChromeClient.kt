package chrome

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import events.ChromeEventListener

/**
 * Chrome client of the app's web screens: a page's full-screen view (video) goes into
 * [webFrameView] while [parentLayout] is hidden; the overlay covers the page while it loads when
 * [showCustomProgress] is set; the page title goes to [listener].
 */
class ChromeClient : WebChromeClient() {
    var webFrameView: RelativeLayout? = null
    var parentLayout: RelativeLayout? = null
    var overlayView: View? = null
    var webView: WebView? = null
    var showCustomProgress = true
    var listener: ChromeEventListener? = null

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        webFrameView?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webFrameView?.visibility = View.VISIBLE
        parentLayout?.visibility = View.GONE
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        webFrameView?.removeView(view)
        webFrameView?.visibility = View.GONE
        parentLayout?.visibility = View.VISIBLE
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (showCustomProgress) overlayView?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        listener?.onReceivedTitle(title.orEmpty())
        super.onReceivedTitle(view, title)
    }
}
