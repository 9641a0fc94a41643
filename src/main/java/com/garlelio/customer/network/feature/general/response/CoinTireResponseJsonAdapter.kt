/*
 * Converts CoinTireResponse to and from JSON with Moshi's streaming reader and writer, without
 * reflection. The constructor asks the Moshi instance once for one delegate adapter per value
 * type. fromJson and toJson then hand each field to those delegates, and the list fields go
 * through the element adapters in the other files. Reading accepts keys in any order and drops
 * unknown ones. Writing walks the nine properties in a fixed order.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoinTireResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinTireResponse>() {
    /**
     * A key's position here is the number matched in fromJson's when. Adding or reordering a key
     * means changing both, or values land in the wrong property.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "description",
        "current_membership_tier_id",
        "points_balance",
        "redemption_in_progress_points",
        "tier_points",
        "aging_points",
        "tiers"
    )
    /**
     * One Int adapter serves id, current_membership_tier_id, redemption_in_progress_points and
     * tier_points. A fractional number, or one outside the Int range, makes reading fail instead
     * of truncating.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * points_balance alone uses Long, so 3000000000 reads here but would fail in any of the Int
     * fields.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "pointsBalance"
    )
    /**
     * newParameterizedType builds List<AgingPoint>, so Moshi returns a list adapter that hands
     * each element to the AgingPoint adapter.
     */
    private val nullableAgingPointListAdapter: JsonAdapter<List<CoinTireResponse.AgingPoint?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CoinTireResponse.AgingPoint::class.java
            ),
            emptySet(),
            "agingPoints"
        )
    /**
     * Built the same way, each tiers element is decoded by the Tier adapter.
     */
    private val nullableTierListAdapter: JsonAdapter<List<CoinTireResponse.Tier?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CoinTireResponse.Tier::class.java
            ),
            emptySet(),
            "tiers"
        )

    /**
     * Each property starts as null and is set only if its key appears, so a missing key yields
     * null. A repeated key overwrites the earlier value. beginObject and endObject make input that
     * is not a JSON object fail.
     */
    override fun fromJson(reader: JsonReader): CoinTireResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var currentMembershipTierId: Int? = null
        var pointsBalance: Long? = null
        var redemptionInProgressPoints: Int? = null
        var tierPoints: Int? = null
        var agingPoints: List<CoinTireResponse.AgingPoint?>? = null
        var tiers: List<CoinTireResponse.Tier?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> currentMembershipTierId = intAdapter.fromJson(reader)
                4 -> pointsBalance = longAdapter.fromJson(reader)
                5 -> redemptionInProgressPoints = intAdapter.fromJson(reader)
                6 -> tierPoints = intAdapter.fromJson(reader)
                7 -> agingPoints = nullableAgingPointListAdapter.fromJson(reader)
                8 -> tiers = nullableTierListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoinTireResponse(
            id = id,
            name = name,
            description = description,
            currentMembershipTierId = currentMembershipTierId,
            pointsBalance = pointsBalance,
            redemptionInProgressPoints = redemptionInProgressPoints,
            tierPoints = tierPoints,
            agingPoints = agingPoints,
            tiers = tiers
        )
    }

    /**
     * Whether a null property is written as null, or dropped together with its name, depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CoinTireResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("current_membership_tier_id")
        intAdapter.toJson(writer, value.currentMembershipTierId)
        writer.name("points_balance")
        longAdapter.toJson(writer, value.pointsBalance)
        writer.name("redemption_in_progress_points")
        intAdapter.toJson(writer, value.redemptionInProgressPoints)
        writer.name("tier_points")
        intAdapter.toJson(writer, value.tierPoints)
        writer.name("aging_points")
        nullableAgingPointListAdapter.toJson(writer, value.agingPoints)
        writer.name("tiers")
        nullableTierListAdapter.toJson(writer, value.tiers)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CoinTireResponse")
        append(')')
    }
}
