/*
 * Reads and writes a Choice as a JSON object with the keys answer_id and answer, passing the
 * latter to the Moshi adapter for LocalizedTextWrapper. Both keys are mandatory. A null value
 * fails at once with unexpectedNull, and a key that never appears fails with missingProperty after
 * the object closes. Unknown keys are skipped.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Choice>() {
    private val options: Options = Options.of("answer_id", "answer")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "answerId",
    )

    private val answerAdapter: JsonAdapter<LocalizedTextWrapper?> = moshi.adapter(
        LocalizedTextWrapper::class.java,
        emptySet(),
        "answer",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Choice)"

    override fun fromJson(reader: JsonReader): Choice {
        var answerId: String? = null
        var answer: LocalizedTextWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options, so 0 is answer_id and 1 is
            // answer.
            when (reader.selectName(options)) {
                0 -> answerId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("answerId", "answer_id", reader)

                1 -> answer = answerAdapter.fromJson(reader)
                    ?: throw unexpectedNull("answer", "answer", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"answer_id":"a1"} alone, answer is still null here, and missingProperty is thrown
        // naming answer.
        return Choice(
            answerId = answerId ?: throw missingProperty("answerId", "answer_id", reader),
            answer = answer ?: throw missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Choice?) {
        // Writing a null Choice raises NullPointerException; a nullSafe() wrapper writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("answer_id")
        stringAdapter.toJson(writer, value.answerId)

        writer.name("answer")
        answerAdapter.toJson(writer, value.answer)

        writer.endObject()
    }
}
