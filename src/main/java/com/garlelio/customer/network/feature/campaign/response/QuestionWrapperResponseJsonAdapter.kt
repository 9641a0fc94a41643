/*
 * Adapter for QuestionWrapperResponse in which all five keys are mandatory and non-null. The
 * payload and the two localized texts are passed to adapters obtained from Moshi, so a failure
 * inside them aborts this whole object; for example, a payload without "type" fails the question.
 * One LocalizedTextWrapper adapter serves both question and description. Because no property has a
 * default, the primary constructor is called directly, with no mask or reflection.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class QuestionWrapperResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionWrapperResponse>() {
    /**
     * Indices returned by selectName: 0 is id, 1 is payload, 2 is question, 3 is description and 4
     * is required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "payload", "question", "description",
            "required")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val payloadAdapter: JsonAdapter<Payload> = moshi
        .adapter(Payload::class.java, emptySet(), "payload")

    /**
     * Shared by question and description; "question" is only the name passed for error messages.
     */
    private val localizedTextWrapperAdapter: JsonAdapter<LocalizedTextWrapper> =
        moshi.adapter(LocalizedTextWrapper::class.java, emptySet(), "question")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun fromJson(reader: JsonReader): QuestionWrapperResponse {
        reader.beginObject()
        var id: String? = null
        var payload: Payload? = null
        var question: LocalizedTextWrapper? = null
        var description: LocalizedTextWrapper? = null
        var required: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with the value null throws unexpectedNull immediately, naming the
                // property and the JSON key. A key that is absent is reported later, after the
                // object has closed.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> payload = payloadAdapter.fromJson(reader) ?: throw unexpectedNull("payload", "payload", reader)
                2 -> question = localizedTextWrapperAdapter.fromJson(reader) ?: throw unexpectedNull("question", "question", reader)
                3 -> description = localizedTextWrapperAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                4 -> required = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("required", "required", reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absent keys are checked in argument order, so the first missing one is the one
        // reported. For example, if both id and required are missing, the error names id.
        return QuestionWrapperResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            payload = payload ?: throw missingProperty("payload", "payload", reader),
            question = question ?: throw missingProperty("question", "question", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            required = required ?: throw missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionWrapperResponse?) {
        // A null value is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.name("question")
        localizedTextWrapperAdapter.toJson(writer, value.question)
        writer.name("description")
        localizedTextWrapperAdapter.toJson(writer, value.description)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(QuestionWrapperResponse)") }
}
