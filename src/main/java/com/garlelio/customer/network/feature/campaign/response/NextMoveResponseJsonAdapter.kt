/*
 * Converts NextMoveResponse to and from a JSON object whose "data" key holds a nested object,
 * delegating that object to the NextMoveDataWrapper adapter obtained from Moshi. For example,
 * {"data":{"id":7},"extra":1} reads as NextMoveResponse(NextMoveDataWrapper(7)) with "extra"
 * skipped, while {} throws once the closing brace is reached.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class NextMoveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NextMoveResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataWrapperAdapter: JsonAdapter<NextMoveDataWrapper> =
      moshi.adapter(NextMoveDataWrapper::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): NextMoveResponse {
    var data: NextMoveDataWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataWrapperAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextMoveResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * The value must be non-null; the nested data is written with the same adapter used to read it,
   * so both directions share one JSON shape.
   */
  override fun toJson(writer: JsonWriter, value: NextMoveResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataWrapperAdapter.toJson(writer, value.data)
    writer.endObject()
  }

    override fun toString(): String =
            buildString(38) {
            append("GeneratedJsonAdapter(").append("NextMoveResponse").append(')')
        }
}
