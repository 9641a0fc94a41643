package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.ExtraData

/**
 * Every field of ExtraData is read and written as a String, including should_render_popup and
 * end_date. No number, boolean or date conversion happens here.
 */
public class CustomerNotificationResponse_Data_ExtraDataJsonAdapter(
  moshi: w_2,
) : l_2<ExtraData>() {
  /**
   * There are twelve names with indices 0 to 11. Each index must stay aligned with its branch in
   * the read loop's when.
   */
  @JvmField
  public val options: c_2 = c_2.N("should_render_popup", "merchant_id", "merchant_name",
      "merchant_branch_id", "transaction_id", "transaction_type", "type", "campaign_id", "end_date",
      "campaign_name", "game_type", "voucher_id")

  /**
   * This adapter is shared by all twelve properties.
   */
  @JvmField
  public val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "shouldRenderPopup")

  /**
   * 65 = 21 for "GeneratedJsonAdapter(" + 43 for "CustomerNotificationResponse.Data.ExtraData" + 1
   * for ')'.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.ExtraData")
      append(')') }

  override fun a(reader: o_2): ExtraData {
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

      reader.c()
      while (reader.k()) {
        // An absent key leaves its property null, and a repeated key keeps its last value.
        when (reader.F(options)) {
          0 -> shouldRenderPopup = stringAdapter.a(reader)
          1 -> merchantId = stringAdapter.a(reader)
          2 -> merchantName = stringAdapter.a(reader)
          3 -> merchantBranchId = stringAdapter.a(reader)
          4 -> transactionId = stringAdapter.a(reader)
          5 -> transactionType = stringAdapter.a(reader)
          6 -> type = stringAdapter.a(reader)
          7 -> campaignId = stringAdapter.a(reader)
          8 -> endDate = stringAdapter.a(reader)
          9 -> campaignName = stringAdapter.a(reader)
          10 -> gameType = stringAdapter.a(reader)
          11 -> voucherId = stringAdapter.a(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.I()
            reader.N()
          }
        }
      }
      reader.g()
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
   * Keys are always emitted in options order. A null value_ throws before the writer is used.
   */
  override fun f(writer: r_2, value_: ExtraData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.i("should_render_popup")
    stringAdapter.f(writer, value_.shouldRenderPopup)
    writer.i("merchant_id")
    stringAdapter.f(writer, value_.merchantId)
    writer.i("merchant_name")
    stringAdapter.f(writer, value_.merchantName)
    writer.i("merchant_branch_id")
    stringAdapter.f(writer, value_.merchantBranchId)
    writer.i("transaction_id")
    stringAdapter.f(writer, value_.transactionId)
    writer.i("transaction_type")
    stringAdapter.f(writer, value_.transactionType)
    writer.i("type")
    stringAdapter.f(writer, value_.type)
    writer.i("campaign_id")
    stringAdapter.f(writer, value_.campaignId)
    writer.i("end_date")
    stringAdapter.f(writer, value_.endDate)
    writer.i("campaign_name")
    stringAdapter.f(writer, value_.campaignName)
    writer.i("game_type")
    stringAdapter.f(writer, value_.gameType)
    writer.i("voucher_id")
    stringAdapter.f(writer, value_.voucherId)
    writer.d()
  }
}
