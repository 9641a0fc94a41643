/*
 * Parcelable value holding the ids, names, type and optional code of a voucher reward to redeem.
 * The secondary constructor builds a QR-type instance from just the voucher and reward data.
 */
package com.garlelio.customer.feature.cyvirel.vos

import android.os.Parcelable
import com.garlelio.customer.domain.feature.gift.model.VoucherType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemQrVO(
    val id: String,
    val identifier: String,
    val voucher_id: Long,
    val reward_id: Long,
    var rewardName: String,
    var merchantId: String?,
    val type: VoucherType,
    val code: String?,
    val nextPage: String?
) : Parcelable {
    /**
     * Leaves id and identifier as empty strings, and code and merchantId as null, so callers that
     * know only the voucher and reward still get a complete QR voucher.
     */
    constructor(voucherId: Long, rewardId: Long, rewardName: String, nextPage: String? = null) : this(
        id = "",
        identifier = "",
        voucher_id = voucherId,
        reward_id = rewardId,
        rewardName = rewardName,
        type = VoucherType.QR,
        code = null,
        nextPage = nextPage,
        merchantId = null
    )
}
