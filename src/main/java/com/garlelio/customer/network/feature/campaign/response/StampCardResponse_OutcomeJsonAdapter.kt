/*
 * Converts JSON objects to and from StampCardResponse.Outcome through Moshi. The constructor gets
 * one delegate adapter per value type from the supplied Moshi instance. fromJson walks the
 * object's keys, matches each against the options table and passes the value to the matching
 * delegate, then builds the Outcome from what it collected. Every property is nullable and none is
 * checked, so a missing key just leaves its property null. toJson writes the same keys back in a
 * fixed order with the same delegates.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StampCardResponse_OutcomeJsonAdapter(moshi: Moshi) : JsonAdapter<StampCardResponse.Outcome>() {
  /**
   * Positions in this list are the indices that selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a key in the middle would shift every later
   * branch onto the wrong property.
   */
  public val options: Options = Options.of("id", "campaign_id", "modularizable_type", "modularizable_id", "created_at",
      "updated_at", "ordering", "referee_required_for_reward", "total_reward_limit",
      "total_user_limit", "award_to_referral", "award_to_referee", "total_referree_limit",
      "position", "total_referree_reward_limit", "probability", "deleted_at", "points_count",
      "campaign_type", "campaign_options", "modularizable_options", "expires_at", "vouchers",
      "state", "image", "name")

  /**
   * The boxed Integer type lets a JSON null read as a Kotlin null instead of failing, and this one
   * delegate is reused for every Int? property in both directions.
   */
  public val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "modularizableType")

  public val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "awardToReferral")

  /**
   * Untyped values come back in Moshi's generic forms: objects as maps, arrays as lists and every
   * number as a Double, so a total_referree_limit of 5 is stored as 5.0 and written back as 5.0.
   */
  public val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "totalReferreeLimit")

  public val vouchersAdapter: JsonAdapter<StampCardResponse.Outcome.Vouchers?> =
      moshi.adapter(StampCardResponse.Outcome.Vouchers::class.java, emptySet(), "vouchers")

  /**
   * Each key overwrites its local, so a key repeated within one object keeps its last value, and
   * keys that never appear leave their local at null.
   */
  override fun fromJson(reader: JsonReader): StampCardResponse.Outcome {
    var id: Int? = null
    var campaignId: Int? = null
    var modularizableType: String? = null
    var modularizableId: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var ordering: Int? = null
    var refereeRequiredForReward: Int? = null
    var totalRewardLimit: Int? = null
    var totalUserLimit: Int? = null
    var awardToReferral: Boolean? = null
    var awardToReferee: Boolean? = null
    var totalReferreeLimit: Any? = null
    var position: Int? = null
    var totalReferreeRewardLimit: Any? = null
    var probability: Any? = null
    var deletedAt: Any? = null
    var pointsCount: Int? = null
    var campaignType: String? = null
    var campaignOptions: Any? = null
    var modularizableOptions: Any? = null
    var expiresAt: String? = null
    var vouchers: StampCardResponse.Outcome.Vouchers? = null
    var state: String? = null
    var image: String? = null
    var name: String? = null
    // beginObject throws a JsonDataException if the next token is not an object, before any local
    // is assigned.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> campaignId = integerAdapter.fromJson(reader)
        2 -> modularizableType = stringAdapter.fromJson(reader)
        3 -> modularizableId = integerAdapter.fromJson(reader)
        4 -> createdAt = stringAdapter.fromJson(reader)
        5 -> updatedAt = stringAdapter.fromJson(reader)
        6 -> ordering = integerAdapter.fromJson(reader)
        7 -> refereeRequiredForReward = integerAdapter.fromJson(reader)
        8 -> totalRewardLimit = integerAdapter.fromJson(reader)
        9 -> totalUserLimit = integerAdapter.fromJson(reader)
        10 -> awardToReferral = booleanAdapter.fromJson(reader)
        11 -> awardToReferee = booleanAdapter.fromJson(reader)
        12 -> totalReferreeLimit = anyAdapter.fromJson(reader)
        13 -> position = integerAdapter.fromJson(reader)
        14 -> totalReferreeRewardLimit = anyAdapter.fromJson(reader)
        15 -> probability = anyAdapter.fromJson(reader)
        // deleted_at goes through the untyped delegate, so a timestamp string stays a String while
        // a numeric value becomes a Double.
        16 -> deletedAt = anyAdapter.fromJson(reader)
        17 -> pointsCount = integerAdapter.fromJson(reader)
        18 -> campaignType = stringAdapter.fromJson(reader)
        19 -> campaignOptions = anyAdapter.fromJson(reader)
        20 -> modularizableOptions = anyAdapter.fromJson(reader)
        21 -> expiresAt = stringAdapter.fromJson(reader)
        // The nested object is decoded by whatever Vouchers adapter Moshi resolved in the
        // constructor, so its rules for missing or unknown keys apply inside this value.
        22 -> vouchers = vouchersAdapter.fromJson(reader)
        23 -> state = stringAdapter.fromJson(reader)
        24 -> image = stringAdapter.fromJson(reader)
        // selectName returns -1 for a key that is not in options.
        25 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue discards its whole value, nested arrays and
          // objects included, so the reader resumes at the next key and unlisted fields are
          // ignored.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader just past this object for any
    // enclosing adapter.
    reader.endObject()
    // Named arguments tie each local to its constructor parameter, so this call does not depend on
    // the order of Outcome's parameters.
    return StampCardResponse.Outcome(
        id = id,
        campaignId = campaignId,
        modularizableType = modularizableType,
        modularizableId = modularizableId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        ordering = ordering,
        refereeRequiredForReward = refereeRequiredForReward,
        totalRewardLimit = totalRewardLimit,
        totalUserLimit = totalUserLimit,
        awardToReferral = awardToReferral,
        awardToReferee = awardToReferee,
        totalReferreeLimit = totalReferreeLimit,
        position = position,
        totalReferreeRewardLimit = totalReferreeRewardLimit,
        probability = probability,
        deletedAt = deletedAt,
        pointsCount = pointsCount,
        campaignType = campaignType,
        campaignOptions = campaignOptions,
        modularizableOptions = modularizableOptions,
        expiresAt = expiresAt,
        vouchers = vouchers,
        state = state,
        image = image,
        name = name
    )
  }

  /**
   * Each property goes to its delegate even when null; unless the writer has serializeNulls
   * enabled, a null property drops its key from the output, so a round trip does not always
   * reproduce the keys that were read.
   */
  override fun toJson(writer: JsonWriter, value: StampCardResponse.Outcome?) {
    // Only non-null outcomes can be written; writing null requires the nullSafe() wrapper that the
    // message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)

    writer.name("campaign_id")
    integerAdapter.toJson(writer, value.campaignId)

    writer.name("modularizable_type")
    stringAdapter.toJson(writer, value.modularizableType)

    writer.name("modularizable_id")
    integerAdapter.toJson(writer, value.modularizableId)

    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)

    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)

    writer.name("ordering")
    integerAdapter.toJson(writer, value.ordering)

    writer.name("referee_required_for_reward")
    integerAdapter.toJson(writer, value.refereeRequiredForReward)

    writer.name("total_reward_limit")
    integerAdapter.toJson(writer, value.totalRewardLimit)

    writer.name("total_user_limit")
    integerAdapter.toJson(writer, value.totalUserLimit)

    writer.name("award_to_referral")
    booleanAdapter.toJson(writer, value.awardToReferral)

    writer.name("award_to_referee")
    booleanAdapter.toJson(writer, value.awardToReferee)

    writer.name("total_referree_limit")
    anyAdapter.toJson(writer, value.totalReferreeLimit)

    writer.name("position")
    integerAdapter.toJson(writer, value.position)

    writer.name("total_referree_reward_limit")
    anyAdapter.toJson(writer, value.totalReferreeRewardLimit)

    writer.name("probability")
    anyAdapter.toJson(writer, value.probability)

    writer.name("deleted_at")
    anyAdapter.toJson(writer, value.deletedAt)

    writer.name("points_count")
    integerAdapter.toJson(writer, value.pointsCount)

    writer.name("campaign_type")
    stringAdapter.toJson(writer, value.campaignType)

    writer.name("campaign_options")
    anyAdapter.toJson(writer, value.campaignOptions)

    writer.name("modularizable_options")
    anyAdapter.toJson(writer, value.modularizableOptions)

    writer.name("expires_at")
    stringAdapter.toJson(writer, value.expiresAt)

    writer.name("vouchers")
    vouchersAdapter.toJson(writer, value.vouchers)

    writer.name("state")
    stringAdapter.toJson(writer, value.state)

    writer.name("image")
    stringAdapter.toJson(writer, value.image)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.endObject()
  }

  /**
   * 47 is only an initial buffer capacity; the returned text names the target type for debugging
   * output.
   */
  override fun toString(): String = StringBuilder(47)
      .append("GeneratedJsonAdapter(").append("StampCardResponse.Outcome").append(')').toString()
}
