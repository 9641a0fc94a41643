/*
 * Converts a reward price between its JSON object form and MyRewardResponse.Reward.RewardPrice,
 * one field at a time. Four nested adapters are built once from the Moshi instance, one per value
 * type, and each is shared by every field of that type. fromJson walks the object's keys, matches
 * each one against options by position and passes it to its type's adapter, then builds the
 * object. toJson writes the same ten keys back in a fixed order. A key missing from the input
 * leaves its field null.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyRewardResponse_Reward_RewardPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyRewardResponse.Reward.RewardPrice>() {
  /**
   * selectName returns each name's position in this list as its index, so the branches in fromJson
   * must follow this exact order. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "currency_code", "identifier",
      "loyalty_program_id", "merchant_membership_level_id", "points", "price", "reward_amount",
      "reward_campaign_id", "reward_currency")

  /**
   * Uses the boxed Integer type so that a JSON null reads back as null. id, loyalty_program_id and
   * reward_campaign_id all share it.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val currencyCodeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")

  /**
   * identifier, merchant_membership_level_id and price are read untyped, so each keeps whatever
   * JSON shape it arrived in.
   */
  private val identifierAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "identifier")

  /**
   * points is held as a Long, so a value such as 3000000000 parses even though it is above the Int
   * limit of 2147483647.
   */
  private val pointsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "points")

  public override fun fromJson(reader: JsonReader): MyRewardResponse.Reward.RewardPrice {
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
      // A name not in options gives -1. If a key appears twice, both values are read and the later
      // one wins.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> currencyCode = currencyCodeAdapter.fromJson(reader)
        2 -> identifier = identifierAdapter.fromJson(reader)
        3 -> loyaltyProgramId = idAdapter.fromJson(reader)
        4 -> merchantMembershipLevelId = identifierAdapter.fromJson(reader)
        5 -> points = pointsAdapter.fromJson(reader)
        6 -> price = identifierAdapter.fromJson(reader)
        7 -> rewardAmount = currencyCodeAdapter.fromJson(reader)
        8 -> rewardCampaignId = idAdapter.fromJson(reader)
        9 -> rewardCurrency = currencyCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyRewardResponse.Reward.RewardPrice(
        id = id,
        currencyCode = currencyCode,
        identifier = identifier,
        loyaltyProgramId = loyaltyProgramId,
        merchantMembershipLevelId = merchantMembershipLevelId,
        points = points,
        price = price,
        rewardAmount = rewardAmount,
        rewardCampaignId = rewardCampaignId,
        rewardCurrency = rewardCurrency
    )
  }

  /**
   * Writes all ten names even when a field is null, using the same shared adapters that reading
   * uses. Only a null RewardPrice itself is rejected.
   */
  public override fun toJson(writer: JsonWriter, value: MyRewardResponse.Reward.RewardPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("currency_code")
    currencyCodeAdapter.toJson(writer, value.currencyCode)
    writer.name("identifier")
    identifierAdapter.toJson(writer, value.identifier)
    writer.name("loyalty_program_id")
    idAdapter.toJson(writer, value.loyaltyProgramId)
    writer.name("merchant_membership_level_id")
    identifierAdapter.toJson(writer, value.merchantMembershipLevelId)
    writer.name("points")
    pointsAdapter.toJson(writer, value.points)
    writer.name("price")
    identifierAdapter.toJson(writer, value.price)
    writer.name("reward_amount")
    currencyCodeAdapter.toJson(writer, value.rewardAmount)
    writer.name("reward_campaign_id")
    idAdapter.toJson(writer, value.rewardCampaignId)
    writer.name("reward_currency")
    currencyCodeAdapter.toJson(writer, value.rewardCurrency)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MyRewardResponse.Reward.RewardPrice)")
    }
}
