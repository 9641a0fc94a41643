/*
 * Converts NotificationCountsResponse to and from a JSON object with "total", "unread" and "read"
 * keys. One nullable Int adapter serves all three fields. The options table fixes the index that
 * each key maps to in fromJson.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class NotificationCountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationCountsResponse>() {
    val options: Options = Options.of("total", "unread", "read")
    /**
     * javaObjectType asks for the boxed Integer class, so the adapter's type matches Int? and not
     * the primitive int.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")
    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(NotificationCountsResponse)") }
    }

    override fun fromJson(reader: JsonReader): NotificationCountsResponse? {
      reader.beginObject()
      var total: Int? = null
      var unread: Int? = null
      var read: Int? = null
      while (reader.hasNext()) {
        // The indices follow the options order: "total" is 0, "unread" is 1 and "read" is 2,
        // written as 0b10. For the input {"read":3,"x":1}, read becomes 3, x is skipped, and the
        // other two counts stay null.
        when (reader.selectName(options)) {
          0b0 -> total = nullableIntAdapter.fromJson(reader)
          0b1 -> unread = nullableIntAdapter.fromJson(reader)
          0b10 -> read = nullableIntAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return NotificationCountsResponse(
        total = total,
        unread = unread,
        read = read
      )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationCountsResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("total")
      nullableIntAdapter.toJson(writer, value_.total)
      writer.name("unread")
      nullableIntAdapter.toJson(writer, value_.unread)
      writer.name("read")
      nullableIntAdapter.toJson(writer, value_.read)
      writer.endObject()
    }
  }
