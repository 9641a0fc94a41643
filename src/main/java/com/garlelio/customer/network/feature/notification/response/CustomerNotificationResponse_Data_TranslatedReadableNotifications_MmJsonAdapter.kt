/*
 * Converts between an Mm value and a JSON object with "title" and "message" keys, reading the keys
 * in any order and writing them in a fixed order. One String adapter serves both fields, and
 * options holds the key names so that selectName can match them by index.
 */
package com.garlelio.customer.network.feature.notification.response

import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.Mm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class CustomerNotificationResponse_Data_TranslatedReadableNotifications_MmJsonAdapter(moshi: Moshi) : JsonAdapter<Mm>() {
    val options: Options = Options.of("title", "message")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun toString(): String {
        return buildString(90) { append("GeneratedJsonAdapter(CustomerNotificationResponse.Data.TranslatedReadableNotifications.Mm)") }
    }

    override fun fromJson(reader: JsonReader): Mm? {
      reader.beginObject()
      var title: String? = null
      var message: String? = null
      while (reader.hasNext()) {
        // selectName returns 0 for "title", 1 for "message" and -1 for any other key; an unmatched
        // name is left unread, so the -1 branch must skip the name before it skips the value.
        when (reader.selectName(options)) {
          0b0 -> title = stringAdapter.fromJson(reader)
          0b1 -> message = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key missing from the input leaves its field null, and a repeated key keeps its last
      // value.
      return Mm(
        title = title,
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, value_: Mm?) {
      if (value_ == null) {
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
