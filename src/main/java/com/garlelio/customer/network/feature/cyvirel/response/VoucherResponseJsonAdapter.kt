/*
 * Reads and writes the thirteen voucher keys of a JSON object as VoucherResponse. Three shared
 * adapters, one per value type (String, Int and Long), are created once from Moshi. fromJson
 * routes each matched key by its index in options to the adapter for its type, skips unknown keys,
 * and builds the response once the object closes. toJson writes every key in the same order as
 * options.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VoucherResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoucherResponse>() {
  /**
   * The index of each name here is what selectName returns, so the numbered branches in fromJson
   * depend on this order. Adding or moving a name means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "banner_image", "issued_date", "merchant_id",
      "merchant_name", "name", "points", "reward_id", "state", "voucher_code", "voucher_expires_at",
      "voucher_id", "voucher_type")

  /**
   * One adapter serves all nine String fields, from image through voucher_type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Used only for merchant_id. Because it is Int, a number above 2147483647 fails here, while the
   * Long fields accept it.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "merchantId")

  /**
   * Shared by points, reward_id and voucher_id.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "points")

  public override fun fromJson(reader: JsonReader): VoucherResponse {
    var image: String? = null
    var bannerImage: String? = null
    var issuedDate: String? = null
    var merchantId: Int? = null
    var merchantName: String? = null
    var name: String? = null
    var points: Long? = null
    var rewardId: Long? = null
    var state: String? = null
    var voucherCode: String? = null
    var voucherExpiresAt: String? = null
    var voucherId: Long? = null
    var voucherType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name gives -1 and is skipped. A repeated key is read again and its later
      // value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> image = stringAdapter.fromJson(reader)
        1 -> bannerImage = stringAdapter.fromJson(reader)
        2 -> issuedDate = stringAdapter.fromJson(reader)
        3 -> merchantId = integerAdapter.fromJson(reader)
        4 -> merchantName = stringAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader)
        6 -> points = longAdapter.fromJson(reader)
        7 -> rewardId = longAdapter.fromJson(reader)
        8 -> state = stringAdapter.fromJson(reader)
        9 -> voucherCode = stringAdapter.fromJson(reader)
        10 -> voucherExpiresAt = stringAdapter.fromJson(reader)
        11 -> voucherId = longAdapter.fromJson(reader)
        12 -> voucherType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is still null here, since nothing is checked as required.
    return VoucherResponse(
        image = image,
        bannerImage = bannerImage,
        issuedDate = issuedDate,
        merchantId = merchantId,
        merchantName = merchantName,
        name = name,
        points = points,
        rewardId = rewardId,
        state = state,
        voucherCode = voucherCode,
        voucherExpiresAt = voucherExpiresAt,
        voucherId = voucherId,
        voucherType = voucherType
    )
  }

  /**
   * Nulls in fields are passed through to the nested adapters. Only a null VoucherResponse throws.
   */
  public override fun toJson(writer: JsonWriter, value: VoucherResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("banner_image")
    stringAdapter.toJson(writer, value.bannerImage)
    writer.name("issued_date")
    stringAdapter.toJson(writer, value.issuedDate)
    writer.name("merchant_id")
    integerAdapter.toJson(writer, value.merchantId)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("points")
    longAdapter.toJson(writer, value.points)
    writer.name("reward_id")
    longAdapter.toJson(writer, value.rewardId)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("voucher_code")
    stringAdapter.toJson(writer, value.voucherCode)
    writer.name("voucher_expires_at")
    stringAdapter.toJson(writer, value.voucherExpiresAt)
    writer.name("voucher_id")
    longAdapter.toJson(writer, value.voucherId)
    writer.name("voucher_type")
    stringAdapter.toJson(writer, value.voucherType)
    writer.endObject()
  }

  /**
   * Returns a fixed label; 37 is just the starting builder capacity.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VoucherResponse)")
    }
}
