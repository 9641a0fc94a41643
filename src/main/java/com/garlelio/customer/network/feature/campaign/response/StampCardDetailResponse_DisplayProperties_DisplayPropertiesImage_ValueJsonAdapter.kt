/*
 * Converts the innermost Value of a display-property image, which holds a filename and an image
 * URL. Both are read and written as strings through one String adapter, and neither key is
 * required.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StampCardDetailResponse_DisplayProperties_DisplayPropertiesImage_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value>() {
    /**
     * Index 0 is filename and 1 is image_url; the when branches below depend on this order.
     */
    private val options: Options = Options.of(
        "filename",
        "image_url",
    )

    /**
     * Shared by both keys; the last argument names only filename.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "filename"
    )

    override fun fromJson(reader: JsonReader): StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value? {
        reader.beginObject()
        var filename: String? = null
        var imageUrl: String? = null

        while (reader.hasNext()) {
            // A repeated key keeps its last value; a missing one stays null.
            when (reader.selectName(options)) {
                0 -> filename = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)

                -1 -> {
                    // selectName leaves an unmatched key unconsumed, so its name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value(
            filename = filename,
            imageUrl = imageUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value?
    ) {
        // Rejects null; callers needing nullable output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 92 = 21 for the prefix + 70 for the dotted class path + 1 for the closing
        // parenthesis.
        return buildString(92) { append("GeneratedJsonAdapter(StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value)") }
    }
}
