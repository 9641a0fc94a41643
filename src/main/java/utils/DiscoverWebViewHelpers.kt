package utils

import app.di.PopularWebViewNavDirections
import com.garlelio.customer.advanced_webview.customview.RoboWebView
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO
import common.WebViewHelpers

// Discover's names for the web view helpers that common.WebViewHelpers holds.

fun RoboWebView.configureWebView() = WebViewHelpers.configureWebView(this)

/** The event name and its parameters that a page's FIREBASE_CONVERSION carries, or null. */
fun String.convertFirebaseEventFromJs() = WebViewHelpers.parseEventPayload(this)

/** The campaign type that a campaign link names ("stamp", "games", ...), or null. */
fun String.htmlDecode(): String? = WebViewHelpers.classifySubLink(this)

fun String.toRedeemQrJsonData(): RedeemQrVO = WebViewHelpers.parseRedeemQr(this)

/** The voucher QR screen for this reward, showing [code] under [name]. */
fun RedeemQrVO.toQrInfo(code: String?, name: String, nextPage: String?) =
    WebViewHelpers.newVoucherRequest(copy(rewardName = name), type, code, nextPage, 0)

/** The in-app web view on [url]. */
fun webPageRequest(url: String, useCoinFlip: Boolean) = PopularWebViewNavDirections(url, useCoinFlip, null, false)
