/*
 * Describes a sheet by title, type and a list of Serializable items, and flattens it into a
 * Parcel. writeToParcel writes the two strings, then an item count, then each item, and
 * createFromParcel reads them back in that exact order, so both methods must change together.
 */
package com.garlelio.customer.feature.profile.vos

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class SheetConfigVO(
    val sheetTitle: String,
    val sheetType: String,
    val sheetItems: List<Serializable>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sheetTitle)
        parcel.writeString(sheetType)
        // The count tells the reader how many serialized items follow; two items give title, type,
        // 2, item, item.
        val count = sheetItems.size
        parcel.writeInt(count)
        for (serializable in sheetItems) {
            parcel.writeSerializable(serializable)
        }
    }

    companion object CREATOR : Parcelable.Creator<SheetConfigVO> {
        override fun createFromParcel(parcel: Parcel): SheetConfigVO {
            // The !! relies on the title having been written non-null, which the non-null
            // constructor parameter ensures for this writer.
            val sheetTitle = parcel.readString()!!
            val sheetType = parcel.readString()!!
            // Items are written as a count followed by each serialized item
            val count = parcel.readInt()
            val sheetItems = ArrayList<Serializable>(count)
            repeat(count) {
                // An item that reads back as null fails this cast and throws.
                sheetItems.add(parcel.readSerializable() as Serializable)
            }
            return SheetConfigVO(sheetTitle, sheetType, sheetItems)
        }

        override fun newArray(size: Int): Array<SheetConfigVO?> {
            return arrayOfNulls(size)
        }
    }
}
