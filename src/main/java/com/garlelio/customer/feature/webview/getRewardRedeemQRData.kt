package com.garlelio.customer.feature.webview

import android.util.Log
import app.support2.AppHelpers
import com.google.android.gms.internal.measurement.Q1_2

fun getRewardRedeemQRData(fragment: PopularWebViewFragment, payload: String) {
    val qrVo = AppHelpers.parseRedeemQr(payload)
    Log.d("afterSerialize", qrVo.toString())
    Q1_2.l(fragment).o(AppHelpers.newVoucherRequest(qrVo, qrVo.type, qrVo.code))
}
