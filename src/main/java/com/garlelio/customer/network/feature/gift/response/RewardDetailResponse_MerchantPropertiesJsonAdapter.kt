/*
 * Converts RewardDetailResponse.MerchantProperties to and from JSON as an object with no known
 * properties: reading accepts any object and discards its contents, and writing always produces
 * {}.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardDetailResponse_MerchantPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardDetailResponse.MerchantProperties>() {
  /**
   * The option list is empty, so selectName returns -1 for every key and each name and value is
   * skipped; for example, {"a":1} reads to the same empty MerchantProperties as {}.
   */
  private val options: Options = Options.of()

  public override fun fromJson(reader: JsonReader):
      RewardDetailResponse.MerchantProperties {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardDetailResponse.MerchantProperties(
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.MerchantProperties?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(RewardDetailResponse.MerchantProperties)") }
}
