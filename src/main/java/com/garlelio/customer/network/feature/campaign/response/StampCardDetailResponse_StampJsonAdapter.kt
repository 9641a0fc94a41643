/*
 * Converts between a JSON object and StampCardDetailResponse.Stamp, using seven known keys. Scalar
 * fields go through nullable Int and String adapters. The two arrays and trigger_type are kept
 * untyped through Moshi's List and Any adapters. fromJson fills null-initialised locals in any key
 * order and builds the Stamp after the closing brace. toJson writes all seven keys in a fixed
 * order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class StampCardDetailResponse_StampJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse.Stamp>() {
    /**
     * Positions 0 to 6 here correspond to the branches in fromJson, so reordering or inserting
     * keys must update both.
     */
    private val options: Options = Options.of("id", "user_account_id", "state",
            "campaign_id", "vouchers", "outcomes", "trigger_type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "state")

    /**
     * The elements are untyped. Each voucher or outcome object comes back as a Map keyed by its
     * JSON names, not as an Outcome or Vouchers instance, and numbers inside it become Double. A
     * JSON null or a missing key gives a null list; an empty array gives an empty list.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "vouchers")

    /**
     * trigger_type may be any JSON value. A string stays a String and a number becomes a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "triggerType")

    /**
     * Absent keys leave their properties null. A duplicated key keeps the last value. Unknown keys
     * are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): StampCardDetailResponse.Stamp {
        var id: Int? = null
        var userAccountId: Int? = null
        var state: String? = null
        var campaignId: Int? = null
        var vouchers: List<Any>? = null
        var outcomes: List<Any>? = null
        var triggerType: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> userAccountId = nullableIntAdapter.fromJson(reader)
                2 -> state = nullableStringAdapter.fromJson(reader)
                3 -> campaignId = nullableIntAdapter.fromJson(reader)
                4 -> vouchers = nullableListOfAnyAdapter.fromJson(reader)
                5 -> outcomes = nullableListOfAnyAdapter.fromJson(reader)
                6 -> triggerType = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so they do not survive a
                    // later toJson.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Stamp is built only after the closing brace is consumed, so broken input throws
        // before any instance exists.
        return StampCardDetailResponse.Stamp(
            id = id,
            userAccountId = userAccountId,
            state = state,
            campaignId = campaignId,
            vouchers = vouchers,
            outcomes = outcomes,
            triggerType = triggerType
        )
    }

    /**
     * A null Stamp throws; wrap this adapter with nullSafe() to allow it. Null fields are written
     * as JSON null and are omitted unless the writer serializes nulls.
     */
    public override fun toJson(writer: JsonWriter, value: StampCardDetailResponse.Stamp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("user_account_id")
        nullableIntAdapter.toJson(writer, value.userAccountId)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("campaign_id")
        nullableIntAdapter.toJson(writer, value.campaignId)
        writer.name("vouchers")
        // List elements are written by their runtime type. A Map decoded earlier goes back out as
        // a nested object with the same keys, but an integer decoded as a Double is written as,
        // for example, 3.0.
        nullableListOfAnyAdapter.toJson(writer, value.vouchers)
        writer.name("outcomes")
        nullableListOfAnyAdapter.toJson(writer, value.outcomes)
        writer.name("trigger_type")
        nullableAnyAdapter.toJson(writer, value.triggerType)
        writer.endObject()
    }

    /**
     * Returns a fixed label for logs. The 51 is the initial builder capacity, matching the label's
     * length.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("StampCardDetailResponse.Stamp").append(')')
    }
}
