/*
 * Reads and writes a single CampaignDetailResponse.Outcome as a JSON object whose one recognised
 * key, type, is read and written with Moshi's String adapter. When a campaign's outcomes list is
 * converted, the list adapter runs this once for each array element. fromJson ignores all other
 * keys.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.general.response.CampaignDetailResponse.Outcome

class CampaignDetailResponse_OutcomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Outcome>() {
    /**
     * The single name sits at index 0, which matches the only numbered branch in fromJson.
     */
    val options: Options  = Options.of(
        "type"
    )

    val stringAdapter: JsonAdapter<String?>  =
        moshi.adapter(String::class.java, setOf(),
            "type")
    

    override fun fromJson(reader: JsonReader): Outcome {
        // Stays null when the element has no type key; a repeated type key keeps its last value.
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // At 0 ("type") -> use adapter for String to read value
                    type = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Any key other than type is consumed along with its value, so the loop can
                    // reach endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Outcome(
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Outcome?) {
        // A null Outcome is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 52 equals 21 characters of "GeneratedJsonAdapter(", 30 of "CampaignDetailResponse.Outcome"
     * and the closing ")".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CampaignDetailResponse.Outcome").append(')')
    }
}
