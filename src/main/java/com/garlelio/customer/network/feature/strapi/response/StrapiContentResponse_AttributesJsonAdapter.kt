/*
 * Converts StrapiContentResponse.Attributes to and from JSON with Moshi's streaming API. Keys are
 * matched by index in the options table, both strings share one delegate adapter and the order
 * uses a boxed Int adapter, so a JSON null decodes to null rather than failing. Unknown keys are
 * skipped, and toJson writes the three names in the same order as the options table.
 */
package com.garlelio.customer.network.feature.strapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StrapiContentResponse_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StrapiContentResponse.Attributes>() {
    /**
     * Positions must match the when branches: 0 is redirect_uri, 1 is image_path and 2 is order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("redirect_uri", "image_path", "order")
    /**
     * One String adapter serves both redirectUri and imagePath.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "redirectUri")
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    public override fun fromJson(reader: JsonReader): StrapiContentResponse.Attributes {
        reader.beginObject()
        var redirectUri: String? = null
        var imagePath: String? = null
        var order: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redirectUri = stringAdapter.fromJson(reader)
                1 -> imagePath = stringAdapter.fromJson(reader)
                // For example, {"order": 3, "extra": true} yields order 3 with both strings null,
                // because the "extra" pair is skipped.
                2 -> order = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        // endObject consumes the closing brace, so the reader ends positioned after this object
        // for whatever parent adapter called in.
        reader.endObject()
        return StrapiContentResponse.Attributes(
            redirectUri = redirectUri,
            imagePath = imagePath,
            order = order
        )
    }

    public override fun toJson(writer: JsonWriter, value: StrapiContentResponse.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirect_uri")
        stringAdapter.toJson(writer, value.redirectUri)
        writer.name("image_path")
        stringAdapter.toJson(writer, value.imagePath)
        writer.name("order")
        integerAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("StrapiContentResponse.Attributes").append(')') }
}
