/*
 * Reads and writes the merchant object nested in campaign details, mapping id, name and image onto
 * CampaignDetailResponse.Merchant. All three keys are optional, so fromJson builds a Merchant from
 * whichever keys appear and leaves the rest null. Any other key is skipped.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignDetailResponse_MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignDetailResponse.Merchant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * This adapter is shared by name and image, both nullable strings.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CampaignDetailResponse.Merchant {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and null and absent keys both
                    // give null.
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                }
                2 -> {
                    image = nameAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignDetailResponse.Merchant(id, name, image)
    }

    override fun toJson(writer: JsonWriter, value: CampaignDetailResponse.Merchant?) {
        if (value == null) {
            // A null Merchant is rejected rather than written; writing a JSON null needs the
            // nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value.id)
            writer.name("name")
            nameAdapter.toJson(writer, value.name)
            writer.name("image")
            nameAdapter.toJson(writer, value.image)
            writer.endObject()
        }
    }

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for "CampaignDetailResponse.Merchant" + 1 for ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CampaignDetailResponse.Merchant").append(')')
    }
}
