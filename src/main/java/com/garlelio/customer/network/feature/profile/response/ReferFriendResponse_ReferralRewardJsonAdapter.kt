/*
 * Converts ReferFriendResponse.ReferralReward to and from JSON with seventeen keys. Four value
 * adapters taken from Moshi in the constructor are shared across fields of the same type: nullable
 * Int, String, Boolean and Any. fromJson fills one local per key and builds the object after the
 * closing brace. toJson writes every key in the same order as options. No key is required, so an
 * empty object gives a reward with all fields null.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferFriendResponse_ReferralRewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferFriendResponse.ReferralReward>() {
    /**
     * Index i here selects branch i in fromJson. New keys must go at the end with a matching
     * branch, or fields will be read into the wrong local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reward_id",
        "reward_name",
        "merchant_id",
        "merchant_name",
        "merchant_website",
        "ecommerce_only",
        "alt_merchant_name",
        "alt_merchant_website",
        "alt_merchant_text",
        "referee_required_for_reward",
        "referee_balance_to_next_reward",
        "total_reward_limit",
        "total_reward_limit_balance",
        "total_user_limit",
        "total_user_limit_balance",
        "award_to_referral",
        "award_to_referee"
    )

    /**
     * Used for reward_id, merchant_id and both referee counts; a fractional or non-numeric value
     * fails rather than being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardId")

    /**
     * Serves reward_name and merchant_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rewardName")

    /**
     * Reads any JSON value into plain types: objects become maps, arrays become lists and numbers
     * become Double, so "merchant_website": 5 arrives as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "merchantWebsite")

    /**
     * Uses the boxed Boolean type so that a JSON null maps to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ecommerceOnly")

    /**
     * The capacity 56 equals the length of the text appended.
     */
    override fun toString(): String =
        buildString(56) { append("GeneratedJsonAdapter(ReferFriendResponse.ReferralReward)") }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ReferFriendResponse.ReferralReward {
        // beginObject fails on anything other than a JSON object, such as an array or a bare null.
        reader.beginObject()
        var rewardId: Int? = null
        var rewardName: String? = null
        var merchantId: Int? = null
        var merchantName: String? = null
        var merchantWebsite: Any? = null
        var ecommerceOnly: Boolean? = null
        var altMerchantName: Any? = null
        var altMerchantWebsite: Any? = null
        var altMerchantText: Any? = null
        var refereeRequiredForReward: Int? = null
        var refereeBalanceToNextReward: Int? = null
        var totalRewardLimit: Any? = null
        var totalRewardLimitBalance: Any? = null
        var totalUserLimit: Any? = null
        var totalUserLimitBalance: Any? = null
        var awardToReferral: Boolean? = null
        var awardToReferee: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name outside options; skipName and skipValue then step
            // over that key and its whole value, including nested objects.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> rewardId = nullableIntAdapter.fromJson(reader)
                1 -> rewardName = nullableStringAdapter.fromJson(reader)
                2 -> merchantId = nullableIntAdapter.fromJson(reader)
                3 -> merchantName = nullableStringAdapter.fromJson(reader)
                // Example: "merchant_website": {"url":"x"} is stored as a Map, not a String.
                4 -> merchantWebsite = nullableAnyAdapter.fromJson(reader)
                5 -> ecommerceOnly = nullableBooleanAdapter.fromJson(reader)
                6 -> altMerchantName = nullableAnyAdapter.fromJson(reader)
                7 -> altMerchantWebsite = nullableAnyAdapter.fromJson(reader)
                8 -> altMerchantText = nullableAnyAdapter.fromJson(reader)
                // A JSON null here stays null rather than becoming 0.
                9 -> refereeRequiredForReward = nullableIntAdapter.fromJson(reader)
                10 -> refereeBalanceToNextReward = nullableIntAdapter.fromJson(reader)
                11 -> totalRewardLimit = nullableAnyAdapter.fromJson(reader)
                12 -> totalRewardLimitBalance = nullableAnyAdapter.fromJson(reader)
                13 -> totalUserLimit = nullableAnyAdapter.fromJson(reader)
                14 -> totalUserLimitBalance = nullableAnyAdapter.fromJson(reader)
                15 -> awardToReferral = nullableBooleanAdapter.fromJson(reader)
                // If a key appears twice, the later assignment overwrites the earlier one.
                16 -> awardToReferee = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // The loop exits only at the closing brace, so endObject consumes it and leaves the reader
        // just past this object, ready for the next list element.
        reader.endObject()
        return ReferFriendResponse.ReferralReward(
            rewardId = rewardId,
            rewardName = rewardName,
            merchantId = merchantId,
            merchantName = merchantName,
            merchantWebsite = merchantWebsite,
            ecommerceOnly = ecommerceOnly,
            altMerchantName = altMerchantName,
            altMerchantWebsite = altMerchantWebsite,
            altMerchantText = altMerchantText,
            refereeRequiredForReward = refereeRequiredForReward,
            refereeBalanceToNextReward = refereeBalanceToNextReward,
            totalRewardLimit = totalRewardLimit,
            totalRewardLimitBalance = totalRewardLimitBalance,
            totalUserLimit = totalUserLimit,
            totalUserLimitBalance = totalUserLimitBalance,
            awardToReferral = awardToReferral,
            awardToReferee = awardToReferee
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ReferFriendResponse.ReferralReward?) {
        // A null reward cannot be written directly; wrapping the adapter with nullSafe turns it
        // into a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and each null field is passed to its adapter
        // as null.
        writer.beginObject()
        writer.name("reward_id")
        nullableIntAdapter.toJson(writer, value.rewardId)
        writer.name("reward_name")
        nullableStringAdapter.toJson(writer, value.rewardName)
        writer.name("merchant_id")
        nullableIntAdapter.toJson(writer, value.merchantId)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_website")
        // The runtime value held by a field typed Any? is written by Moshi's adapter for that
        // value's type, so a Map read earlier is written back as an object.
        nullableAnyAdapter.toJson(writer, value.merchantWebsite)
        writer.name("ecommerce_only")
        nullableBooleanAdapter.toJson(writer, value.ecommerceOnly)
        writer.name("alt_merchant_name")
        nullableAnyAdapter.toJson(writer, value.altMerchantName)
        writer.name("alt_merchant_website")
        nullableAnyAdapter.toJson(writer, value.altMerchantWebsite)
        writer.name("alt_merchant_text")
        nullableAnyAdapter.toJson(writer, value.altMerchantText)
        writer.name("referee_required_for_reward")
        nullableIntAdapter.toJson(writer, value.refereeRequiredForReward)
        writer.name("referee_balance_to_next_reward")
        nullableIntAdapter.toJson(writer, value.refereeBalanceToNextReward)
        writer.name("total_reward_limit")
        nullableAnyAdapter.toJson(writer, value.totalRewardLimit)
        writer.name("total_reward_limit_balance")
        nullableAnyAdapter.toJson(writer, value.totalRewardLimitBalance)
        writer.name("total_user_limit")
        nullableAnyAdapter.toJson(writer, value.totalUserLimit)
        writer.name("total_user_limit_balance")
        nullableAnyAdapter.toJson(writer, value.totalUserLimitBalance)
        writer.name("award_to_referral")
        nullableBooleanAdapter.toJson(writer, value.awardToReferral)
        writer.name("award_to_referee")
        nullableBooleanAdapter.toJson(writer, value.awardToReferee)
        writer.endObject()
    }
}
