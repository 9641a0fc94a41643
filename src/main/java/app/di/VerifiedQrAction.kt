/*
 * Describes a navigation that carries up to five values to the destination: an optional redeem QR,
 * an optional pay-coin request, a required voucher type, and optional voucher code and next page.
 * The arguments getter writes each value under its own key. Model values are written as Parcelable
 * or Serializable, depending on which interface their class implements, and the two strings are
 * written directly. Equality and hashing cover all five fields, so directions that differ in any
 * one of them compare unequal.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.domain.feature.gift.model.VoucherType
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO
import java.io.Serializable

class VerifiedQrAction(
    val redeemQr: RedeemQrVO?,
    val payCoinRequest: PayCoinCodeRequest?,
    val voucherType: VoucherType,
    val voucherCode: String?,
    val nextPage: String?
) : NavDirections {
    /** Navigation action id of this direction. */
    override val actionId: Int get() {
        return 2131361963
    }

    /** Arguments handed to the destination. */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The nullable cast lets a null redeemQr through, so the key is still written, with a null
        // value.
        if (Parcelable::class.java.isAssignableFrom(RedeemQrVO::class.java)) {
            result.putParcelable("redeem_qr", this.redeemQr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RedeemQrVO::class.java)) {
            result.putSerializable("redeem_qr", this.redeemQr as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PayCoinCodeRequest::class.java)) {
            result.putParcelable("pay_coin_request", this.payCoinRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayCoinCodeRequest::class.java)) {
            result.putSerializable("pay_coin_request", this.payCoinRequest as Serializable?)
        }
        // voucherType is non-null, so the cast here is non-nullable, unlike the two fields above.
        if (Parcelable::class.java.isAssignableFrom(VoucherType::class.java)) {
            result.putParcelable("voucherType", this.voucherType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherType::class.java)) {
            result.putSerializable("voucherType", this.voucherType as Serializable)
        }
        // putString takes null as well, so "voucherCode" and "nextPage" are always written, even
        // when their values are null.
        result.putString("voucherCode", this.voucherCode)
        result.putString("nextPage", this.nextPage)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifiedQrAction) return false
        if (this.redeemQr != other.redeemQr) return false
        if (this.payCoinRequest != other.payCoinRequest) return false
        if (this.voucherType != other.voucherType) return false
        if (this.voucherCode != other.voucherCode) return false
        if (this.nextPage != other.nextPage) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + hash, with 0 for a null
        // field. For example, with all nullable fields null and a voucherType hash h, the steps
        // give 0, 0, h, 31h and then 961h.
        var result = redeemQr?.hashCode() ?:0
        result = 31 * result + (payCoinRequest?.hashCode() ?: 0)
        result = 31 * result + voucherType.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (nextPage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalVerifiedQrFragment(redeemQr=${redeemQr}, payCoinRequest=${payCoinRequest}, voucherType=${voucherType}, voucherCode=${voucherCode}, nextPage=${nextPage})"
    }
}
