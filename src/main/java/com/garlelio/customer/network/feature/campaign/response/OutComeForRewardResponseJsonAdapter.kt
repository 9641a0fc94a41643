/*
 * Converts OutComeForRewardResponse to and from a JSON object with "id", "name" and "type". All
 * three fields are nullable, so reading never throws for absent or null values: for example
 * {"name":"x"} yields id = null, name = "x", type = null. Writing passes each field, null or not,
 * to its adapter in the order id, name, type.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class OutComeForRewardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutComeForRewardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

  /**
   * javaObjectType gives the boxed Integer, so this adapter can yield null, unlike the primitive
   * int used by NextMoveDataWrapperJsonAdapter.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): OutComeForRewardResponse {
    var id: Int? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        // The same String adapter reads both name and type.
        2 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OutComeForRewardResponse(
        id = id,
        name = name,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: OutComeForRewardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

    override fun toString(): String =
            buildString(46) {
            append("GeneratedJsonAdapter(").append("OutComeForRewardResponse").append(')')
        }
}
