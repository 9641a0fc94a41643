/*
 * Maps the "extra" object of a notification between JSON and
 * CustomerNotificationResponse.Data.ExtraData. One shared String adapter handles all twelve of its
 * members as strings, including names that look like flags, ids or dates, so callers get raw text
 * and do any conversion themselves. fromJson accepts members in any order and drops unknown names.
 * toJson writes all twelve in table order.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.ExtraData

public class CustomerNotificationResponse_Data_ExtraDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtraData>() {
  /**
   * The table index equals the when branch in fromJson: "should_render_popup" is 0 and
   * "voucher_id" is 11, so keep both in step when adding a name.
   */
  @JvmField
  public val options: Options = Options.of("should_render_popup", "merchant_id", "merchant_name",
      "merchant_branch_id", "transaction_id", "transaction_type", "type", "campaign_id", "end_date",
      "campaign_name", "game_type", "voucher_id")

  /**
   * This one adapter serves all twelve members; the "shouldRenderPopup" argument is just a label
   * for the lookup and does not limit which field uses it.
   */
  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shouldRenderPopup")

  /**
   * Capacity 65: prefix 21, type name 43, closing parenthesis 1.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.ExtraData")
      append(')') }

  /**
   * Locals start null, so absent members come back null and a repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ExtraData {
      var shouldRenderPopup: String? = null
      var merchantId: String? = null
      var merchantName: String? = null
      var merchantBranchId: String? = null
      var transactionId: String? = null
      var transactionType: String? = null
      var type: String? = null
      var campaignId: String? = null
      var endDate: String? = null
      var campaignName: String? = null
      var gameType: String? = null
      var voucherId: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> shouldRenderPopup = stringAdapter.fromJson(reader)
          1 -> merchantId = stringAdapter.fromJson(reader)
          2 -> merchantName = stringAdapter.fromJson(reader)
          3 -> merchantBranchId = stringAdapter.fromJson(reader)
          4 -> transactionId = stringAdapter.fromJson(reader)
          5 -> transactionType = stringAdapter.fromJson(reader)
          6 -> type = stringAdapter.fromJson(reader)
          7 -> campaignId = stringAdapter.fromJson(reader)
          8 -> endDate = stringAdapter.fromJson(reader)
          9 -> campaignName = stringAdapter.fromJson(reader)
          10 -> gameType = stringAdapter.fromJson(reader)
          11 -> voucherId = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Drops the unknown member's value, nested structures included, before the next
            // hasNext.
            reader.skipValue()
          }
        }
      }
      // Requires the object to be fully read, which the loop ensures by running until hasNext is
      // false.
      reader.endObject()
      return ExtraData(
          shouldRenderPopup = shouldRenderPopup,
          merchantId = merchantId,
          merchantName = merchantName,
          merchantBranchId = merchantBranchId,
          transactionId = transactionId,
          transactionType = transactionType,
          type = type,
          campaignId = campaignId,
          endDate = endDate,
          campaignName = campaignName,
          gameType = gameType,
          voucherId = voucherId
      )
  }

  /**
   * Calls name for all twelve members in a fixed order; what a null value produces is up to
   * stringAdapter and the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: ExtraData?) {
    // A null ExtraData throws before anything is written, leaving the writer untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("should_render_popup")
    stringAdapter.toJson(writer, value_.shouldRenderPopup)
    writer.name("merchant_id")
    stringAdapter.toJson(writer, value_.merchantId)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_branch_id")
    stringAdapter.toJson(writer, value_.merchantBranchId)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("transaction_type")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.name("end_date")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("campaign_name")
    stringAdapter.toJson(writer, value_.campaignName)
    writer.name("game_type")
    stringAdapter.toJson(writer, value_.gameType)
    writer.name("voucher_id")
    stringAdapter.toJson(writer, value_.voucherId)
    writer.endObject()
  }
}
