/*
 * Converts the English title and message of the readable translation to and from
 * TranslatedReadableNotifications.En. Both members are strings read through one shared adapter.
 * Missing ones stay null and unknown ones are dropped.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.En

public class CustomerNotificationResponse_Data_TranslatedReadableNotifications_EnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<En>() {
  /**
   * fromJson's when branches use these positions: 0 for title, 1 for message.
   */
  @JvmField
  public val options: Options = Options.of("title", "message")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 90: prefix 21, type name 68, parenthesis 1.
   */
  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedReadableNotifications.En").append(')') }

  /**
   * A name appearing twice keeps the later value.
   */
  override fun fromJson(reader: JsonReader): En {
      var title: String? = null
      var message: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
          1 -> message = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value keeps the reader positioned at the next name or the closing
            // brace.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return En(
          title = title,
          message = message
      )
  }

  override fun toJson(writer: JsonWriter, value_: En?) {
    if (value_ == null) {
      // A null value throws before beginObject, so the writer is left unchanged.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
