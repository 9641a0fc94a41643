package com.garlelio.customer.network.feature.campaign.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

/**
 * Every property is nullable and has no default, so reading never throws for a missing or null
 * key; absent keys leave the matching property null.
 */
public class StampCardResponse_OutcomeJsonAdapter(moshi: w_2) : l_2<StampCardResponse.Outcome>() {
  /**
   * The position of each name here is the index matched in the when below (0 = "id" … 25 =
   * "name"). Reordering or inserting a name without renumbering the branches sends values into the
   * wrong fields.
   */
  public val options: c_2 = c_2.N("id", "campaign_id", "modularizable_type", "modularizable_id", "created_at",
      "updated_at", "ordering", "referee_required_for_reward", "total_reward_limit",
      "total_user_limit", "award_to_referral", "award_to_referee", "total_referree_limit",
      "position", "total_referree_reward_limit", "probability", "deleted_at", "points_count",
      "campaign_type", "campaign_options", "modularizable_options", "expires_at", "vouchers",
      "state", "image", "name")

  /**
   * Uses the boxed Integer type rather than the primitive so a JSON null can be held as null.
   */
  public val integerAdapter: l_2<Int?> = moshi.b(Int::class.javaObjectType,
      emptySet(), "id")

  public val stringAdapter: l_2<String?> = moshi.b(String::class.java, emptySet(),
      "modularizableType")

  public val booleanAdapter: l_2<Boolean?> = moshi.b(Boolean::class.javaObjectType,
      emptySet(), "awardToReferral")

  /**
   * Fields read with this adapter keep whatever shape the JSON holds, so callers must check the
   * runtime type before use.
   */
  public val anyAdapter: l_2<Any?> = moshi.b(Any::class.java, emptySet(),
      "totalReferreeLimit")

  public val vouchersAdapter: l_2<StampCardResponse.Outcome.Vouchers?> =
      moshi.b(StampCardResponse.Outcome.Vouchers::class.java, emptySet(), "vouchers")

  /**
   * If a key appears more than once, the later value overwrites the earlier one. Unknown keys are
   * skipped, so new server fields do not break parsing.
   */
  override fun a(reader: o_2): StampCardResponse.Outcome {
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
    reader.c()
    while (reader.k()) {
      when (reader.F(options)) {
        0 -> id = integerAdapter.a(reader)
        1 -> campaignId = integerAdapter.a(reader)
        2 -> modularizableType = stringAdapter.a(reader)
        3 -> modularizableId = integerAdapter.a(reader)
        4 -> createdAt = stringAdapter.a(reader)
        5 -> updatedAt = stringAdapter.a(reader)
        6 -> ordering = integerAdapter.a(reader)
        7 -> refereeRequiredForReward = integerAdapter.a(reader)
        8 -> totalRewardLimit = integerAdapter.a(reader)
        9 -> totalUserLimit = integerAdapter.a(reader)
        10 -> awardToReferral = booleanAdapter.a(reader)
        11 -> awardToReferee = booleanAdapter.a(reader)
        12 -> totalReferreeLimit = anyAdapter.a(reader)
        13 -> position = integerAdapter.a(reader)
        14 -> totalReferreeRewardLimit = anyAdapter.a(reader)
        15 -> probability = anyAdapter.a(reader)
        16 -> deletedAt = anyAdapter.a(reader)
        17 -> pointsCount = integerAdapter.a(reader)
        18 -> campaignType = stringAdapter.a(reader)
        19 -> campaignOptions = anyAdapter.a(reader)
        20 -> modularizableOptions = anyAdapter.a(reader)
        21 -> expiresAt = stringAdapter.a(reader)
        22 -> vouchers = vouchersAdapter.a(reader)
        23 -> state = stringAdapter.a(reader)
        24 -> image = stringAdapter.a(reader)
        25 -> name = stringAdapter.a(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.N()
        }
      }
    }
    reader.g()
    // Absent and explicit-null keys both arrive here as null; the result cannot tell the two
    // apart.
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
   * A null value is rejected outright; nullable call sites need a null-safe wrapper around this
   * adapter.
   */
  override fun f(writer: r_2, value: StampCardResponse.Outcome?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    // Keys are written in this fixed order, independent of the order in options.
    writer.i("id")
    integerAdapter.f(writer, value.id)

    writer.i("campaign_id")
    integerAdapter.f(writer, value.campaignId)

    writer.i("modularizable_type")
    stringAdapter.f(writer, value.modularizableType)

    writer.i("modularizable_id")
    integerAdapter.f(writer, value.modularizableId)

    writer.i("created_at")
    stringAdapter.f(writer, value.createdAt)

    writer.i("updated_at")
    stringAdapter.f(writer, value.updatedAt)

    writer.i("ordering")
    integerAdapter.f(writer, value.ordering)

    writer.i("referee_required_for_reward")
    integerAdapter.f(writer, value.refereeRequiredForReward)

    writer.i("total_reward_limit")
    integerAdapter.f(writer, value.totalRewardLimit)

    writer.i("total_user_limit")
    integerAdapter.f(writer, value.totalUserLimit)

    writer.i("award_to_referral")
    booleanAdapter.f(writer, value.awardToReferral)

    writer.i("award_to_referee")
    booleanAdapter.f(writer, value.awardToReferee)

    writer.i("total_referree_limit")
    anyAdapter.f(writer, value.totalReferreeLimit)

    writer.i("position")
    integerAdapter.f(writer, value.position)

    writer.i("total_referree_reward_limit")
    anyAdapter.f(writer, value.totalReferreeRewardLimit)

    writer.i("probability")
    anyAdapter.f(writer, value.probability)

    writer.i("deleted_at")
    anyAdapter.f(writer, value.deletedAt)

    writer.i("points_count")
    integerAdapter.f(writer, value.pointsCount)

    writer.i("campaign_type")
    stringAdapter.f(writer, value.campaignType)

    writer.i("campaign_options")
    anyAdapter.f(writer, value.campaignOptions)

    writer.i("modularizable_options")
    anyAdapter.f(writer, value.modularizableOptions)

    writer.i("expires_at")
    stringAdapter.f(writer, value.expiresAt)

    writer.i("vouchers")
    vouchersAdapter.f(writer, value.vouchers)

    writer.i("state")
    stringAdapter.f(writer, value.state)

    writer.i("image")
    stringAdapter.f(writer, value.image)

    writer.i("name")
    stringAdapter.f(writer, value.name)

    writer.d()
  }

  /**
   * Capacity 47 = 21 for "GeneratedJsonAdapter(" + 25 for the class name + 1 for ')'.
   */
  override fun toString(): String = StringBuilder(47)
      .append("GeneratedJsonAdapter(").append("StampCardResponse.Outcome").append(')').toString()
}
