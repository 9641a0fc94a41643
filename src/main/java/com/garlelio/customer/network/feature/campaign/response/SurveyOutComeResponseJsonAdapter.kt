/*
 * Converts SurveyOutComeResponse to and from JSON with Moshi, and one LocalizedTextWrapper adapter
 * handles all three fields. fromJson reads keys in any order, keeps the last value when a key
 * repeats, skips unknown keys, and fails if any field is null or absent. toJson writes the three
 * keys in a fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SurveyOutComeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyOutComeResponse>() {
    /**
     * Index order here (title 0, description 1, button_text 2) must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("title", "description", "button_text")

    private val wrapperAdapter =
        moshi.adapter<LocalizedTextWrapper>(
            LocalizedTextWrapper::class.java,
            emptySet(),
            "title",
        )

    override fun fromJson(reader: JsonReader): SurveyOutComeResponse {
        var title: LocalizedTextWrapper? = null
        var desc: LocalizedTextWrapper? = null
        var btnText: LocalizedTextWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, before the presence check
                // at the end of the object.
                0 -> title = wrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> desc = wrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "description", reader)
                2 -> btnText = wrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btnText", "button_text", reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, which reports missingProperty with both
        // the Kotlin and JSON names.
        return SurveyOutComeResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            desc = desc ?: throw Util.missingProperty("desc", "description", reader),
            btnText = btnText ?: throw Util.missingProperty("btnText", "button_text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SurveyOutComeResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        wrapperAdapter.toJson(writer, value.title)
        writer.name("description")
        wrapperAdapter.toJson(writer, value.desc)
        writer.name("button_text")
        wrapperAdapter.toJson(writer, value.btnText)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SurveyOutComeResponse)") }
}
