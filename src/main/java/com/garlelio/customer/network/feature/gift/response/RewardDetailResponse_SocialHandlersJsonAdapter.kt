/*
 * Converts RewardDetailResponse.SocialHandlers to and from JSON with the keys facebook and
 * twitter. Both pass through one untyped adapter, so each may hold a string, number, object,
 * array, boolean or null as received.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardDetailResponse_SocialHandlersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardDetailResponse.SocialHandlers>() {
  private val options: Options = Options.of("facebook", "twitter")

  /**
   * Shared by both fields; numbers arrive as Double, so a twitter value of 0 reads as 0.0.
   */
  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "facebook")

  /**
   * Unlisted keys are skipped, absent keys leave their field null, and {} yields SocialHandlers
   * with both fields null.
   */
  public override fun fromJson(reader: JsonReader): RewardDetailResponse.SocialHandlers {
    var facebook: Any? = null
    var twitter: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> facebook = objectAdapter.fromJson(reader)
        1 -> twitter = objectAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardDetailResponse.SocialHandlers(
        facebook = facebook,
        twitter = twitter,
    )
  }

  /**
   * Always writes both keys, facebook first; null values follow the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.SocialHandlers?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facebook")
    objectAdapter.toJson(writer, value_.facebook)
    writer.name("twitter")
    objectAdapter.toJson(writer, value_.twitter)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(RewardDetailResponse.SocialHandlers)") }
}
