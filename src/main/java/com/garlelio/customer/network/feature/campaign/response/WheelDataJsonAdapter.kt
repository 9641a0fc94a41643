/*
 * Reads and writes WheelData as a JSON object with the keys image_id and image_url. Both values go
 * through one shared nullable string adapter, and reading matches each key by its index in a
 * prebuilt options list.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WheelDataJsonAdapter(moshi: Moshi) : JsonAdapter<WheelData>() {
    /**
     * Index order matters: selectName returns 0 for image_id and 1 for image_url, and the when
     * branches below rely on this.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_id",
        "image_url"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageId"
    )

    override fun fromJson(reader: JsonReader): WheelData {
        var imageId: String? = null
        var imageUrl: String? = null

        reader.beginObject()

        // A key that never appears leaves its field null, so an empty object gives a WheelData
        // with both values null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageId = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key returns -1, and both its name and its value must be skipped
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return WheelData(
            imageId = imageId,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: WheelData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_id")
        stringAdapter.toJson(writer, value.imageId)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("WheelData").append(')')
    }
}
