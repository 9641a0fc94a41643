/*
 * Converts the nested Data part of a notification between JSON and
 * CustomerNotificationResponse.Data. fromJson reads the object's members in any order, routes each
 * known name to a child adapter and collects the results in locals, then builds Data after the
 * object closes. Unknown names are dropped. toJson writes all eleven members in the options order.
 * The nested translation objects and the "extra" object go to the adapters Moshi supplies for
 * their types, so their contents are read and written inside this object.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.ExtraData
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications

public class CustomerNotificationResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * selectName returns the position in this table, and fromJson's when branches hard-code those
   * positions, so inserting a name mid-list without renumbering would send values to the wrong
   * fields; e.g. "deeplink" is 5 and "extra" is 6.
   */
  @JvmField
  public val options: Options = Options.of("type", "category", "translated_notifications", "icon",
      "universal_link", "deeplink", "extra", "image_url", "id", "strapi_notification_id",
      "translated_readable_notifications")

  /**
   * Shared by all eight string members.
   */
  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @JvmField
  public val translatedNotificationsAdapter: JsonAdapter<TranslatedNotifications> =
      moshi.adapter(TranslatedNotifications::class.java, emptySet(), "translatedNotifications")

  /**
   * Its type argument is nullable, unlike translatedNotificationsAdapter's, though both are read
   * into nullable locals.
   */
  @JvmField
  public val extraDataAdapter: JsonAdapter<ExtraData?> = moshi.adapter(ExtraData::class.java,
      emptySet(), "extraData")

  @JvmField
  public val translatedReadableNotificationsAdapter: JsonAdapter<TranslatedReadableNotifications?>
      = moshi.adapter(TranslatedReadableNotifications::class.java, emptySet(), "translatedReadableNotifications")

  /**
   * Capacity 55: 21 for the prefix, 33 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data").append(')') }

  /**
   * Every local starts null, so any member missing from the JSON stays null in the returned Data,
   * and a name seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Data {
      var type: String? = null
      var category: String? = null
      var translatedNotifications: TranslatedNotifications? = null
      var icon: String? = null
      var universalLink: String? = null
      var deeplink: String? = null
      var extraData: ExtraData? = null
      var imageUrl: String? = null
      var id: String? = null
      var strapiNotificationId: String? = null
      var translatedReadableNotifications: TranslatedReadableNotifications? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> type = stringAdapter.fromJson(reader)
          1 -> category = stringAdapter.fromJson(reader)
          2 -> translatedNotifications = translatedNotificationsAdapter.fromJson(reader)
          3 -> icon = stringAdapter.fromJson(reader)
          4 -> universalLink = stringAdapter.fromJson(reader)
          5 -> deeplink = stringAdapter.fromJson(reader)
          6 -> extraData = extraDataAdapter.fromJson(reader)
          7 -> imageUrl = stringAdapter.fromJson(reader)
          8 -> id = stringAdapter.fromJson(reader)
          9 -> strapiNotificationId = stringAdapter.fromJson(reader)
          10 -> translatedReadableNotifications =
              translatedReadableNotificationsAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, nested objects and arrays included, so the loop
            // resumes at the next name.
            reader.skipValue()
          }
        }
      }
      // Consumes the closing brace; the loop has already read every member, which endObject
      // requires.
      reader.endObject()
      return Data(
          type = type,
          category = category,
          translatedNotifications = translatedNotifications,
          icon = icon,
          universalLink = universalLink,
          deeplink = deeplink,
          extraData = extraData,
          imageUrl = imageUrl,
          id = id,
          strapiNotificationId = strapiNotificationId,
          translatedReadableNotifications = translatedReadableNotifications
      )
  }

  /**
   * Output order is fixed by the statements below, not by the order in which members were read.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("translated_notifications")
    translatedNotificationsAdapter.toJson(writer, value_.translatedNotifications)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("universal_link")
    stringAdapter.toJson(writer, value_.universalLink)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    // The Kotlin property extraData goes out under the JSON name "extra".
    writer.name("extra")
    extraDataAdapter.toJson(writer, value_.extraData)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("strapi_notification_id")
    stringAdapter.toJson(writer, value_.strapiNotificationId)
    writer.name("translated_readable_notifications")
    translatedReadableNotificationsAdapter.toJson(writer, value_.translatedReadableNotifications)
    writer.endObject()
  }
}
