/*
 * Converts PopularCampaignResponse to and from a thirteen-key JSON object. fromJson loops over the
 * object's keys and maps each one through selectName to its index in options. It stores each value
 * through one of four shared adapters for Long, String, Int or Any fields; unknown keys are
 * discarded and missing ones stay null. toJson rejects a null value, then writes all thirteen keys
 * in the declared order through the same adapters. A read followed by a write therefore keeps only
 * the known keys.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopularCampaignResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularCampaignResponse>() {
    /**
     * Position in this list is the branch number in fromJson, from 0 for id to 12 for
     * number_of_tries; reordering it without reordering the when branches would store values in
     * the wrong fields.
     */
    private val options: Options = Options.of(
        "id",
        "title",
        "merchant_id",
        "campaign_id",
        "description",
        "image",
        "campaign_type",
        "game_type",
        "type",
        "order_tag",
        "state",
        "order_number",
        "number_of_tries"
    )

    /**
     * Shared by id and campaign_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by eight String fields, among them description, state and number_of_tries.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared by merchant_id and order_number; a value such as 3000000000 exceeds Int and makes
     * reading throw JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "merchantId")

    /**
     * Only order_tag uses this adapter; a JSON object there becomes a Map and a number becomes a
     * Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "orderTag")

    /**
     * The capacity 45 equals the label length: 21 characters of prefix, 23 of the type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PopularCampaignResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PopularCampaignResponse {
        // All thirteen locals start null, so a response that lacks any key still builds an
        // instance.
        var id: Long? = null
        var title: String? = null
        var merchantId: Int? = null
        var campaignId: Long? = null
        var description: String? = null
        var image: String? = null
        var campaignType: String? = null
        var gameType: String? = null
        var type: String? = null
        var orderTag: Any? = null
        var state: String? = null
        var orderNumber: Int? = null
        var numberOfTries: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the key against the prebuilt options and returns its index, or
            // -1 when none matches.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    // title
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // merchant_id
                    merchantId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    // campaign_id
                    campaignId = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // image
                    image = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // campaign_type
                    campaignType = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // game_type
                    gameType = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // order_tag
                    orderTag = nullableAnyAdapter.fromJson(reader)
                }
                10 -> {
                    // state
                    state = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // order_number
                    orderNumber = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    // number_of_tries
                    numberOfTries = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key and its value are consumed whole, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for any enclosing
        // list or object.
        reader.endObject()
        return PopularCampaignResponse(
            id = id,
            title = title,
            merchantId = merchantId,
            campaignId = campaignId,
            description = description,
            image = image,
            campaignType = campaignType,
            gameType = gameType,
            type = type,
            orderTag = orderTag,
            state = state,
            orderNumber = orderNumber,
            numberOfTries = numberOfTries
        )
    }

    override fun toJson(writer: JsonWriter, value: PopularCampaignResponse?) {
        // A null value throws; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, regardless of the order they were read in.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("merchant_id")
        nullableIntAdapter.toJson(writer, value.merchantId)
        writer.name("campaign_id")
        nullableLongAdapter.toJson(writer, value.campaignId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("campaign_type")
        nullableStringAdapter.toJson(writer, value.campaignType)
        writer.name("game_type")
        nullableStringAdapter.toJson(writer, value.gameType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("order_tag")
        nullableAnyAdapter.toJson(writer, value.orderTag)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("order_number")
        nullableIntAdapter.toJson(writer, value.orderNumber)
        writer.name("number_of_tries")
        nullableStringAdapter.toJson(writer, value.numberOfTries)
        writer.endObject()
    }
}
