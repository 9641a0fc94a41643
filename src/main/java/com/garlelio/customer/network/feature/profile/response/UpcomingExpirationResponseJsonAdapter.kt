/*
 * Converts UpcomingExpirationResponse to and from a JSON object whose aggregated_points key maps
 * to the points property. fromJson collects both values in nullable locals while it scans the keys
 * in any order, then builds the object after endObject. Both fields are required: a JSON null
 * fails during the scan, and an absent key fails when the object is built.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class UpcomingExpirationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpcomingExpirationResponse>() {

    /**
     * In the selectName result, index 0 is date and index 1 is aggregated_points.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "aggregated_points")

    private val dateAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val pointsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "points")

    override fun fromJson(reader: JsonReader): UpcomingExpirationResponse {
        var date: String? = null
        var points: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                // Errors name both the Kotlin property points and the JSON key aggregated_points.
                1 -> points = pointsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("points", "aggregated_points", reader)

                -1 -> {
                    // selectName leaves an unmatched key unread, so the name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which missingProperty reports. For
        // example, {"date":"x"} fails on points.
        return UpcomingExpirationResponse(
            date = date
                ?: throw Util.missingProperty("date", "date", reader),
            points = points
                ?: throw Util.missingProperty(
                    "points",
                    "aggregated_points",
                    reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpcomingExpirationResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("aggregated_points")
        pointsAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(UpcomingExpirationResponse)") }

}
