/*
 * Converts ReferFriendResponse to and from JSON. fromJson matches each key against options and
 * hands its value to the adapter for that field's type. It builds the object once the closing
 * brace is read. toJson writes all four keys in a fixed order. The reward list goes to a list
 * adapter whose elements are decoded by whatever adapter Moshi resolves for ReferralReward.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferFriendResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReferFriendResponse>() {
    /**
     * Positions here are the branch numbers in fromJson, so a new key needs a new index and a
     * matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "referal_code", "referral_rewards")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by name and referal_code, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from a parameterized List type so that Moshi can resolve an element adapter; a bare
     * List class would carry no element type.
     */
    private val nullableListOfNullableXAdapter: JsonAdapter<List<ReferFriendResponse.ReferralReward>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReferFriendResponse.ReferralReward::class.java), emptySet(), "referralRewards")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ReferFriendResponse)") }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ReferFriendResponse {
        reader.beginObject()
        var `id2`: Int? = null
        var name: String? = null
        var referalCode: String? = null
        var referralRewards: List<ReferFriendResponse.ReferralReward>? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, missing ones stay null, and a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> `id2` = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> referalCode = nullableStringAdapter.fromJson(reader)
                3 -> referralRewards = nullableListOfNullableXAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReferFriendResponse(
            id = `id2`,
            name = name,
            referalCode = referalCode,
            referralRewards = referralRewards
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ReferFriendResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("referal_code")
        nullableStringAdapter.toJson(writer, value.referalCode)
        writer.name("referral_rewards")
        nullableListOfNullableXAdapter.toJson(writer, value.referralRewards)
        writer.endObject()
    }
}
