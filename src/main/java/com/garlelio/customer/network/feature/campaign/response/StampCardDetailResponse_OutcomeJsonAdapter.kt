/*
 * Converts between a JSON object and StampCardDetailResponse.Outcome, whose properties are all
 * nullable. The constructor asks the given Moshi instance once for one adapter per value type:
 * nullable Int, String, Boolean, Any, and the nested Vouchers type. Both directions route every
 * field through the matching shared adapter. fromJson walks the object key by key, matching each
 * key against a fixed option list and collecting values into locals, then builds the Outcome after
 * the object closes. toJson writes the same keys back in list order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StampCardDetailResponse_OutcomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse.Outcome>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson. Inserting a key shifts every later index; for example, adding one
     * before "state" would make branch 23 fill the wrong local. Keys are the snake_case JSON
     * names, not the Kotlin property names.
     */
    private val options: Options = Options.of("id", "campaign_id", "modularizable_type",
            "modularizable_id", "created_at", "updated_at", "ordering",
            "referee_required_for_reward", "total_reward_limit", "total_user_limit",
            "award_to_referral", "award_to_referee", "total_referree_limit", "position",
            "total_referree_reward_limit", "probability", "deleted_at", "points_count",
            "campaign_type", "campaign_options", "modularizable_options", "expires_at",
            "vouchers", "state", "image", "name")

    /**
     * Uses boxed Integer rather than primitive int, so a JSON null decodes to null instead of
     * failing. This one instance serves all nine Int fields, not only id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all eight String fields, including the timestamps, which stay raw text with no
     * date parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "modularizableType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "awardToReferral")

    /**
     * Used by the six untyped fields. Moshi's Any adapter yields a Map, List, String, Double,
     * Boolean or null, so a JSON 10 arrives as 10.0 and an object arrives as a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "totalReferreeLimit")

    /**
     * Here vouchers is a single nested object, not an array. It is decoded by whatever adapter the
     * Moshi instance supplies for Vouchers.
     */
    private val nullableVouchersAdapter: JsonAdapter<StampCardDetailResponse.Outcome.Vouchers?> =
            moshi.adapter(StampCardDetailResponse.Outcome.Vouchers::class.java, emptySet(), "vouchers")

    /**
     * Every local starts as null, so a key absent from the JSON leaves its property null rather
     * than raising an error. A key that appears twice keeps its last value, because each branch
     * simply overwrites the local.
     */
    public override fun fromJson(reader: JsonReader): StampCardDetailResponse.Outcome {
        var id: Int? = null
        var campaignId: Int? = null
        var modularizableType: String? = null
        var modularizableId: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var ordering: Int? = null
        var refereeRequiredForReward: Int? = null
        var totalRewardLimit: Int? = null
        var totalUserLimit: Int? = null
        var awardToReferral: Boolean? = null
        var awardToReferee: Boolean? = null
        var totalReferreeLimit: Any? = null
        var position: Int? = null
        var totalReferreeRewardLimit: Any? = null
        var probability: Any? = null
        var deletedAt: Any? = null
        var pointsCount: Int? = null
        var campaignType: String? = null
        var campaignOptions: Any? = null
        var modularizableOptions: Any? = null
        var expiresAt: String? = null
        var vouchers: StampCardDetailResponse.Outcome.Vouchers? = null
        var state: String? = null
        var image: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> campaignId = nullableIntAdapter.fromJson(reader)
                2 -> modularizableType = nullableStringAdapter.fromJson(reader)
                3 -> modularizableId = nullableIntAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
                5 -> updatedAt = nullableStringAdapter.fromJson(reader)
                6 -> ordering = nullableIntAdapter.fromJson(reader)
                7 -> refereeRequiredForReward = nullableIntAdapter.fromJson(reader)
                8 -> totalRewardLimit = nullableIntAdapter.fromJson(reader)
                9 -> totalUserLimit = nullableIntAdapter.fromJson(reader)
                10 -> awardToReferral = nullableBooleanAdapter.fromJson(reader)
                11 -> awardToReferee = nullableBooleanAdapter.fromJson(reader)
                12 -> totalReferreeLimit = nullableAnyAdapter.fromJson(reader)
                13 -> position = nullableIntAdapter.fromJson(reader)
                14 -> totalReferreeRewardLimit = nullableAnyAdapter.fromJson(reader)
                15 -> probability = nullableAnyAdapter.fromJson(reader)
                16 -> deletedAt = nullableAnyAdapter.fromJson(reader)
                17 -> pointsCount = nullableIntAdapter.fromJson(reader)
                18 -> campaignType = nullableStringAdapter.fromJson(reader)
                19 -> campaignOptions = nullableAnyAdapter.fromJson(reader)
                20 -> modularizableOptions = nullableAnyAdapter.fromJson(reader)
                21 -> expiresAt = nullableStringAdapter.fromJson(reader)
                22 -> vouchers = nullableVouchersAdapter.fromJson(reader)
                23 -> state = nullableStringAdapter.fromJson(reader)
                24 -> image = nullableStringAdapter.fromJson(reader)
                25 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed for an unrecognised key: skipping only the name would
                    // leave its value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The Outcome is built only after the closing brace is consumed, so a malformed or
        // truncated object makes the reader throw before any instance is returned.
        reader.endObject()
        return StampCardDetailResponse.Outcome(
            id = id,
            campaignId = campaignId,
            modularizableType = modularizableType,
            modularizableId = modularizableId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            ordering = ordering,
            refereeRequiredForReward = refereeRequiredForReward,
            totalRewardLimit = totalRewardLimit,
            totalUserLimit = totalUserLimit,
            awardToReferral = awardToReferral,
            awardToReferee = awardToReferee,
            totalReferreeLimit = totalReferreeLimit,
            position = position,
            totalReferreeRewardLimit = totalReferreeRewardLimit,
            probability = probability,
            deletedAt = deletedAt,
            pointsCount = pointsCount,
            campaignType = campaignType,
            campaignOptions = campaignOptions,
            modularizableOptions = modularizableOptions,
            expiresAt = expiresAt,
            vouchers = vouchers,
            state = state,
            image = image,
            name = name
        )
    }

    /**
     * A null Outcome is rejected outright; callers that need null must wrap this adapter with
     * nullSafe(). Null fields are still allowed: each sub-adapter writes JSON null, which the
     * writer drops together with the name unless serializeNulls is enabled.
     */
    public override fun toJson(writer: JsonWriter, value: StampCardDetailResponse.Outcome?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in fixed list order whatever the input order was. Decoding then
        // re-encoding can therefore reorder keys, and it loses any unknown keys skipped in
        // fromJson.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("campaign_id")
        nullableIntAdapter.toJson(writer, value.campaignId)
        writer.name("modularizable_type")
        nullableStringAdapter.toJson(writer, value.modularizableType)
        writer.name("modularizable_id")
        nullableIntAdapter.toJson(writer, value.modularizableId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("ordering")
        nullableIntAdapter.toJson(writer, value.ordering)
        writer.name("referee_required_for_reward")
        nullableIntAdapter.toJson(writer, value.refereeRequiredForReward)
        writer.name("total_reward_limit")
        nullableIntAdapter.toJson(writer, value.totalRewardLimit)
        writer.name("total_user_limit")
        nullableIntAdapter.toJson(writer, value.totalUserLimit)
        writer.name("award_to_referral")
        nullableBooleanAdapter.toJson(writer, value.awardToReferral)
        writer.name("award_to_referee")
        nullableBooleanAdapter.toJson(writer, value.awardToReferee)
        writer.name("total_referree_limit")
        // Untyped values are written by their runtime type, so a limit decoded as 10.0 goes back
        // out as 10.0 rather than 10.
        nullableAnyAdapter.toJson(writer, value.totalReferreeLimit)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("total_referree_reward_limit")
        nullableAnyAdapter.toJson(writer, value.totalReferreeRewardLimit)
        writer.name("probability")
        nullableAnyAdapter.toJson(writer, value.probability)
        writer.name("deleted_at")
        nullableAnyAdapter.toJson(writer, value.deletedAt)
        writer.name("points_count")
        nullableIntAdapter.toJson(writer, value.pointsCount)
        writer.name("campaign_type")
        nullableStringAdapter.toJson(writer, value.campaignType)
        writer.name("campaign_options")
        nullableAnyAdapter.toJson(writer, value.campaignOptions)
        writer.name("modularizable_options")
        nullableAnyAdapter.toJson(writer, value.modularizableOptions)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("vouchers")
        nullableVouchersAdapter.toJson(writer, value.vouchers)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Returns a fixed label for logs and debugging. The 53 is the builder's initial capacity and
     * equals the length of the assembled text.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("StampCardDetailResponse.Outcome").append(')')
    }
}
