/*
 * Converts UpdatePinResponse to and from a JSON object with a single access_token key. Unlike the
 * other adapters, it requires nothing: a null or absent token gives a null accessToken, and
 * unknown keys are skipped.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class UpdatePinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePinResponse>() {

    /**
     * Only access_token maps to index 0; every other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")

    private val accessTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): UpdatePinResponse {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is kept as null rather than rejected.
                0 -> accessToken = accessTokenAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check, so {} parses to accessToken = null.
        return UpdatePinResponse(accessToken = accessToken)
    }

    override fun toJson(writer: JsonWriter, value: UpdatePinResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("access_token")
        accessTokenAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(UpdatePinResponse)") }

}
