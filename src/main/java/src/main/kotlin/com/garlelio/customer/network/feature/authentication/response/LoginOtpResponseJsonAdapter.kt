/*
 * Reads and writes LoginOtpResponse as a one-key JSON object with Moshi. fromJson scans every key,
 * keeps only retry_after_seconds through a boxed Int adapter and skips the rest; toJson writes
 * that single key back.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginOtpResponse>() {

    /**
     * Index 0 is the only match fromJson stores; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("retry_after_seconds")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "retryAfterSecond"
    )


    override fun fromJson(reader: JsonReader): LoginOtpResponse {
        reader.beginObject()
        var retryAfterSecond: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key keeps its last value; 70 reads as 70, while 1.5 or a number past
                // the Int range throws JsonDataException.
                0 -> retryAfterSecond = this.integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginOtpResponse(retryAfterSecond)
    }



    override fun toJson(writer: JsonWriter, value_: LoginOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retry_after_seconds")
        // With serializeNulls off, a null retryAfterSecond drops the pair and the output is just
        // {}.
        this.integerAdapter.toJson(writer, value_.retryAfterSecond)
        writer.endObject()

    }



    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(LoginOtpResponse)") }
    }
}
