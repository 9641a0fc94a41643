/*
 * Converts MyRewardResponse to and from JSON by walking Moshi's streaming reader and writer
 * directly. fromJson matches each key against a fixed options table and passes the value to a
 * per-type adapter that was fetched once from Moshi in the constructor. It builds the data class
 * only after the closing brace, and toJson writes the same eight keys in declaration order. The
 * nested reward object is read through whatever adapter Moshi supplies for
 * MyRewardResponse.Reward.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * moshi is used only during construction to look up the delegate adapters, so it must already hold
 * any custom adapters these property types need.
 */
class MyRewardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyRewardResponse>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "issued_date",
            "redemption_date",
            "reward",
            "state",
            "name",
            "voucher_code",
            "voucher_expires_at",
        )

    /**
     * The third argument only labels the property in Moshi's error messages. A fractional id such
     * as 1.5 is rejected here with JsonDataException.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * One adapter serves all five String properties, even though its label names only issuedDate.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "issuedDate")

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "redemptionDate")

    private val rewardAdapter: JsonAdapter<MyRewardResponse.Reward?> = moshi.adapter(MyRewardResponse.Reward::class.java, emptySet(), "reward")

    override fun fromJson(reader: JsonReader): MyRewardResponse? {
        reader.beginObject()
        var id: Long? = null
        var issuedDate: String? = null
        var redemptionDate: Any? = null
        var reward: MyRewardResponse.Reward? = null
        var state: String? = null
        var name: String? = null
        var voucherCode: String? = null
        var voucherExpiresAt: String? = null
        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> issuedDate = stringAdapter.fromJson(reader)
                2 -> redemptionDate = anyAdapter.fromJson(reader)
                3 -> reward = rewardAdapter.fromJson(reader)
                4 -> state = stringAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader)
                6 -> voucherCode = stringAdapter.fromJson(reader)
                7 -> voucherExpiresAt = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value; unknown keys are ignored this way.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so even an empty object {} produces a MyRewardResponse with
        // every field null.
        return MyRewardResponse(
            id = id,
            issuedDate = issuedDate,
            redemptionDate = redemptionDate,
            reward = reward,
            state = state,
            name = name,
            voucherCode = voucherCode,
            voucherExpiresAt = voucherExpiresAt,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MyRewardResponse?,
    ) {
        // Null input throws instead of writing JSON null; to write a nullable value, callers must
        // use the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("issued_date")
        stringAdapter.toJson(writer, value.issuedDate)
        writer.name("redemption_date")
        anyAdapter.toJson(writer, value.redemptionDate)
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("voucher_code")
        stringAdapter.toJson(writer, value.voucherCode)
        writer.name("voucher_expires_at")
        stringAdapter.toJson(writer, value.voucherExpiresAt)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the appended text, so the builder does not need to
     * grow.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MyRewardResponse)") }
}
