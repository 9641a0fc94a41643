/*
 * Converts BackgroundImageWrapper to and from a JSON object whose only required key, value, holds
 * a nested object. fromJson finds value through the options and hands the nested object to the
 * adapter Moshi resolves for BgImageValueWrapper, skipping every other key. It throws if value is
 * JSON null or absent. toJson writes value through the same nested adapter.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackgroundImageWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackgroundImageWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Nested parsing and writing go through this one adapter, so its rules apply to the inner
     * object.
     */
    private val bgImageValueWrapperAdapter: JsonAdapter<BgImageValueWrapper> =
        moshi.adapter(BgImageValueWrapper::class.java, emptySet(), "bgImageValue")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BackgroundImageWrapper {
        reader.beginObject()
        var bgImageValue: BgImageValueWrapper? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under value fails, reported with the Kotlin name bgImageValue and
                // the JSON key value.
                0 -> bgImageValue = bgImageValueWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bgImageValue", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If value never appeared, missingProperty is thrown instead of building the wrapper.
        return BackgroundImageWrapper(
            bgImageValue = bgImageValue ?: throw Util.missingProperty("bgImageValue", "value",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BackgroundImageWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        bgImageValueWrapperAdapter.toJson(writer, value.bgImageValue)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 prefix characters, 22 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BackgroundImageWrapper").append(')')
    }
}
