/*
 * Holds a mobile number together with a GiftReceiver so the pair can be passed in a Bundle or
 * Intent, and compares and hashes instances by both fields. writeToParcel writes the number first
 * and then the receiver; the CREATOR object rebuilds instances from that same sequence.
 */
package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver

class GiftReceiverVO(
    val mobileNumber: String,
    val giftReceiver: GiftReceiver,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftReceiverVO> = GiftReceiverVOCreator()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GiftReceiverVO -> false
            mobileNumber != other.mobileNumber -> false
            giftReceiver != other.giftReceiver -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = mobileNumber.hashCode()
        // Combining with 31 keeps hashCode consistent with equals: two instances with an equal
        // number and an equal receiver always get the same hash.
        result = 31 * result + giftReceiver.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftReceiverVO(mobileNumber=$mobileNumber, giftReceiver=$giftReceiver)"
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order is the wire format: GiftReceiverVOCreator must read the string,
     * then the serializable, in this order. GiftReceiver must be Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
        dest.writeSerializable(giftReceiver)
    }
}
