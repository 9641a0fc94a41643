package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable

/**
 * GiftRewardDetailPassData's creator, moved out of the shared customer.parcel.ParcelCreator (its
 * type 1). Each nullable field is read after its int presence flag, as writeToParcel wrote it.
 */
class GiftRewardDetailPassDataCreator : Parcelable.Creator<GiftRewardDetailPassData> {

    override fun createFromParcel(parcel: Parcel): GiftRewardDetailPassData {
        val giftReceiverVO = if (parcel.readInt() != 0) GiftReceiverVO.CREATOR.createFromParcel(parcel) else null
        return GiftRewardDetailPassData(giftReceiverVO, if (parcel.readInt() == 0) null else parcel.readLong())
    }

    override fun newArray(size: Int): Array<GiftRewardDetailPassData?> = arrayOfNulls(size)
}
