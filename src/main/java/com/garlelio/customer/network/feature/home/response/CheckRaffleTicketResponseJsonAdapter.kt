/*
 * Converts CheckRaffleTicketResponse to and from a JSON object with a single count key, and Moshi
 * finds it by this class name for the annotated type. Reading scans every key, keeps count and
 * discards the rest. Writing emits count through the same boxed Int adapter.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckRaffleTicketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckRaffleTicketResponse>() {
    private val options: Options = Options.of("count")

    /**
     * The boxed type lets JSON null read as null, and a quoted number such as "3" also reads as 3.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CheckRaffleTicketResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckRaffleTicketResponse {
        // This stays null when the key is absent, and a repeated key keeps the last value.
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // count
                    count = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckRaffleTicketResponse(
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckRaffleTicketResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
