package com.garlelio.customer.feature.cyvirel

import app.customer.model2.Customer
import com.garlelio.customer.MainViewModel
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO
import model.VerifyParams

/**
 * The verified-QR screen's biometric prompt (BiometricVerifyParamsFactory's texts) around the
 * challenge call it is given.
 */
fun VerifiedQrFragment.BiometricVerifyParams(requestChallenge: suspend (String) -> String) =
    VerifyParams(this, getString(2132017554), getString(2132017549), null, requestChallenge)

/** The signed-in customer whose details go into the QR payloads, null until the session is read. */
val MainViewModel.customer: Customer?
    get() = getSession().value

/** The customer's id in the QR payloads: the loyalty (Perx) customer id, as the collect QR's "id". */
val Customer.customerId: Int
    get() = perxCustomerId

val RedeemQrVO.voucherId: Long
    get() = voucher_id

val RedeemQrVO.rewardId: Long
    get() = reward_id
