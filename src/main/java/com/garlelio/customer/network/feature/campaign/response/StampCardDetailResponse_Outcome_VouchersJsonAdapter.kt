/*
 * Converts between a JSON object and StampCardDetailResponse.Outcome.Vouchers, using "id",
 * "voucher_code" and "valid_to" as its only keys. The constructor obtains the three adapters from
 * Moshi once. fromJson fills null-initialised locals, skips unknown keys, and builds the object
 * after the closing brace. toJson writes the three keys in fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StampCardDetailResponse_Outcome_VouchersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse.Outcome.Vouchers>() {
    /**
     * Indices 0 to 2 returned by selectName must stay aligned with the branches in fromJson.
     */
    private val options: Options = Options.of("id", "voucher_code", "valid_to")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * voucherCode is decoded untyped. A JSON string stays a String, but a number such as 1234
     * arrives as 1234.0, so callers must check the runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "voucherCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "validTo")

    public override fun fromJson(reader: JsonReader): StampCardDetailResponse.Outcome.Vouchers {
        // A missing key leaves its property null. A repeated key keeps the last value read.
        var id: Int? = null
        var voucherCode: Any? = null
        var validTo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> voucherCode = nullableAnyAdapter.fromJson(reader)
                2 -> validTo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips the unknown key and then its value, so the next loop pass starts on a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StampCardDetailResponse.Outcome.Vouchers(
            id = id,
            voucherCode = voucherCode,
            validTo = validTo
        )
    }

    /**
     * A null Vouchers throws here. Null fields are handed to the nullable adapters and written as
     * JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: StampCardDetailResponse.Outcome.Vouchers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("voucher_code")
        nullableAnyAdapter.toJson(writer, value.voucherCode)
        writer.name("valid_to")
        nullableStringAdapter.toJson(writer, value.validTo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("StampCardDetailResponse.Outcome.Vouchers").append(')')
    }
}
