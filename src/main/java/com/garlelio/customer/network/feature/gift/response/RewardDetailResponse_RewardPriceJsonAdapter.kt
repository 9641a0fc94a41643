/*
 * Converts the price entry of a reward detail between JSON and RewardDetailResponse.RewardPrice.
 * Four shared delegate adapters are chosen by each field's declared type: boxed Int for the ids,
 * String for the currency and amount texts, an untyped adapter for identifier,
 * merchant_membership_level_id and price, and boxed Long for points. fromJson collects values by
 * option index into nullable locals and builds the object at the end. toJson writes the ten keys
 * in the same order as the option list.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardDetailResponse_RewardPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardDetailResponse.RewardPrice>() {
  /**
   * The index order here must match the branches in fromJson: id is 0, points is 5 and
   * reward_currency is 9.
   */
  private val options: Options = Options.of("id", "currency_code", "identifier",
      "loyalty_program_id", "merchant_membership_level_id", "points", "price", "reward_amount",
      "reward_campaign_id", "reward_currency")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * Untyped values come back as maps, lists, strings, booleans, Double or null, so a price of 5 is
   * held as 5.0.
   */
  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "identifier")

  /**
   * points uses Long, so values beyond Int's range of about 2.1 billion still read; a fractional
   * number still fails.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "points")

  /**
   * Absent keys leave their field null, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): RewardDetailResponse.RewardPrice {
    var id: Int? = null
    var currencyCode: String? = null
    var identifier: Any? = null
    var loyaltyProgramId: Int? = null
    var merchantMembershipLevelId: Any? = null
    var points: Long? = null
    var price: Any? = null
    var rewardAmount: String? = null
    var rewardCampaignId: Int? = null
    var rewardCurrency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> currencyCode = stringAdapter.fromJson(reader)
        2 -> identifier = objectAdapter.fromJson(reader)
        3 -> loyaltyProgramId = integerAdapter.fromJson(reader)
        4 -> merchantMembershipLevelId = objectAdapter.fromJson(reader)
        5 -> points = longAdapter.fromJson(reader)
        6 -> price = objectAdapter.fromJson(reader)
        7 -> rewardAmount = stringAdapter.fromJson(reader)
        8 -> rewardCampaignId = integerAdapter.fromJson(reader)
        9 -> rewardCurrency = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten properties are passed by name, so an empty object {} produces a RewardPrice with
    // every field null.
    return RewardDetailResponse.RewardPrice(
        id = id,
        currencyCode = currencyCode,
        identifier = identifier,
        loyaltyProgramId = loyaltyProgramId,
        merchantMembershipLevelId = merchantMembershipLevelId,
        points = points,
        price = price,
        rewardAmount = rewardAmount,
        rewardCampaignId = rewardCampaignId,
        rewardCurrency = rewardCurrency,
    )
  }

  /**
   * Writes every property even when it is null; whether null entries appear in the output depends
   * on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.RewardPrice?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("identifier")
    objectAdapter.toJson(writer, value_.identifier)
    writer.name("loyalty_program_id")
    integerAdapter.toJson(writer, value_.loyaltyProgramId)
    writer.name("merchant_membership_level_id")
    objectAdapter.toJson(writer, value_.merchantMembershipLevelId)
    writer.name("points")
    longAdapter.toJson(writer, value_.points)
    writer.name("price")
    objectAdapter.toJson(writer, value_.price)
    writer.name("reward_amount")
    stringAdapter.toJson(writer, value_.rewardAmount)
    writer.name("reward_campaign_id")
    integerAdapter.toJson(writer, value_.rewardCampaignId)
    writer.name("reward_currency")
    stringAdapter.toJson(writer, value_.rewardCurrency)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(RewardDetailResponse.RewardPrice)") }
}
