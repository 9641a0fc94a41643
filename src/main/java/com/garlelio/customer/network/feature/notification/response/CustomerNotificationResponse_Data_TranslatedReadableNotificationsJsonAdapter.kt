/*
 * Maps translated_readable_notifications to and from TranslatedReadableNotifications, which holds
 * an "en" entry, an "mm" entry and a plain string cta_redirect_uri. The two entries go to the
 * adapters Moshi supplies for this type's own En and Mm classes, which are distinct from the En
 * and Mm of TranslatedNotifications. Absent members stay null and unknown ones are skipped. toJson
 * writes the three names in table order.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.En
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.Mm

public class CustomerNotificationResponse_Data_TranslatedReadableNotificationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TranslatedReadableNotifications>() {
  /**
   * Index 2, "cta_redirect_uri", feeds ctaRedirectUriAdapter in fromJson.
   */
  @JvmField
  public val options: Options = Options.of("en", "mm", "cta_redirect_uri")

  @JvmField
  public val enAdapter: JsonAdapter<En> = moshi.adapter(En::class.java, emptySet(), "en")

  @JvmField
  public val mmAdapter: JsonAdapter<Mm> = moshi.adapter(Mm::class.java, emptySet(), "mm")

  /**
   * A String adapter kept under its own name, though it is looked up the same way as the other
   * string adapters.
   */
  @JvmField
  public val ctaRedirectUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ctaRedirectUri")

  /**
   * Capacity 87: prefix 21, type name 65, parenthesis 1.
   */
  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedReadableNotifications").append(')') }

  override fun fromJson(reader: JsonReader): TranslatedReadableNotifications {
      var en: En? = null
      var mm: Mm? = null
      var ctaRedirectUri: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> en = enAdapter.fromJson(reader)
          1 -> mm = mmAdapter.fromJson(reader)
          2 -> ctaRedirectUri = ctaRedirectUriAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown members are dropped whole so parsing continues at the next name.
            reader.skipValue()
          }
        }
      }
      // Runs after every member is consumed, as endObject requires.
      reader.endObject()
      return TranslatedReadableNotifications(
          en = en,
          mm = mm,
          ctaRedirectUri = ctaRedirectUri
      )
  }

  override fun toJson(writer: JsonWriter, value_: TranslatedReadableNotifications?) {
    // Throws before writing anything.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    enAdapter.toJson(writer, value_.en)
    writer.name("mm")
    mmAdapter.toJson(writer, value_.mm)
    writer.name("cta_redirect_uri")
    ctaRedirectUriAdapter.toJson(writer, value_.ctaRedirectUri)
    writer.endObject()
  }
}
