package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver
import customer.parcel.ParcelCreator

class GiftReceiverVO(
    val mobileNumber: String,
    val giftReceiver: GiftReceiver,
) : Parcelable {
    companion object {
        // Shared creator; the index selects the type to read.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(0) as Parcelable.Creator<GiftReceiverVO>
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

    /**
     * Hashes exactly the two fields equals compares, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = mobileNumber.hashCode()
        result = 31 * result + giftReceiver.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftReceiverVO(mobileNumber=$mobileNumber, giftReceiver=$giftReceiver)"
    }

    override fun describeContents(): Int = 0

    /**
     * Field order is the wire format: the reader behind ParcelCreator(0) must read the string,
     * then the serializable, in this order. GiftReceiver must be Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
        dest.writeSerializable(giftReceiver)
    }
}
