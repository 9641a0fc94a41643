/*
 * Converts BgImageValueWrapper to and from a JSON object with one optional string key, image_url.
 * fromJson keeps whatever the string adapter returns for that key and skips all others. No
 * missing-key check runs. toJson writes image_url from the current value.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BgImageValueWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BgImageValueWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BgImageValueWrapper {
        reader.beginObject()
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, unlike the required-field adapters, so the result is
                // stored as returned.
                0 -> imageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If image_url never appeared, imageUrl stays null and the object is still built.
        return BgImageValueWrapper(
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: BgImageValueWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * Capacity 41 matches the output: 21 prefix characters, 19 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BgImageValueWrapper").append(')')
    }
}
