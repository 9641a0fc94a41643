/*
 * Parses and writes one display-property image as a two-key object: a type string and a nested
 * value handled by its own adapter. Missing or unknown keys do not fail parsing, and missing ones
 * become null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StampCardDetailResponse_DisplayProperties_DisplayPropertiesImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage>() {
    /**
     * Index 0 is type and 1 is value, matching the when branches below.
     */
    private val options: Options = Options.of(
        "type",
        "value",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * Delegates the nested object to the Value adapter resolved from the same Moshi instance.
     */
    private val valueAdapter: JsonAdapter<StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value> =
        moshi.adapter(
            StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value::class.java, emptySet(), "value"
        )

    override fun fromJson(reader: JsonReader): StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage? {
        reader.beginObject()
        var type: String? = null
        var value: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage.Value? = null

        while (reader.hasNext()) {
            // For example, {"type":"x","extra":1} gives type "x", skips extra and leaves value
            // null.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> value = valueAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage(
            type = type,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage?
    ) {
        // Null input throws; wrap the adapter in nullSafe() for nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 86 is the label's length: 21 for the prefix + 64 for the nested class path + 1
        // for the closing parenthesis.
        return buildString(86) { append("GeneratedJsonAdapter(StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage)") }
    }
}
