/*
 * Reads and writes TermAndConditionResponse through Moshi, handing the single terms_and_conditions
 * value to a nullable String adapter. Missing keys, explicit nulls and unknown keys never cause an
 * error, so fromJson always returns an object. toJson always names the key and passes a null field
 * straight to the String adapter.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermAndConditionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TermAndConditionResponse>() {
    private val options = JsonReader.Options.of("terms_and_conditions")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "termAndConditions")

    override fun fromJson(reader: JsonReader): TermAndConditionResponse {
        var termAndConditions: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so an explicit JSON null is kept, and a repeated key
                // overwrites the earlier value.
                0 -> termAndConditions = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TermAndConditionResponse(termAndConditions = termAndConditions)
    }

    override fun toJson(
        writer: JsonWriter,
        value: TermAndConditionResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms_and_conditions")
        stringAdapter.toJson(writer, value.termAndConditions)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(TermAndConditionResponse)") }
}
