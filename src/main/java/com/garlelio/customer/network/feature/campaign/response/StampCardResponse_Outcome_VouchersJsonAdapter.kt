/*
 * Converts the vouchers object nested in StampCardResponse.Outcome to and from JSON. fromJson
 * matches each key to its options index, stores the value through a per-type delegate and builds
 * Vouchers from the three locals, leaving absent keys null. toJson writes id, voucher_code and
 * valid_to in that order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StampCardResponse_Outcome_VouchersJsonAdapter(moshi: Moshi) :
    JsonAdapter<StampCardResponse.Outcome.Vouchers>() {
  public val options: Options = Options.of("id", "voucher_code", "valid_to")

  public val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * voucher_code is decoded untyped, so a numeric code such as 1234 becomes the Double 1234.0
   * while a quoted code stays a String.
   */
  public val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "voucherCode")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "validTo")

  override fun fromJson(reader: JsonReader): StampCardResponse.Outcome.Vouchers {
    var id: Int? = null
    var voucherCode: Any? = null
    var validTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> voucherCode = anyAdapter.fromJson(reader)
        2 -> validTo = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted keys are dropped together with their whole value, so parsing continues
          // cleanly at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StampCardResponse.Outcome.Vouchers(
        id = id,
        voucherCode = voucherCode,
        validTo = validTo
    )
  }

  /**
   * A null Vouchers throws here; writing null requires the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: StampCardResponse.Outcome.Vouchers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)

    writer.name("voucher_code")
    anyAdapter.toJson(writer, value.voucherCode)

    writer.name("valid_to")
    stringAdapter.toJson(writer, value.validTo)

    writer.endObject()
  }

  override fun toString(): String = StringBuilder(56)
      .append("GeneratedJsonAdapter(").append("StampCardResponse.Outcome.Vouchers").append(')')
      .toString()
}
