/*
 * Converts AnswerSurveyQuestionResponse to and from a JSON object with one required integer key,
 * score. fromJson matches each name against the prepared options, reads score through the int
 * adapter and skips all other keys. It throws if score is JSON null or absent. toJson writes the
 * same single key.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerSurveyQuestionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerSurveyQuestionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("score")

    /**
     * javaPrimitiveType yields the primitive int class, so the adapter reads a plain int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "score")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AnswerSurveyQuestionResponse {
        reader.beginObject()
        var score: Int? = null
        while (reader.hasNext()) {
            // selectName returns 0 for score and -1 for any name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for score fails here, naming both the property and the
                // JSON key.
                0 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                    "score", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with score still null means the key never appeared, so missingProperty is
        // thrown.
        return AnswerSurveyQuestionResponse(
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnswerSurveyQuestionResponse?) {
        if (value == null) {
            // A null value is refused, so callers needing nulls must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.endObject()
    }

    /**
     * The capacity 50 equals the output length: 21 for the prefix, 28 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AnswerSurveyQuestionResponse").append(')')
    }
}
