/*
 * Reads and writes a MarkAsReadNotificationRequest as a JSON object whose only known key is
 * "noti_ids". Moshi supplies the adapter for the list itself, for List<String>. This class only
 * walks the enclosing object and sends that one key to the list adapter.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options

class MarkAsReadNotificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarkAsReadNotificationRequest>() {
    val options: Options = Options.of("noti_ids")
    /**
     * Built from the parameterized List<String> type, so that Moshi picks a collection adapter for
     * the list.
     */
    val listOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "notiIds")
    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(MarkAsReadNotificationRequest)") }
    }

    override fun fromJson(reader: JsonReader): MarkAsReadNotificationRequest? {
      reader.beginObject()
      var notiIds: List<String?>? = null
      while (reader.hasNext()) {
        // Index 0 is "noti_ids"; any other key gives -1 and is skipped, so extra fields in the
        // input are ignored and notiIds stays null when the key is absent.
        when (reader.selectName(options)) {
          0b0 -> notiIds = listOfStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return MarkAsReadNotificationRequest(
        notiIds = notiIds
      )
    }

    override fun toJson(writer: JsonWriter, value_: MarkAsReadNotificationRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("noti_ids")
      listOfStringAdapter.toJson(writer, value_.notiIds)
      writer.endObject()
    }
  }
