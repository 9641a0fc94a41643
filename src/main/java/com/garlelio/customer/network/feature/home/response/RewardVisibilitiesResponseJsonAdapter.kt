/*
 * Converts RewardVisibilitiesResponse to and from JSON through Moshi, using a two-key table and
 * one adapter per field.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options

class RewardVisibilitiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardVisibilitiesResponse>() {
  /**
   * selectName returns 0 for "perx_reward_id" and 1 for "remaining_rewards", matching the when
   * branches in fromJson.
   */
  private val options: Options = Options.of("perx_reward_id", "remaining_rewards")

  private val perxRewardIdAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType,
    emptySet(),
    "perxRewardId"
  )

  private val remainingRewardsAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "remainingRewards"
  )

  override fun fromJson(reader: JsonReader): RewardVisibilitiesResponse {
    var perxRewardId: Long? = null
    var remainingRewards: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and is skipped along with its value. A key given twice keeps its
      // last value, and a key never seen stays null.
      when (reader.selectName(options)) {
        0 -> perxRewardId = perxRewardIdAdapter.fromJson(reader)
        1 -> remainingRewards = remainingRewardsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardVisibilitiesResponse(perxRewardId = perxRewardId, remainingRewards = remainingRewards)
  }

  override fun toJson(writer: JsonWriter, value: RewardVisibilitiesResponse?) {
      // A null value throws; wrap the adapter in nullSafe to emit JSON null instead.
      value
      ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("perx_reward_id")
    perxRewardIdAdapter.toJson(writer, value.perxRewardId)
    writer.name("remaining_rewards")
    remainingRewardsAdapter.toJson(writer, value.remainingRewards)
    writer.endObject()
  }

  /**
   * 48 is the exact length: a 21-character prefix, a 26-character type name and one parenthesis.
   */
  override fun toString(): String = buildString(capacity = 48) {
    append("GeneratedJsonAdapter(")
    append("RewardVisibilitiesResponse")
    append(')')
  }}
