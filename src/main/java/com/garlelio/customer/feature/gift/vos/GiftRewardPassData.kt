/*
 * Carries an optional gift receiver, voucher and reward detail across a Parcel, comparing and
 * hashing all three. The receiver is written behind a 0/1 presence flag and then inline, while the
 * voucher and reward detail go out as serializables. The creator must read the fields back in that
 * same order: flag, receiver fields if the flag is 1, voucher, then reward detail.
 */
package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.domain.feature.gift.model.RewardDetail

class GiftRewardPassData(
    @JvmField var giftReceiverVO: GiftReceiverVO? = null,
    val voucher: Voucher? = null,
    val rewardDetail: RewardDetail? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftRewardPassData> = GiftRewardPassDataCreator()
    }

    /**
     * giftReceiverVO is a var, so equality and the hash can change after an instance is placed in
     * a hash-based set or map.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GiftRewardPassData -> false
            giftReceiverVO != other.giftReceiverVO -> false
            voucher != other.voucher -> false
            rewardDetail != other.rewardDetail -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = giftReceiverVO?.hashCode() ?: 0
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + (rewardDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GiftRewardPassData(giftReceiverVO=$giftReceiverVO, voucher=$voucher, rewardDetail=$rewardDetail)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is a mutable var, so Kotlin cannot smart-cast it after the null check;
        // copying it to a local lets the check and the write see the same value.
        val giftReceiverVO = this.giftReceiverVO
        if (giftReceiverVO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            giftReceiverVO.writeToParcel(dest, flags)
        }
        // Unlike the receiver, these two fields get no presence flag. writeSerializable takes a
        // Serializable, so Voucher and RewardDetail must implement it for this to compile.
        dest.writeSerializable(voucher)
        dest.writeSerializable(rewardDetail)
    }
}
