/*
 * Turns one JSON reward object into a MyRewardResponse and back through Moshi. A String, a Long
 * and an Int adapter are fetched once from the given Moshi, and all twelve fields share them in
 * both directions. fromJson gathers the recognised keys into locals and builds the response only
 * after the object closes, so a key absent from the JSON leaves its property null. toJson writes
 * the twelve keys in options order.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyRewardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyRewardResponse>() {
  /**
   * The capacity of 38 is 21 characters of prefix, 16 for the type name and 1 for the closing
   * parenthesis, so the builder never has to grow.
   */
  public final override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("MyRewardResponse")
      append(')')
  }

  /**
   * Each name's position is its branch number in fromJson; for example, "points" is 7. A new name
   * must be appended at the end with its own branch, because inserting one would shift every later
   * index.
   */
  private val options: Options = Options.of("state", "voucher_id", "reward_id", "name",
      "merchant_id", "merchant_name", "issued_date", "points", "image", "voucher_code",
      "voucher_type", "voucher_expires_at")

  /**
   * One adapter serves all eight string properties. The last argument tags the lookup with a
   * property name and does not limit where the adapter is used.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "voucherId")

  /**
   * rewardId, merchantId and points share this adapter. A fractional number, or one outside the
   * Int range, makes the read throw.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rewardId")

  public override fun fromJson(reader: JsonReader): MyRewardResponse {
    var state: String? = null
    var voucherId: Long? = null
    var rewardId: Int? = null
    var name: String? = null
    var merchantId: Int? = null
    var merchantName: String? = null
    var issuedDate: String? = null
    var points: Int? = null
    var image: String? = null
    var voucherCode: String? = null
    var voucherType: String? = null
    var voucherExpiresAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched key is consumed and its index returned. An unmatched key gives -1 and stays
      // unread, which is why the -1 branch skips the name before the value. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> state = this.stringAdapter.fromJson(reader)
        1 -> voucherId = this.longAdapter.fromJson(reader)
        2 -> rewardId = this.intAdapter.fromJson(reader)
        3 -> name = this.stringAdapter.fromJson(reader)
        4 -> merchantId = this.intAdapter.fromJson(reader)
        5 -> merchantName = this.stringAdapter.fromJson(reader)
        6 -> issuedDate = this.stringAdapter.fromJson(reader)
        7 -> points = this.intAdapter.fromJson(reader)
        8 -> image = this.stringAdapter.fromJson(reader)
        9 -> voucherCode = this.stringAdapter.fromJson(reader)
        10 -> voucherType = this.stringAdapter.fromJson(reader)
        11 -> voucherExpiresAt = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, leaving the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyRewardResponse(
        state = state,
        voucherId = voucherId,
        rewardId = rewardId,
        name = name,
        merchantId = merchantId,
        merchantName = merchantName,
        issuedDate = issuedDate,
        points = points,
        image = image,
        voucherCode = voucherCode,
        voucherType = voucherType,
        voucherExpiresAt = voucherExpiresAt,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MyRewardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even for a null property. The nullable built-in adapters then emit a
    // JSON null, which the writer drops along with its name unless serializeNulls is set.
    writer.beginObject()
    writer.name("state")
    this.stringAdapter.toJson(writer, value_.state)
    writer.name("voucher_id")
    this.longAdapter.toJson(writer, value_.voucherId)
    writer.name("reward_id")
    this.intAdapter.toJson(writer, value_.rewardId)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("merchant_id")
    this.intAdapter.toJson(writer, value_.merchantId)
    writer.name("merchant_name")
    this.stringAdapter.toJson(writer, value_.merchantName)
    writer.name("issued_date")
    this.stringAdapter.toJson(writer, value_.issuedDate)
    writer.name("points")
    this.intAdapter.toJson(writer, value_.points)
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.image)
    writer.name("voucher_code")
    this.stringAdapter.toJson(writer, value_.voucherCode)
    writer.name("voucher_type")
    this.stringAdapter.toJson(writer, value_.voucherType)
    writer.name("voucher_expires_at")
    this.stringAdapter.toJson(writer, value_.voucherExpiresAt)
    writer.endObject()
  }
}
