/*
 * Converts campaign detail JSON to CampaignDetailResponse and back. Every key is optional and
 * nullable, so fromJson never throws on missing or null values of its own keys. It fills seven
 * nullable locals, skips unknown keys and builds the response after endObject. The nested merchant
 * and display_properties objects go to adapters that Moshi resolves, so their checks happen there.
 * toJson writes all seven keys in the same order as options.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignDetailResponse>() {
    /**
     * The branch numbers in fromJson are positions in this list, from 0 for id through 6 for
     * display_properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "terms_and_conditions", "expired_at", "merchant", "display_properties")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter serves name, description, terms_and_conditions and expired_at. The "name"
     * argument only affects how Moshi describes this adapter in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val merchantAdapter: JsonAdapter<CampaignDetailResponse.Merchant?> = moshi.adapter(CampaignDetailResponse.Merchant::class.java, emptySet(), "merchant")

    private val displayPropertiesAdapter: JsonAdapter<SpinWheelDisplayProperties?> = moshi.adapter(SpinWheelDisplayProperties::class.java, emptySet(), "displayProperties")

    override fun fromJson(reader: JsonReader): CampaignDetailResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var termsAndConditions: String? = null
        var expiredAt: String? = null
        var merchant: CampaignDetailResponse.Merchant? = null
        var displayProperties: SpinWheelDisplayProperties? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // With no null checks, a key given as null and a key left out produce the same
                    // null property.
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    termsAndConditions = stringAdapter.fromJson(reader)
                }
                4 -> {
                    expiredAt = stringAdapter.fromJson(reader)
                }
                5 -> {
                    // If the merchant value is malformed, the exception from merchantAdapter
                    // propagates and stops parsing of the whole response.
                    merchant = merchantAdapter.fromJson(reader)
                }
                6 -> {
                    displayProperties = displayPropertiesAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unmatched keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignDetailResponse(id, name, description, termsAndConditions, expiredAt, merchant, displayProperties)
    }

    override fun toJson(writer: JsonWriter, value: CampaignDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.name("terms_and_conditions")
            stringAdapter.toJson(writer, value.termsAndConditions)
            writer.name("expired_at")
            stringAdapter.toJson(writer, value.expiredAt)
            writer.name("merchant")
            merchantAdapter.toJson(writer, value.merchant)
            writer.name("display_properties")
            displayPropertiesAdapter.toJson(writer, value.displayProperties)
            writer.endObject()
        }
    }

    /**
     * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "CampaignDetailResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CampaignDetailResponse").append(')')
    }
}
