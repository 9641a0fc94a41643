package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.ExtraData
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications

/**
 * Adapter for CustomerNotificationResponse.Data. All eleven properties are nullable and stay null
 * when their key is absent.
 */
public class CustomerNotificationResponse_DataJsonAdapter(
  moshi: w_2,
) : l_2<Data>() {
  /**
   * Index order must match the when branches in the read loop, from 0 for "type" to 10 for
   * "translated_readable_notifications". The "extra" key maps to extraData, and the snake_case
   * names map to camelCase properties.
   */
  @JvmField
  public val options: c_2 = c_2.N("type", "category", "translated_notifications", "icon",
      "universal_link", "deeplink", "extra", "image_url", "id", "strapi_notification_id",
      "translated_readable_notifications")

  /**
   * This one String adapter reads and writes every String property here, not only type.
   */
  @JvmField
  public val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "type")

  @JvmField
  public val translatedNotificationsAdapter: l_2<TranslatedNotifications> =
      moshi.b(TranslatedNotifications::class.java, emptySet(), "translatedNotifications")

  @JvmField
  public val extraDataAdapter: l_2<ExtraData?> = moshi.b(ExtraData::class.java,
      emptySet(), "extraData")

  @JvmField
  public val translatedReadableNotificationsAdapter: l_2<TranslatedReadableNotifications?>
      = moshi.b(TranslatedReadableNotifications::class.java, emptySet(), "translatedReadableNotifications")

  /**
   * 55 = 21 for "GeneratedJsonAdapter(" + 33 for "CustomerNotificationResponse.Data" + 1 for ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data").append(')') }

  override fun a(reader: o_2): Data {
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

      reader.c()
      while (reader.k()) {
        // Repeated keys overwrite, so the last value in the object is kept.
        when (reader.F(options)) {
          0 -> type = stringAdapter.a(reader)
          1 -> category = stringAdapter.a(reader)
          2 -> translatedNotifications = translatedNotificationsAdapter.a(reader)
          3 -> icon = stringAdapter.a(reader)
          4 -> universalLink = stringAdapter.a(reader)
          5 -> deeplink = stringAdapter.a(reader)
          6 -> extraData = extraDataAdapter.a(reader)
          7 -> imageUrl = stringAdapter.a(reader)
          8 -> id = stringAdapter.a(reader)
          9 -> strapiNotificationId = stringAdapter.a(reader)
          10 -> translatedReadableNotifications =
              translatedReadableNotificationsAdapter.a(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.I()
            reader.N()
          }
        }
      }
      reader.g()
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
   * Writes all eleven keys in options order, including "extra" for extraData. A null value_ throws
   * before the writer is used.
   */
  override fun f(writer: r_2, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.i("type")
    stringAdapter.f(writer, value_.type)
    writer.i("category")
    stringAdapter.f(writer, value_.category)
    writer.i("translated_notifications")
    translatedNotificationsAdapter.f(writer, value_.translatedNotifications)
    writer.i("icon")
    stringAdapter.f(writer, value_.icon)
    writer.i("universal_link")
    stringAdapter.f(writer, value_.universalLink)
    writer.i("deeplink")
    stringAdapter.f(writer, value_.deeplink)
    writer.i("extra")
    extraDataAdapter.f(writer, value_.extraData)
    writer.i("image_url")
    stringAdapter.f(writer, value_.imageUrl)
    writer.i("id")
    stringAdapter.f(writer, value_.id)
    writer.i("strapi_notification_id")
    stringAdapter.f(writer, value_.strapiNotificationId)
    writer.i("translated_readable_notifications")
    translatedReadableNotificationsAdapter.f(writer, value_.translatedReadableNotifications)
    writer.d()
  }
}
