/*
 * Maps the translated_notifications object, holding "en" and "mm" entries, to and from
 * TranslatedNotifications. Each entry goes to the adapter Moshi supplies for the matching nested
 * type. A missing entry stays null and unknown names are skipped. toJson writes "en" then "mm".
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.En
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.Mm

public class CustomerNotificationResponse_Data_TranslatedNotificationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TranslatedNotifications>() {
  /**
   * In fromJson, index 0 goes to enAdapter and index 1 to mmAdapter.
   */
  @JvmField
  public val options: Options = Options.of("en", "mm")

  @JvmField
  public val enAdapter: JsonAdapter<En> = moshi.adapter(En::class.java, emptySet(), "en")

  @JvmField
  public val mmAdapter: JsonAdapter<Mm> = moshi.adapter(Mm::class.java, emptySet(), "mm")

  /**
   * Capacity 79: prefix 21, type name 57, parenthesis 1.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedNotifications").append(')') }

  override fun fromJson(reader: JsonReader): TranslatedNotifications {
      var en: En? = null
      var mm: Mm? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> en = enAdapter.fromJson(reader)
          1 -> mm = mmAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skips the whole value of any other key, so only en and mm are kept.
            reader.skipValue()
          }
        }
      }
      // Closes the object only after hasNext reports no more members.
      reader.endObject()
      return TranslatedNotifications(
          en = en,
          mm = mm
      )
  }

  override fun toJson(writer: JsonWriter, value_: TranslatedNotifications?) {
    // Throws before writing, so no half-open object is left in the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    enAdapter.toJson(writer, value_.en)
    writer.name("mm")
    mmAdapter.toJson(writer, value_.mm)
    writer.endObject()
  }
}
