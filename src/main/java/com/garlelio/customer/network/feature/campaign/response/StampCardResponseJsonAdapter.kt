/*
 * Converts StampCardResponse to and from JSON by walking the object key by key. fromJson reads
 * keys in any order into local variables and builds the data class only after the closing brace,
 * while toJson writes all eleven keys in one fixed order. Scalar, list and merchant values are
 * delegated to adapters fetched once from the Moshi instance in the constructor and reused for
 * every call. No key is required; absent and null values both end up as null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StampCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardResponse>() {

    /**
     * Key order here fixes the index that selectName returns, so the numbers in the when of
     * fromJson must follow this list; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
        "merchant"
    )

    /**
     * One boxed-Int adapter serves every integer key (id, campaign_id, cols, rows, total_slots,
     * stamps), and Moshi's built-in boxed adapters read JSON null as null.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by state and expires_at; expires_at stays as raw text and is not parsed as a date.
     */
    private val stateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

    /**
     * Built for java.util.List<Integer>, so the JSON array arrives as a Kotlin List<Int> of reward
     * positions.
     */
    private val rewardPositionsAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java,
        Int::class.javaObjectType
    ), emptySet(), "rewardPositions")

    private val outcomesAdapter: JsonAdapter<List<StampCardResponse.Outcome>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java,
        StampCardResponse.Outcome::class.java
    ), emptySet(), "outcomes")

    private val merchantAdapter: JsonAdapter<StampCardResponse.Merchant?> = moshi.adapter(
        StampCardResponse.Merchant::class.java, emptySet(), "merchant")

    /**
     * Each key fills its local variable as it is met, and a key repeated in the payload overwrites
     * the earlier value. Example: {"cols":3,"rows":4,"extra":true} gives cols 3 and rows 4, skips
     * extra, and leaves the other nine properties null.
     */
    override fun fromJson(reader: JsonReader): StampCardResponse {
        var id: Int? = null
        var state: String? = null
        var campaignId: Int? = null
        var cols: Int? = null
        var rows: Int? = null
        var totalSlots: Int? = null
        var rewardPositions: List<Int>? = null
        var outcomes: List<StampCardResponse.Outcome>? = null
        var stamps: Int? = null
        var expiresAt: String? = null
        var merchant: StampCardResponse.Merchant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> state = stateAdapter.fromJson(reader)
                2 -> campaignId = idAdapter.fromJson(reader)
                3 -> cols = idAdapter.fromJson(reader)
                4 -> rows = idAdapter.fromJson(reader)
                5 -> totalSlots = idAdapter.fromJson(reader)
                6 -> rewardPositions = rewardPositionsAdapter.fromJson(reader)
                7 -> outcomes = outcomesAdapter.fromJson(reader)
                8 -> stamps = idAdapter.fromJson(reader)
                9 -> expiresAt = stateAdapter.fromJson(reader)
                10 -> merchant = merchantAdapter.fromJson(reader)
                -1 -> {
                    // An index of -1 means the name matched no option. Both the name and its whole
                    // value, including any nested object, must be consumed, or the next hasNext
                    // would see a dangling value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StampCardResponse(
            id,
            state,
            campaignId,
            cols,
            rows,
            totalSlots,
            rewardPositions,
            outcomes,
            stamps,
            expiresAt,
            merchant
        )
    }

    /**
     * A direct call with null is rejected rather than writing a JSON null; callers holding a
     * nullable value must wrap this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: StampCardResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null; unless the writer has serializeNulls
        // set, Moshi's JsonWriter drops those null pairs from the output.
        writer.beginObject()
        writer.name("id")
		idAdapter.toJson(writer, value_.id)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("campaign_id")
        idAdapter.toJson(writer, value_.campaignId)
        writer.name("cols")
        idAdapter.toJson(writer, value_.cols)
        writer.name("rows")
        idAdapter.toJson(writer, value_.rows)
        writer.name("total_slots")
        idAdapter.toJson(writer, value_.totalSlots)
        writer.name("reward_positions")
        rewardPositionsAdapter.toJson(writer, value_.rewardPositions)
        writer.name("outcomes")
        outcomesAdapter.toJson(writer, value_.outcomes)
        writer.name("stamps")
        idAdapter.toJson(writer, value_.stamps)
        writer.name("expires_at")
        stateAdapter.toJson(writer, value_.expiresAt)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value_.merchant)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StampCardResponse)"
}
