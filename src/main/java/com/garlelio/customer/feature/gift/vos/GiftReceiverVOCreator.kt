package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver

/**
 * GiftReceiverVO's creator, moved out of the shared customer.parcel.ParcelCreator (its type 0).
 */
class GiftReceiverVOCreator : Parcelable.Creator<GiftReceiverVO> {

    override fun createFromParcel(parcel: Parcel): GiftReceiverVO =
        GiftReceiverVO(parcel.readString()!!, parcel.readSerializable() as GiftReceiver)

    override fun newArray(size: Int): Array<GiftReceiverVO?> = arrayOfNulls(size)
}
