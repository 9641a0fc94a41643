package com.garlelio.customer.pushy

import android.os.Parcel
import android.os.Parcelable

import com.garlelio.customer.domain.feature.notification.model.CustomerNotification

/**
 * NotificationPayload's creator, moved out of the shared app.transport.NotificationListAdapter
 * (its kind 16, the default case).
 */
class NotificationPayloadCreator : Parcelable.Creator<NotificationPayload> {

    override fun createFromParcel(parcel: Parcel): NotificationPayload =
        NotificationPayload(parcel.readSerializable() as CustomerNotification)

    override fun newArray(size: Int): Array<NotificationPayload?> = arrayOfNulls(size)
}
