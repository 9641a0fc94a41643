/*
 * Converts the JSON object of a finished survey to a FinishSurveyResponse and back, handling only
 * the "outcomes" key. fromJson reads the object in one pass, hands the array to a list adapter
 * obtained once from Moshi at construction, and skips every other key. toJson writes the one key
 * back.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class FinishSurveyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FinishSurveyResponse>() {
    private val options = Options.of("outcomes")

    /**
     * Built once per instance; each array element is decoded by whatever adapter Moshi supplies
     * for FinishedSurveyOutComeWrapper.
     */
    private val outcomesAdapter =
        moshi.adapter<List<FinishedSurveyOutComeWrapper>>(
            newParameterizedType(MutableList::class.java, FinishedSurveyOutComeWrapper::class.java),
            emptySet(),
            "outcomes",
        )

    override fun fromJson(reader: JsonReader): FinishSurveyResponse {
        var outcomes: List<FinishedSurveyOutComeWrapper>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or an explicit null leaves outcomes null, and that null goes to
                // the constructor unchecked; a repeated key keeps the last value.
                0 -> outcomes = outcomesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinishSurveyResponse(
            outcomes = outcomes,
        )
    }

    override fun toJson(writer: JsonWriter, value: FinishSurveyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outcomes")
        outcomesAdapter.toJson(writer, value.outcomes)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the type name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("FinishSurveyResponse").append(')') }
}
