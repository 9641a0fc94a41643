/*
 * Reads and writes CustomFields as a JSON object by hand. fromJson scans every key, stores a match
 * in a local and builds the object after endObject. toJson always emits the single key. One String
 * adapter, taken from the constructor's Moshi, serves both directions.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFields>() {
  private val options: Options = Options.of("original_price")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "originalPrice")

  override fun fromJson(reader: JsonReader): CustomFields {
    var originalPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the position of "original_price" in options. If the key repeats, the last value
      // wins; if it is absent, the result holds null.
      when (reader.selectName(options)) {
        0 -> originalPrice = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomFields(
        originalPrice = originalPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_price")
    stringAdapter.toJson(writer, value_.originalPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomFields").append(')')
    }
}
