/*
 * Converts between JSON objects and CheckPinResponse using a Moshi reader and writer. fromJson
 * walks the object's keys and sends the message key to a nullable String adapter taken from the
 * Moshi instance in the constructor. It skips every other key. toJson writes the same single key
 * back.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckPinResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPinResponse>() {
  /**
   * Index 0 of this list is the message branch in fromJson, and names are matched exactly.
   */
  private val options1: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(CheckPinResponse)") }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): CheckPinResponse {
    reader.beginObject()
    // A missing key leaves message null, and if the key repeats, the last value wins.
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options1)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CheckPinResponse(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CheckPinResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
