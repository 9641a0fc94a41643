/*
 * Converts a CampaignGameTryResponse to and from a JSON object with the keys campaign_id and
 * number_of_tries. One Int adapter from Moshi reads and writes both values. fromJson dispatches on
 * each key's index in options and skips unknown keys. toJson writes both keys in the same order.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignGameTryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignGameTryResponse>() {
    val options: Options  = Options.of(
        "campaign_id",
        "number_of_tries"
    )

    /**
     * Shared by campaign_id and number_of_tries, although it is labelled with campaignId.
     */
    val intAdapter: JsonAdapter<Int?>  =
        moshi.adapter(Int::class.javaObjectType, setOf(),
            "campaignId")
    

    override fun fromJson(reader: JsonReader): CampaignGameTryResponse {
        // Both start as null, so a missing key yields a null property; if a key appears twice, the
        // last value wins.
        var campaignId: Int? = null
        var numberOfTries: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // At 0 ("campaign_id") -> use adapter for Int to read value
                    campaignId = intAdapter.fromJson(reader)
                }
                1 -> {
                    // At 1 ("number_of_tries") -> use adapter for Int to read value
                    numberOfTries = intAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skips an unrecognised key and its value so they cannot be mistaken for
                    // either field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignGameTryResponse(
            campaignId = campaignId,
            numberOfTries = numberOfTries
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignGameTryResponse?) {
        // A null response is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        intAdapter.toJson(writer, value.campaignId)
        writer.name("number_of_tries")
        intAdapter.toJson(writer, value.numberOfTries)
        writer.endObject()
    }

    /**
     * 45 is 21 characters of "GeneratedJsonAdapter(", 23 of "CampaignGameTryResponse" and one for
     * ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CampaignGameTryResponse").append(')')
    }
}
