package com.garlelio.customer.pushy

import android.os.Parcel
import android.os.Parcelable

import com.garlelio.customer.domain.feature.notification.model.CustomerNotification

import app.transport.NotificationListAdapter

data class NotificationPayload(
    val notification: CustomerNotification
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole notification is written as one Serializable, so its class and all its fields
        // must stay serializable.
        dest.writeSerializable(notification)
    }

    companion object {
        // Shared creator; index 16 selects NotificationPayload.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<NotificationPayload> =
            NotificationListAdapter(16) as Parcelable.Creator<NotificationPayload>
    }
}
