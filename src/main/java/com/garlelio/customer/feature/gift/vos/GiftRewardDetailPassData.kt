/*
 * Packs an optional gift receiver and an optional reward id into a Parcelable, with equality and
 * hashing over both. Each nullable field is written behind an int flag (0 for null, 1 for
 * present), so the creator must read the flag first and read the value only when it is 1.
 */
package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable

class GiftRewardDetailPassData(
    val giftReceiverVO: GiftReceiverVO?,
    val rewardId: Long?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftRewardDetailPassData> = GiftRewardDetailPassDataCreator()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GiftRewardDetailPassData -> false
            giftReceiverVO != other.giftReceiverVO -> false
            rewardId != other.rewardId -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null field adds 0; with both fields null the hash is 31 * 0 + 0 = 0.
        var result = giftReceiverVO?.hashCode() ?: 0
        result = 31 * result + (rewardId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GiftRewardDetailPassData(giftReceiverVO=$giftReceiverVO, rewardId=$rewardId)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (giftReceiverVO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The receiver's fields are written inline through its own writeToParcel, not as a
            // nested Parcelable with a class name, so the creator has to read them back in that
            // receiver's order.
            giftReceiverVO.writeToParcel(dest, flags)
        }
        // The nullable Long can't be written directly with writeLong, so the flag marks presence;
        // a present id of 5 writes 1 and then 5.
        if (rewardId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(rewardId)
        }
    }
}
