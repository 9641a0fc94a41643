/*
 * Converts StrapiContentResponse to and from JSON by hand through Moshi's streaming reader and
 * writer. fromJson matches the two known keys by position in a prebuilt options table, hands each
 * value to a delegate adapter and skips anything else, so extra keys never fail the parse. toJson
 * writes both keys back, with the nested attributes going through the Attributes adapter obtained
 * from the same Moshi instance.
 */
package com.garlelio.customer.network.feature.strapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StrapiContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StrapiContentResponse>() {
    /**
     * Positions here drive the when below: 0 is "id" and 1 is "attributes", so reordering this
     * list would route values to the wrong field.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    val attributesAdapter: JsonAdapter<StrapiContentResponse.Attributes?> = moshi.adapter(StrapiContentResponse.Attributes::class.java, emptySet(), "attributes")

    public override fun fromJson(reader: JsonReader): StrapiContentResponse {
        reader.beginObject()
        var contentId: Int? = null
        var attributes: StrapiContentResponse.Attributes? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; a key that appears twice overwrites
            // the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> contentId = integerAdapter.fromJson(reader)
                1 -> attributes = attributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Missing keys leave their local at null, so {} decodes to a response with both fields
        // null.
        return StrapiContentResponse(
            id = contentId,
            attributes = attributes
        )
    }

    public override fun toJson(writer: JsonWriter, value: StrapiContentResponse?) {
        // Only non-null values can be written directly; nullable ones need the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("StrapiContentResponse").append(')') }
}
