/*
 * Reads and writes the English title and message of a notification as a two-string JSON object
 * mapped to TranslatedNotifications.En. Both members share one String adapter. Absent members stay
 * null and unknown ones are skipped.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.En

public class CustomerNotificationResponse_Data_TranslatedNotifications_EnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<En>() {
  /**
   * Position 0 is "title" and 1 is "message", matching the when branches.
   */
  @JvmField
  public val options: Options = Options.of("title", "message")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 82: prefix 21, type name 60, parenthesis 1.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedNotifications.En").append(')') }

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
            // Discards any unrecognised member's value so the reader stays aligned on the next
            // name.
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

  /**
   * Always writes title before message, regardless of input order.
   */
  override fun toJson(writer: JsonWriter, value_: En?) {
    if (value_ == null) {
      // Thrown before beginObject, so nothing reaches the writer.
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
