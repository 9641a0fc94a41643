/*
 * Holds the title, phone and old, new and confirm PIN values of an update-PIN OTP step and writes
 * them to a Parcel as five strings. createFromParcel reads them back by position, so the write
 * order defines the format.
 */
package com.garlelio.customer.feature.profile.vos

import android.os.Parcel
import android.os.Parcelable

data class UpdatePinOTPConfigVO(
    val title: String,
    val phone: String,
    val oldPin: String,
    val newPin: String,
    val confirmPin: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(phone)
            writeString(oldPin)
            writeString(newPin)
            writeString(confirmPin)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpdatePinOTPConfigVO> {
        override fun createFromParcel(parcel: Parcel): UpdatePinOTPConfigVO {
            // Each readString is forced non-null with !! to match the constructor; strings read in
            // a different order would land in the wrong fields.
            return UpdatePinOTPConfigVO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdatePinOTPConfigVO?> {
            return arrayOfNulls(size)
        }
    }
}
