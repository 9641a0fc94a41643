/*
 * Converts PopularRewardResponse to and from JSON through Moshi. fromJson looks up each key by its
 * index in a fixed key table and passes the value to one of four adapters chosen by property type,
 * and toJson writes the same twenty keys back in table order. The adapters are fetched once from
 * the Moshi given to the constructor and are shared by all fields of the same type.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options

class PopularRewardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularRewardResponse>() {
  /**
   * Key order matters here: selectName returns the position of the matched key, so "id" gives 0
   * and "transaction_expires_at" gives 19, and the when in fromJson relies on these exact
   * positions.
   */
  private val options: Options = Options.of(
    "id",
    "title",
    "merchant_id",
    "merchant_name",
    "description",
    "perx_reward_id",
    "is_private",
    "state",
    "begins_at",
    "ends_at",
    "point",
    "currency",
    "reward_publicity_type",
    "image",
    "banner_image",
    "type",
    "order_tag",
    "category",
    "transaction_issues_at",
    "transaction_expires_at"
  )

  /**
   * Serves every Long? field: id, merchant_id and perx_reward_id. The last argument only labels
   * this lookup in Moshi's error messages.
   */
  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType,
    emptySet(),
    "id"
  )

  /**
   * Reads and writes all the String? fields, from title through transaction_expires_at.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "title"
  )

  /**
   * Also handles point, not just is_private. Moshi's int reading rejects a fractional value such
   * as 2.5 instead of rounding it.
   */
  private val isPrivateAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "isPrivate"
  )

  /**
   * The Object adapter is used for both ends_at and order_tag. It yields maps, lists, strings,
   * booleans or doubles, so "ends_at": 5 comes back as 5.0.
   */
  private val endsAtAdapter: JsonAdapter<Any?> = moshi.adapter(
    Any::class.java,
    emptySet(),
    "endsAt"
  )

  /**
   * Each field starts null and is set only when its key is read, so missing keys stay null, and a
   * repeated key keeps its last occurrence.
   */
  override fun fromJson(reader: JsonReader): PopularRewardResponse {
    var id: Long? = null
    var title: String? = null
    var merchantId: Long? = null
    var merchantName: String? = null
    var description: String? = null
    var perxRewardId: Long? = null
    var isPrivate: Int? = null
    var state: String? = null
    var beginsAt: String? = null
    var endsAt: Any? = null
    var point: Int? = null
    var currency: String? = null
    var rewardPublicityType: String? = null
    var images: String? = null
    var bannerImage: String? = null
    var type: String? = null
    var orderTag: Any? = null
    var category: String? = null
    var transactionIssuesAt: String? = null
    var transactionExpiresAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> merchantId = idAdapter.fromJson(reader)
        3 -> merchantName = titleAdapter.fromJson(reader)
        4 -> description = titleAdapter.fromJson(reader)
        5 -> perxRewardId = idAdapter.fromJson(reader)
        6 -> isPrivate = isPrivateAdapter.fromJson(reader)
        7 -> state = titleAdapter.fromJson(reader)
        8 -> beginsAt = titleAdapter.fromJson(reader)
        9 -> endsAt = endsAtAdapter.fromJson(reader)
        10 -> point = isPrivateAdapter.fromJson(reader)
        11 -> currency = titleAdapter.fromJson(reader)
        12 -> rewardPublicityType = titleAdapter.fromJson(reader)
        13 -> images = titleAdapter.fromJson(reader)
        14 -> bannerImage = titleAdapter.fromJson(reader)
        15 -> type = titleAdapter.fromJson(reader)
        16 -> orderTag = endsAtAdapter.fromJson(reader)
        17 -> category = titleAdapter.fromJson(reader)
        18 -> transactionIssuesAt = titleAdapter.fromJson(reader)
        19 -> transactionExpiresAt = titleAdapter.fromJson(reader)
        -1 -> {
          // A -1 from selectName means the key is not in the table and has not been consumed yet,
          // so the name is skipped first and then its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularRewardResponse(
      id = id,
      title = title,
      merchantId = merchantId,
      merchantName = merchantName,
      description = description,
      perxRewardId = perxRewardId,
      isPrivate = isPrivate,
      state = state,
      beginsAt = beginsAt,
      endsAt = endsAt,
      point = point,
      currency = currency,
      rewardPublicityType = rewardPublicityType,
      images = images,
      bannerImage = bannerImage,
      type = type,
      orderTag = orderTag,
      category = category,
      transactionIssuesAt = transactionIssuesAt,
      transactionExpiresAt = transactionExpiresAt
    )
  }

  /**
   * Throws NullPointerException for a null value; use the nullSafe wrapper to write JSON null.
   * Whether null properties appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PopularRewardResponse?) {
      value
      ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("merchant_id")
    idAdapter.toJson(writer, value.merchantId)
    writer.name("merchant_name")
    titleAdapter.toJson(writer, value.merchantName)
    writer.name("description")
    titleAdapter.toJson(writer, value.description)
    writer.name("perx_reward_id")
    idAdapter.toJson(writer, value.perxRewardId)
    writer.name("is_private")
    isPrivateAdapter.toJson(writer, value.isPrivate)
    writer.name("state")
    titleAdapter.toJson(writer, value.state)
    writer.name("begins_at")
    titleAdapter.toJson(writer, value.beginsAt)
    writer.name("ends_at")
    endsAtAdapter.toJson(writer, value.endsAt)
    writer.name("point")
    isPrivateAdapter.toJson(writer, value.point)
    writer.name("currency")
    titleAdapter.toJson(writer, value.currency)
    writer.name("reward_publicity_type")
    titleAdapter.toJson(writer, value.rewardPublicityType)
    writer.name("image")
    titleAdapter.toJson(writer, value.images)
    writer.name("banner_image")
    titleAdapter.toJson(writer, value.bannerImage)
    writer.name("type")
    titleAdapter.toJson(writer, value.type)
    writer.name("order_tag")
    endsAtAdapter.toJson(writer, value.orderTag)
    writer.name("category")
    titleAdapter.toJson(writer, value.category)
    writer.name("transaction_issues_at")
    titleAdapter.toJson(writer, value.transactionIssuesAt)
    writer.name("transaction_expires_at")
    titleAdapter.toJson(writer, value.transactionExpiresAt)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters of "GeneratedJsonAdapter(", 21 of the type name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 43) {
    append("GeneratedJsonAdapter(")
    append("PopularRewardResponse")
    append(')')
  }}
