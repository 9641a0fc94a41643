/*
 * Reads and writes FlashSaleInfoResponse as a JSON object keyed available, started and
 * count_down_start_from. fromJson walks the object once, matches each key by index against options
 * and routes its value to the shared Boolean or String adapter; unknown keys are skipped. toJson
 * writes the three keys in a fixed order through the same adapters.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlashSaleInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashSaleInfoResponse>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: Options =
        Options.of("available", "started", "count_down_start_from")

    /**
     * One boxed Boolean adapter serves both available and started.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

    /**
     * A JSON number here is read as its text, so 30 becomes "30".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countDownStartFrom")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FlashSaleInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FlashSaleInfoResponse {
        var available: Boolean? = null
        var started: Boolean? = null
        var countDownStartFrom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // available
                    available = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    // started
                    started = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    // count_down_start_from
                    countDownStartFrom = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // skipName followed by skipValue drops an unknown key together with its whole
                    // value, even a nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlashSaleInfoResponse(
            available = available,
            started = started,
            countDownStartFrom = countDownStartFrom
        )
    }

    override fun toJson(writer: JsonWriter, value: FlashSaleInfoResponse?) {
        // A null value throws here, so callers that need null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value.available)
        writer.name("started")
        nullableBooleanAdapter.toJson(writer, value.started)
        writer.name("count_down_start_from")
        nullableStringAdapter.toJson(writer, value.countDownStartFrom)
        writer.endObject()
    }
}
