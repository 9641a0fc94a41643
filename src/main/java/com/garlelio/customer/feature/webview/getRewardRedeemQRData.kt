/*
 * Parses a redeem QR payload from the web page, logs the result and navigates to the voucher
 * destination built from it.
 */
package com.garlelio.customer.feature.webview

import android.util.Log
import androidx.navigation.fragment.findNavController
import common.WebViewHelpers

fun getRewardRedeemQRData(fragment: PopularWebViewFragment, payload: String) {
    val qrVo = WebViewHelpers.parseRedeemQr(payload)
    Log.d("afterSerialize", qrVo.toString())
    // Type and code are taken from the parsed object, and the last two arguments are always null
    // and 0.
    fragment.findNavController().navigate(WebViewHelpers.newVoucherRequest(qrVo, qrVo.type, qrVo.code, null, 0))
}
