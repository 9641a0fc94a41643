/*
 * Reads and writes one CoinTireResponse.AgingPoint through Moshi's streaming API. Moshi finds this
 * adapter for the AgingPoint list in CoinTireResponseJsonAdapter by its @JsonClass name pattern.
 * fromJson fills two locals from the keys it recognises and builds the object after endObject.
 * toJson writes the same two keys in a fixed order.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoinTireResponse_AgingPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinTireResponse.AgingPoint>() {
    private val options: Options = Options.of(
        "expiring_on_date",
        "points_expiring"
    )
    /**
     * expiring_on_date is kept as the raw string, and no date format is checked.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expiringOnDate"
    )
    /**
     * Long, not Int, so points_expiring accepts values above 2147483647.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "pointsExpiring"
    )

    override fun fromJson(reader: JsonReader): CoinTireResponse.AgingPoint {
        reader.beginObject()
        var expiringOnDate: String? = null
        var pointsExpiring: Long? = null
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the order in options. An object with only unknown keys gives
            // both properties null.
            when (reader.selectName(options)) {
                0 -> expiringOnDate = stringAdapter.fromJson(reader)
                1 -> pointsExpiring = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoinTireResponse.AgingPoint(
            expiringOnDate = expiringOnDate,
            pointsExpiring = pointsExpiring
        )
    }

    /**
     * A null AgingPoint throws here. Writing a null needs a wrapping adapter, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CoinTireResponse.AgingPoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiring_on_date")
        stringAdapter.toJson(writer, value.expiringOnDate)
        writer.name("points_expiring")
        longAdapter.toJson(writer, value.pointsExpiring)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the result: 21 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("CoinTireResponse.AgingPoint")
        append(')')
    }
}
