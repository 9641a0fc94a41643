/*
 * Wraps a CustomerNotification so it can travel as a Parcelable intent extra: writeToParcel stores
 * the notification as a Serializable, and the CREATOR field rebuilds instances when the extra is
 * unparcelled.
 */
package com.garlelio.customer.pushy

import android.os.Parcel
import android.os.Parcelable

import com.garlelio.customer.domain.feature.notification.model.CustomerNotification

data class NotificationPayload(
    val notification: CustomerNotification
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(notification)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPayload> = NotificationPayloadCreator()
    }
}
