/*
 * Converts WedgesImage to and from JSON, reading type with a String adapter and value with the
 * WheelData adapter that Moshi supplies. Both fields are optional: a missing or null key leaves
 * the field null, and unknown keys are skipped. toJson writes type, then value.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WedgesImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WedgesImage>() {
    private val options = JsonReader.Options.of("type", "value")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    /**
     * This adapter is looked up once, in the constructor, so Moshi must be able to build a
     * WheelData adapter when this class is created.
     */
    private val wheelDataAdapter = moshi.adapter<WheelData?>(WheelData::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): WedgesImage {
        var type: String? = null
        var value: WheelData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                // The whole nested object goes to the WheelData adapter, which moves the reader
                // past it.
                1 -> value = wheelDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WedgesImage(type = type, value = value)
    }

    override fun toJson(
        writer: JsonWriter,
        value: WedgesImage?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        wheelDataAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(WedgesImage)") }
}
