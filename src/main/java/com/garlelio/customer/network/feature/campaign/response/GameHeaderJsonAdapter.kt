/*
 * Converts a GameHeader to and from its JSON object. fromJson collects the three keys in one pass,
 * requiring "value" and accepting null or missing colours, then builds the header. toJson writes
 * the keys back in the order value, header_colour, subheader_colour.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GameHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<GameHeader>() {
    private val options = Options.of("value", "header_colour", "subheader_colour")

    private val valueAdapter = moshi.adapter<Value>(Value::class.java, emptySet(), "value")

    /**
     * One nullable String adapter is shared by header_colour and subheader_colour because both
     * have the same type.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "headerColor")

    override fun fromJson(reader: JsonReader): GameHeader {
        var value: Value? = null
        var headerColour: String? = null
        var subHeaderColour: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "value" fails here, and a missing "value" key fails at
                // construction below. Either way fromJson never returns a header without a value.
                0 -> value = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                1 -> headerColour = stringAdapter.fromJson(reader)
                2 -> subHeaderColour = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Colours stay null when their keys are absent; for example, an object holding only
        // "value" gives both colours null.
        return GameHeader(
            value = value ?: throw missingProperty("value__", "value", reader),
            headerColor = headerColour,
            subHeaderColor = subHeaderColour,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameHeader?) {
        // This adapter rejects null itself. Callers that may pass null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("header_colour")
        stringAdapter.toJson(writer, value.headerColor)
        writer.name("subheader_colour")
        stringAdapter.toJson(writer, value.subHeaderColor)
        writer.endObject()
    }

    /**
     * 32 = 21 for the prefix, 10 for the type name, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("GameHeader").append(')') }
}
