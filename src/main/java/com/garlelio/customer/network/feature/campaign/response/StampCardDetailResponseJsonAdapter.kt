/*
 * Reads and writes StampCardDetailResponse as JSON through Moshi. fromJson collects eleven keys
 * into nullable locals in one pass over the object and passes each one to the constructor, so no
 * key is required and none is checked for null here. Child adapters are built once per value type
 * and reused across keys of that type. toJson emits all eleven keys in a fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StampCardDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse>() {
    /**
     * The indices 0 to 10 that selectName returns follow this order and must match the when
     * branches in fromJson.
     */
    private val options: Options = Options.of(
        "id",
        "state",
        "campaign_id",
        "cols",
        "rows",
        "total_slots",
        "reward_positions",
        "outcomes",
        "stamps",
        "expires_at",
        "display_properties",
    )

    /**
     * Uses the boxed Integer type, so Moshi supplies a null-tolerant adapter; it is shared by id,
     * campaign_id, cols, rows and total_slots.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    /**
     * Shared by state and expires_at; expires_at stays a raw string with no date parsing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "state"
    )

    /**
     * The element type is boxed Integer as well, built with Types because a generic list type
     * cannot be written as a class literal.
     */
    private val rewardPositionsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "rewardPositions"
    )

    private val outcomesAdapter: JsonAdapter<List<StampCardDetailResponse.Outcome>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StampCardDetailResponse.Outcome::class.java), emptySet(), "outcomes"
    )

    private val stampsAdapter: JsonAdapter<List<StampCardDetailResponse.Stamp>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StampCardDetailResponse.Stamp::class.java), emptySet(), "stamps"
    )

    private val displayPropertiesAdapter: JsonAdapter<StampCardDetailResponse.DisplayProperties> = moshi.adapter(
        StampCardDetailResponse.DisplayProperties::class.java, emptySet(), "displayProperties"
    )

    override fun fromJson(reader: JsonReader): StampCardDetailResponse? {
        reader.beginObject()
        var id: Int? = null
        var state: String? = null
        var campaignId: Int? = null
        var cols: Int? = null
        var rows: Int? = null
        var totalSlots: Int? = null
        var rewardPositions: List<Int>? = null
        var outcomes: List<StampCardDetailResponse.Outcome>? = null
        var stamps: List<StampCardDetailResponse.Stamp>? = null
        var expiresAt: String? = null
        var displayProperties: StampCardDetailResponse.DisplayProperties? = null

        while (reader.hasNext()) {
            // For example, {"id":7,"cols":4,"x":true} yields id 7 and cols 4, skips x, and leaves
            // the other nine properties null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> state = stringAdapter.fromJson(reader)
                2 -> campaignId = integerAdapter.fromJson(reader)
                3 -> cols = integerAdapter.fromJson(reader)
                4 -> rows = integerAdapter.fromJson(reader)
                5 -> totalSlots = integerAdapter.fromJson(reader)
                6 -> rewardPositions = rewardPositionsAdapter.fromJson(reader)
                7 -> outcomes = outcomesAdapter.fromJson(reader)
                8 -> stamps = stampsAdapter.fromJson(reader)
                9 -> expiresAt = stringAdapter.fromJson(reader)
                10 -> displayProperties = displayPropertiesAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume an unmatched key, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlike the spin-wheel adapter there is no missing-property check; absent keys reach the
        // constructor as null.
        return StampCardDetailResponse(
            id = id,
            state = state,
            campaignId = campaignId,
            cols = cols,
            rows = rows,
            totalSlots = totalSlots,
            rewardPositions = rewardPositions,
            outcomes = outcomes,
            stamps = stamps,
            expiresAt = expiresAt,
            displayProperties = displayProperties,
        )
    }

    override fun toJson(writer: JsonWriter, value: StampCardDetailResponse?) {
        // Null input is rejected; wrap with nullSafe() to write a nullable response.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, whether or not they were present when read.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("campaign_id")
        integerAdapter.toJson(writer, value.campaignId)
        writer.name("cols")
        integerAdapter.toJson(writer, value.cols)
        writer.name("rows")
        integerAdapter.toJson(writer, value.rows)
        writer.name("total_slots")
        integerAdapter.toJson(writer, value.totalSlots)
        writer.name("reward_positions")
        rewardPositionsAdapter.toJson(writer, value.rewardPositions)
        writer.name("outcomes")
        outcomesAdapter.toJson(writer, value.outcomes)
        writer.name("stamps")
        stampsAdapter.toJson(writer, value.stamps)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.name("display_properties")
        displayPropertiesAdapter.toJson(writer, value.displayProperties)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45: 21 for the prefix with its parenthesis, 23 for the class name, 1 for the
        // closing parenthesis.
        return buildString(45) { append("GeneratedJsonAdapter(StampCardDetailResponse)") }
    }
}
