/*
 * Converts StateTownshipResponse to and from a JSON object. fromJson gathers the three keys into
 * locals and builds the object after the closing brace, so key order does not matter. toJson
 * writes all three keys in a fixed order.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class StateTownshipResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StateTownshipResponse>() {

    /**
     * The key order here sets the indexes selectName returns: 0 for id, 1 for name, 2 for name_mm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_mm")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by name and name_mm, so a JSON null for either becomes a Kotlin null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): StateTownshipResponse {
        var id: Int? = null
        var name: String? = null
        var nameMm: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id is rejected here, while a missing id is caught when the object is
                // built below.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> nameMm = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return StateTownshipResponse(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            nameMm = nameMm,
        )
    }

    override fun toJson(writer: JsonWriter, value: StateTownshipResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("name_mm")
        stringAdapter.toJson(writer, value.nameMm)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(StateTownshipResponse)") }

}
