/*
 * Reads and writes a survey answer object with the keys question_id, content and
 * free_text_content, which map to BodySurveyAnswer's questionId, content and freeTextContent.
 * fromJson walks the object once and matches each key by its index in options. It fills one local
 * per key, and only after endObject does it check that all three keys were seen and build the
 * answer. toJson writes the same three keys in the same order, so fromJson can read back what it
 * writes.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class BodySurveyAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<BodySurveyAnswer>() {
    /**
     * Each name's index here is the branch number in fromJson, so reordering these strings means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("question_id", "content", "free_text_content")

    private val questionIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionId")

    /**
     * This adapter is also used for free_text_content, because both keys hold a list of strings.
     */
    private val contentAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "content"
    )

    override fun fromJson(reader: JsonReader): BodySurveyAnswer {
        reader.beginObject()
        var questionId: String? = null
        var content: List<String>? = null
        var freeTextContent: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionId = questionIdAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here. A key that never
                    // appears fails later, in the missingProperty checks.
                    if (questionId == null) throw Util.unexpectedNull(
                        "questionId",
                        "question_id",
                        reader
                    )
                }
                1 -> {
                    content = contentAdapter.fromJson(reader)
                    if (content == null) throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                }
                2 -> {
                    freeTextContent = contentAdapter.fromJson(reader)
                    if (freeTextContent == null) throw Util.unexpectedNull(
                        "freeTextContent",
                        "free_text_content",
                        reader
                    )
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped before the next key. Unknown keys are
                    // therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected: the last value read for a key wins.
        if (questionId == null) throw Util.missingProperty("questionId", "question_id", reader)
        if (content == null) throw Util.missingProperty("content", "content", reader)
        if (freeTextContent == null) throw Util.missingProperty(
            "freeTextContent",
            "free_text_content",
            reader
        )
        return BodySurveyAnswer(questionId, content, freeTextContent)
    }

    override fun toJson(writer: JsonWriter, value: BodySurveyAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("question_id")
            questionIdAdapter.toJson(writer, value.questionId)
            writer.name("content")
            contentAdapter.toJson(writer, value.content)
            writer.name("free_text_content")
            contentAdapter.toJson(writer, value.freeTextContent)
            writer.endObject()
        }
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BodySurveyAnswer").append(')')
    }
}
