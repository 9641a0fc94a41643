/*
 * Converts the inventory part of a reward detail between JSON and RewardDetailResponse.Inventory
 * using Moshi's streaming reader and writer. Two shared delegate adapters do the per-value work:
 * twelve loosely typed fields go through one adapter for arbitrary JSON values, and the two reward
 * total fields go through one Int adapter. Reading matches each key against a precomputed option
 * list and fills local variables, then builds the object once the closing brace is consumed.
 * Writing emits every key in a fixed order. The order of the option list and the branch indices in
 * fromJson must stay aligned.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardDetailResponse_InventoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardDetailResponse.Inventory>() {
  /**
   * A key's position in this list is its branch number in fromJson, so inserting or reordering a
   * name shifts every later index and must be mirrored in the when.
   */
  private val options: Options = Options.of("minutes_per_period",
      "minutes_per_user_per_period", "minutes_per_user_period", "per_user_period_start",
      "period_start", "reward_limit_per_period", "reward_limit_per_period_balance",
      "reward_limit_per_user", "reward_limit_per_user_balance", "reward_limit_per_user_per_period",
      "reward_limit_per_user_per_period_balance", "reward_limit_per_user_period_balance",
      "reward_total_balance", "reward_total_limit")

  /**
   * Reads any JSON value into plain Kotlin objects (maps, lists, strings, booleans, Double for
   * numbers, or null), which is why these fields arrive untyped; for example, a period_start of 30
   * comes back as 30.0.
   */
  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "minutesPerPeriod")

  /**
   * Boxed Int adapter for the two reward total fields; a fractional or out-of-range number makes
   * reading fail instead of being truncated.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rewardTotalBalance")

  /**
   * Every field starts as null and stays null when its key is absent; if a key appears twice, the
   * later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RewardDetailResponse.Inventory {
    var minutesPerPeriod: Any? = null
    var minutesPerUserPerPeriod: Any? = null
    var minutesPerUserPeriod: Any? = null
    var perUserPeriodStart: Any? = null
    var periodStart: Any? = null
    var rewardLimitPerPeriod: Any? = null
    var rewardLimitPerPeriodBalance: Any? = null
    var rewardLimitPerUser: Any? = null
    var rewardLimitPerUserBalance: Any? = null
    var rewardLimitPerUserPerPeriod: Any? = null
    var rewardLimitPerUserPerPeriodBalance: Any? = null
    var rewardLimitPerUserPeriodBalance: Any? = null
    var rewardTotalBalance: Int? = null
    var rewardTotalLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> minutesPerPeriod = objectAdapter.fromJson(reader)
        1 -> minutesPerUserPerPeriod = objectAdapter.fromJson(reader)
        2 -> minutesPerUserPeriod = objectAdapter.fromJson(reader)
        3 -> perUserPeriodStart = objectAdapter.fromJson(reader)
        4 -> periodStart = objectAdapter.fromJson(reader)
        5 -> rewardLimitPerPeriod = objectAdapter.fromJson(reader)
        6 -> rewardLimitPerPeriodBalance = objectAdapter.fromJson(reader)
        7 -> rewardLimitPerUser = objectAdapter.fromJson(reader)
        8 -> rewardLimitPerUserBalance = objectAdapter.fromJson(reader)
        9 -> rewardLimitPerUserPerPeriod = objectAdapter.fromJson(reader)
        10 -> rewardLimitPerUserPerPeriodBalance = objectAdapter.fromJson(reader)
        11 -> rewardLimitPerUserPeriodBalance = objectAdapter.fromJson(reader)
        12 -> rewardTotalBalance = integerAdapter.fromJson(reader)
        13 -> rewardTotalLimit = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader is left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields an Inventory whose fourteen properties
    // are all null.
    return RewardDetailResponse.Inventory(
        minutesPerPeriod = minutesPerPeriod,
        minutesPerUserPerPeriod = minutesPerUserPerPeriod,
        minutesPerUserPeriod = minutesPerUserPeriod,
        perUserPeriodStart = perUserPeriodStart,
        periodStart = periodStart,
        rewardLimitPerPeriod = rewardLimitPerPeriod,
        rewardLimitPerPeriodBalance = rewardLimitPerPeriodBalance,
        rewardLimitPerUser = rewardLimitPerUser,
        rewardLimitPerUserBalance = rewardLimitPerUserBalance,
        rewardLimitPerUserPerPeriod = rewardLimitPerUserPerPeriod,
        rewardLimitPerUserPerPeriodBalance = rewardLimitPerUserPerPeriodBalance,
        rewardLimitPerUserPeriodBalance = rewardLimitPerUserPeriodBalance,
        rewardTotalBalance = rewardTotalBalance,
        rewardTotalLimit = rewardTotalLimit,
    )
  }

  /**
   * Writes all fourteen keys in a fixed order, including those whose value is null; whether a null
   * actually appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.Inventory?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minutes_per_period")
    objectAdapter.toJson(writer, value_.minutesPerPeriod)
    writer.name("minutes_per_user_per_period")
    objectAdapter.toJson(writer, value_.minutesPerUserPerPeriod)
    writer.name("minutes_per_user_period")
    objectAdapter.toJson(writer, value_.minutesPerUserPeriod)
    writer.name("per_user_period_start")
    objectAdapter.toJson(writer, value_.perUserPeriodStart)
    writer.name("period_start")
    objectAdapter.toJson(writer, value_.periodStart)
    writer.name("reward_limit_per_period")
    objectAdapter.toJson(writer, value_.rewardLimitPerPeriod)
    writer.name("reward_limit_per_period_balance")
    objectAdapter.toJson(writer, value_.rewardLimitPerPeriodBalance)
    writer.name("reward_limit_per_user")
    objectAdapter.toJson(writer, value_.rewardLimitPerUser)
    writer.name("reward_limit_per_user_balance")
    objectAdapter.toJson(writer, value_.rewardLimitPerUserBalance)
    writer.name("reward_limit_per_user_per_period")
    objectAdapter.toJson(writer, value_.rewardLimitPerUserPerPeriod)
    writer.name("reward_limit_per_user_per_period_balance")
    objectAdapter.toJson(writer, value_.rewardLimitPerUserPerPeriodBalance)
    writer.name("reward_limit_per_user_period_balance")
    objectAdapter.toJson(writer, value_.rewardLimitPerUserPeriodBalance)
    writer.name("reward_total_balance")
    integerAdapter.toJson(writer, value_.rewardTotalBalance)
    writer.name("reward_total_limit")
    integerAdapter.toJson(writer, value_.rewardTotalLimit)
    writer.endObject()
  }

  /**
   * The capacity 52 equals the length of the appended text: 21 characters for the prefix and
   * opening parenthesis, 30 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(RewardDetailResponse.Inventory)") }
}
