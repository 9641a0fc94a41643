/*
 * Maps TitleWrapperResponse to and from a JSON object whose only used key is title, stored in the
 * btnText property. fromJson requires that key and rejects a null value, while it skips any other
 * key.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TitleWrapperResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TitleWrapperResponse>() {
    /**
     * With a single option, selectName returns 0 for title and -1 for any other name.
     */
    private val options = JsonReader.Options.of("title")

    private val wrapperAdapter =
        moshi.adapter<LocalizedTextWrapper>(
            LocalizedTextWrapper::class.java,
            emptySet(),
            "btnText",
        )

    override fun fromJson(reader: JsonReader): TitleWrapperResponse {
        var btnText: LocalizedTextWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull names both btnText and title, so the error shows the property and
                // the JSON key.
                0 -> btnText = wrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btnText", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // btnText is still null here only when no title key appeared in the object.
        return TitleWrapperResponse(
            btnText = btnText ?: throw Util.missingProperty("btnText", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TitleWrapperResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        wrapperAdapter.toJson(writer, value.btnText)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(TitleWrapperResponse)") }
}
