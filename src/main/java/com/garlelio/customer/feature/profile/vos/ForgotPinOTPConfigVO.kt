/*
 * Carries the phone, OTP code and new PIN pair of a forgot-PIN step through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the four strings in the same order, since
 * fields are read back by position.
 */
package com.garlelio.customer.feature.profile.vos

import android.os.Parcel
import android.os.Parcelable

data class ForgotPinOTPConfigVO(
    @JvmField
    val phone: String?,
    @JvmField
    var otpCode: String?,
    val newPin: String?,
    val newPinConfirm: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is nullable, and a null written with writeString reads back as null, so a
     * missing value survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(phone)
            writeString(otpCode)
            writeString(newPin)
            writeString(newPinConfirm)
        }
    }

    companion object CREATOR : Parcelable.Creator<ForgotPinOTPConfigVO> {
        override fun createFromParcel(parcel: Parcel): ForgotPinOTPConfigVO {
            return ForgotPinOTPConfigVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForgotPinOTPConfigVO?> {
            return arrayOfNulls(size)
        }
    }

}
