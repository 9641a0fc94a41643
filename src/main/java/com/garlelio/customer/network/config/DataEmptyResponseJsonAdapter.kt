/*
 * Moshi adapter that reads and writes DataEmptyResponse by hand, matching the single "message" key
 * by its index in options.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataEmptyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataEmptyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  public override fun fromJson(reader: JsonReader): DataEmptyResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "message", the only name in options; any other key is skipped with its value,
        // and a missing key leaves message null.
        0 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataEmptyResponse(
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataEmptyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    // With Moshi's default writer a null message drops the name too, so the key appears only if
    // the writer serialises nulls.
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of "GeneratedJsonAdapter(DataEmptyResponse)": 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DataEmptyResponse").append(')')
    }
}
