/*
 * Converts between JSON objects and PopularRewardEntity values through Moshi, in both directions.
 * One adapter each for Long, String, Int and Any is obtained from the Moshi instance at
 * construction and reused by every field of that type. fromJson reads keys in any order into local
 * nullable holders and builds the entity only after the whole object has been read. toJson writes
 * all nineteen keys under the same names that fromJson matches, so its output can be read back by
 * fromJson.
 */
package com.garlelio.customer.cache.feature.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Holds no state besides the option table and four child adapters, all fixed at construction, so
 * one instance can be reused for many values.
 */
class PopularRewardEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularRewardEntity>() {
  /**
   * The capacity of 41 equals the length of the returned text: 21 characters for the prefix with
   * its parenthesis, 19 for the entity name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PopularRewardEntity").append(')')
  }

  /**
   * selectName returns a key's position in this list, or -1 for unknown keys, so the order here
   * must match the numbered branches in fromJson: "id" is 0 and "transactionExpiresAt" is 18.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "title", "merchantId",
      "merchantName", "description", "perxRewardId", "isPrivate", "state", "beginsAt", "endsAt",
      "point", "currency", "rewardPublicityType", "images", "type", "orderTag", "category",
      "transactionIssuesAt", "transactionExpiresAt")

  /**
   * Shared by id, merchantId and perxRewardId; it is requested for the primitive long type.
   */
  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Used for description, endsAt and orderTag, which keep whatever Moshi's Object adapter yields:
   * maps, lists, strings, booleans or Double for any number.
   */
  val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "description")

  /**
   * Serves both isPrivate and point, so isPrivate must arrive as a JSON number, not a boolean.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "isPrivate")

  /**
   * Every field is required and non-null: an explicit null fails at once with unexpectedNull, and
   * an absent key fails with missingProperty after the object ends. For {"id":5,"title":null} the
   * title branch throws, while for {"id":5} the loop finishes and the constructor throws for
   * title, the first missing argument in its order.
   */
  public override fun fromJson(reader: JsonReader): PopularRewardEntity {
    var rewardId: Long? = null
    var title: String? = null
    var merchantId: Long? = null
    var merchantName: String? = null
    var description: Any? = null
    var perxRewardId: Long? = null
    var isPrivate: Int? = null
    var state: String? = null
    var beginsAt: String? = null
    var endsAt: Any? = null
    var point: Int? = null
    var currency: String? = null
    var rewardPublicityType: String? = null
    var images: String? = null
    var rewardType: String? = null
    var rewardOrderTag: Any? = null
    var category: String? = null
    var transactionIssuesAt: String? = null
    var transactionExpiresAt: String? = null
    reader.beginObject()
    // A repeated key is read again and its later value overwrites the earlier one in the holder.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their values, so extra server fields do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        // The ?: turns a JSON null into an error at the reader's current path instead of leaving
        // the holder null, which would later be misreported as a missing key.
        0 -> rewardId = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> merchantId = longAdapter.fromJson(reader) ?: throw unexpectedNull("merchantId",
            "merchantId", reader)
        3 -> merchantName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("merchantName",
            "merchantName", reader)
        4 -> description = anyAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        5 -> perxRewardId = longAdapter.fromJson(reader) ?: throw unexpectedNull("perxRewardId",
            "perxRewardId", reader)
        6 -> isPrivate = intAdapter.fromJson(reader) ?: throw unexpectedNull("isPrivate",
            "isPrivate", reader)
        7 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
            reader)
        8 -> beginsAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("beginsAt",
            "beginsAt", reader)
        9 -> endsAt = anyAdapter.fromJson(reader) ?: throw unexpectedNull("endsAt", "endsAt",
            reader)
        10 -> point = intAdapter.fromJson(reader) ?: throw unexpectedNull("point", "point", reader)
        11 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
            "currency", reader)
        12 -> rewardPublicityType = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("rewardPublicityType", "rewardPublicityType", reader)
        13 -> images = stringAdapter.fromJson(reader) ?: throw unexpectedNull("images", "images",
            reader)
        // "type" is read into rewardType. Likewise "id" into rewardId and "orderTag" into
        // rewardOrderTag; they fill the entity's id, type and orderTag.
        14 -> rewardType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
            "type", reader)
        15 -> rewardOrderTag = anyAdapter.fromJson(reader) ?: throw unexpectedNull("orderTag",
            "orderTag", reader)
        16 -> category = stringAdapter.fromJson(reader) ?: throw unexpectedNull("category",
            "category", reader)
        17 -> transactionIssuesAt = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("transactionIssuesAt", "transactionIssuesAt", reader)
        18 -> transactionExpiresAt = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("transactionExpiresAt", "transactionExpiresAt", reader)
      }
    }
    // Closes the object before construction so the reader is positioned after it even when the
    // next step throws missingProperty.
    reader.endObject()
    // Arguments are checked in the order written here, so when several keys are missing the
    // reported one is the first in this list.
    return PopularRewardEntity(
        id = rewardId ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        merchantId = merchantId ?: throw missingProperty("merchantId", "merchantId", reader),
        merchantName = merchantName ?: throw missingProperty("merchantName", "merchantName",
            reader),
        description = description ?: throw missingProperty("description", "description", reader),
        perxRewardId = perxRewardId ?: throw missingProperty("perxRewardId", "perxRewardId", reader),
        isPrivate = isPrivate ?: throw missingProperty("isPrivate", "isPrivate", reader),
        state = state ?: throw missingProperty("state", "state", reader),
        beginsAt = beginsAt ?: throw missingProperty("beginsAt", "beginsAt", reader),
        endsAt = endsAt ?: throw missingProperty("endsAt", "endsAt", reader),
        point = point ?: throw missingProperty("point", "point", reader),
        currency = currency ?: throw missingProperty("currency", "currency", reader),
        rewardPublicityType = rewardPublicityType ?: throw missingProperty("rewardPublicityType",
            "rewardPublicityType", reader),
        images = images ?: throw missingProperty("images", "images", reader),
        type = rewardType ?: throw missingProperty("type", "type", reader),
        orderTag = rewardOrderTag ?: throw missingProperty("orderTag", "orderTag",
            reader),
        category = category ?: throw missingProperty("category", "category", reader),
        transactionIssuesAt = transactionIssuesAt ?: throw missingProperty("transactionIssuesAt",
            "transactionIssuesAt", reader),
        transactionExpiresAt = transactionExpiresAt ?: throw missingProperty("transactionExpiresAt",
            "transactionExpiresAt", reader),
    )
  }

  /**
   * Non-null fields are written without null checks; only a null entity is rejected.
   */
  public override fun toJson(writer: JsonWriter, value: PopularRewardEntity?) {
    // A nullable entity must be written through nullSafe(), which handles null before this method
    // is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, one per entity field, and no key is skipped.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer,value.id)
    writer.name("title")
    stringAdapter.toJson(writer,value.title)
    writer.name("merchantId")
    longAdapter.toJson(writer,value.merchantId)
    writer.name("merchantName")
    stringAdapter.toJson(writer,value.merchantName)
    writer.name("description")
    anyAdapter.toJson(writer,value.description)
    writer.name("perxRewardId")
    longAdapter.toJson(writer,value.perxRewardId)
    writer.name("isPrivate")
    intAdapter.toJson(writer,value.isPrivate)
    writer.name("state")
    stringAdapter.toJson(writer,value.state)
    writer.name("beginsAt")
    stringAdapter.toJson(writer,value.beginsAt)
    writer.name("endsAt")
    anyAdapter.toJson(writer,value.endsAt)
    writer.name("point")
    intAdapter.toJson(writer,value.point)
    writer.name("currency")
    stringAdapter.toJson(writer,value.currency)
    writer.name("rewardPublicityType")
    stringAdapter.toJson(writer,value.rewardPublicityType)
    writer.name("images")
    stringAdapter.toJson(writer,value.images)
    writer.name("type")
    stringAdapter.toJson(writer,value.type)
    writer.name("orderTag")
    anyAdapter.toJson(writer,value.orderTag)
    writer.name("category")
    stringAdapter.toJson(writer,value.category)
    writer.name("transactionIssuesAt")
    stringAdapter.toJson(writer,value.transactionIssuesAt)
    writer.name("transactionExpiresAt")
    stringAdapter.toJson(writer,value.transactionExpiresAt)
    writer.endObject()
  }
}
