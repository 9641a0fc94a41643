/*
 * Wraps a SignUpData so it can pass through a Parcel, storing it as one Java-serialized object
 * rather than field by field.
 */
package com.garlelio.customer.feature.profile.vos

import android.os.Parcel
import android.os.Parcelable

import com.garlelio.customer.domain.feature.authentication.model.SignUpData

data class SignUpOTPConfigVO(@JvmField val signUpData: SignUpData) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(signUpData)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignUpOTPConfigVO> {
        override fun createFromParcel(parcel: Parcel): SignUpOTPConfigVO {
            // The cast assumes the parcel holds the object written by writeToParcel; a null or a
            // different type throws here.
            return SignUpOTPConfigVO(
                parcel.readSerializable() as SignUpData
            )
        }

        override fun newArray(size: Int): Array<SignUpOTPConfigVO?> {
            return arrayOfNulls(size)
        }
    }
}
