/*
 * Reads a custom fields object into an empty RewardDetailResponse.CustomFields, discarding its
 * contents, and writes any instance back as {}.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailResponse_CustomFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardDetailResponse.CustomFields>() {
  public final override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("RewardDetailResponse.CustomFields")
      append(')')
  }

  /**
   * With no names listed, selectName returns -1 for every key, so each key and its value is
   * skipped.
   */
  private val options: Options = Options.of()

  public override fun fromJson(reader: JsonReader): RewardDetailResponse.CustomFields {
    // A value that is not an object, such as an array, makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardDetailResponse.CustomFields(
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.CustomFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nothing from the instance is written, so the output is always an empty object.
    writer.beginObject()
    writer.endObject()
  }
}
