/*
 * Maps a {"text": ...} object to LocalizedText and back. fromJson requires the one key, rejecting
 * an explicit null with unexpectedNull and an absent key with missingProperty. Any other keys are
 * ignored.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocalizedTextJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedText>() {
    private val options = Options.of("text")

    /**
     * Requested as a non-null String, but Moshi's String adapter still returns null for a JSON
     * null, which is why fromJson checks the result.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): LocalizedText {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text": "Hi", "lang": "x"} gives text "Hi", while {} throws here.
        return LocalizedText(
            text = text ?: throw missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalizedText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * 35 = 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("LocalizedText").append(')') }
}
