package com.garlelio.customer.feature.gift.vos

import android.os.Parcel
import android.os.Parcelable
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.domain.feature.gift.model.RewardDetail

/**
 * GiftRewardPassData's creator, moved out of the shared customer.parcel.ParcelCreator (its type
 * 2): the flagged receiver, then the voucher and the reward detail in the order they were written.
 */
class GiftRewardPassDataCreator : Parcelable.Creator<GiftRewardPassData> {

    override fun createFromParcel(parcel: Parcel): GiftRewardPassData {
        val giftReceiverVO = if (parcel.readInt() != 0) GiftReceiverVO.CREATOR.createFromParcel(parcel) else null
        val voucher = parcel.readSerializable() as Voucher?
        val rewardDetail = parcel.readSerializable() as RewardDetail?
        return GiftRewardPassData(giftReceiverVO, voucher, rewardDetail)
    }

    override fun newArray(size: Int): Array<GiftRewardPassData?> = arrayOfNulls(size)
}
