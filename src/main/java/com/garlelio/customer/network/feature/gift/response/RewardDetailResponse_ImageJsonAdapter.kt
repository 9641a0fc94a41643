/*
 * Maps an image object, made of a type and a URL, to RewardDetailResponse.Image and back. Both
 * values are plain strings handled by one shared String adapter.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailResponse_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardDetailResponse.Image>() {
  /**
   * The capacity is 48: 21 for the prefix, 26 for the qualified type name and 1 for the
   * parenthesis.
   */
  public final override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("RewardDetailResponse.Image")
      append(')')
  }

  private val options: Options = Options.of("type", "url")

  /**
   * type and url share this adapter, and a JSON null for either gives null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): RewardDetailResponse.Image {
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the JSON leaves its property null, and a repeated key keeps the last
      // value.
      when (reader.selectName(this.options)) {
        0 -> type = this.stringAdapter.fromJson(reader)
        1 -> url = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardDetailResponse.Image(
        type = type,
        url = url,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written. Null values are then dropped along with their names unless
    // the writer serializes nulls.
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
