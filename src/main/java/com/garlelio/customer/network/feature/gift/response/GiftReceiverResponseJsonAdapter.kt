/*
 * Converts GiftReceiverResponse to and from JSON. fromJson keeps a null local per field and
 * overwrites it for each recognised key, so a repeated key keeps its last value. It skips unknown
 * keys and builds the object after endObject. toJson writes all five keys back in declaration
 * order. A boxed Long adapter serves id, and one String adapter serves the four other fields.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftReceiverResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftReceiverResponse>() {
  /**
   * Positions 0 to 4 here are the branch numbers fromJson uses. Reordering them without changing
   * the branches would put values in the wrong fields.
   */
  private val options: Options =
      Options.of("id", "name", "identifier", "phone", "state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): GiftReceiverResponse {
    var id: Long? = null
    var name: String? = null
    var identifier: String? = null
    var phone: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> identifier = stringAdapter.fromJson(reader)
        3 -> phone = stringAdapter.fromJson(reader)
        4 -> state = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftReceiverResponse(
        id = id,
        name = name,
        identifier = identifier,
        phone = phone,
        state = state
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftReceiverResponse?) {
    // A null object is refused outright; wrapping this adapter with nullSafe() makes it write JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * 42 = 21 for the prefix + 20 for "GiftReceiverResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GiftReceiverResponse").append(')')
    }
}
