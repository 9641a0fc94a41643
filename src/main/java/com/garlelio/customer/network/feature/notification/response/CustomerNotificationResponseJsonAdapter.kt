/*
 * Reads and writes one notification object as JSON through Moshi's streaming reader and writer.
 * fromJson walks the members once and looks each name up in the options table. It hands each value
 * to the child adapter for that field's type, keeps the result in a local, and builds a
 * CustomerNotificationResponse once the object closes. toJson writes every field back under its
 * JSON name in a fixed order, and the nested "data" member goes to the adapter Moshi supplies for
 * Data.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * All child adapters are looked up once, when this adapter is built, and reused on every call.
 */
public class CustomerNotificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerNotificationResponse>() {
  /**
   * The index in this table is what selectName returns, so the numbered when branches in fromJson
   * rely on this order; for example "notifiable_id" sits at index 3 and is read by longAdapter.
   */
  @JvmField
  public val options: Options = Options.of("id", "type", "notifiable_type", "notifiable_id",
      "data",
      "read_at", "rating_popup_disable", "created_at", "updated_at")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Long via javaObjectType, so the result type allows null.
   */
  @JvmField
  public val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "notifiableId")

  @JvmField
  public val dataAdapter: JsonAdapter<CustomerNotificationResponse.Data> =
      moshi.adapter(CustomerNotificationResponse.Data::class.java, emptySet(),
      "notification")

  @JvmField
  public val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "ratingPopupDisable")

  /**
   * Capacity 50 equals the label's length: 21 for the prefix, 28 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): CustomerNotificationResponse {
      var id: String? = null
      var type: String? = null
      var notifiableType: String? = null
      var notifiableId: Long? = null
      var notification: CustomerNotificationResponse.Data? = null
      var readAt: String? = null
      var ratingPopupDisable: Int? = null
      var createdAt: String? = null
      var updatedAt: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
        // A repeated name overwrites the earlier value, and an absent one leaves its field null.
        when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader)
          1 -> type = stringAdapter.fromJson(reader)
          2 -> notifiableType = stringAdapter.fromJson(reader)
          3 -> notifiableId = longAdapter.fromJson(reader)
          4 -> notification = dataAdapter.fromJson(reader)
          5 -> readAt = stringAdapter.fromJson(reader)
          6 -> ratingPopupDisable = intAdapter.fromJson(reader)
          7 -> createdAt = stringAdapter.fromJson(reader)
          8 -> updatedAt = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return CustomerNotificationResponse(
          id = id,
          type = type,
          notifiableType = notifiableType,
          notifiableId = notifiableId,
          notification = notification,
          readAt = readAt,
          ratingPopupDisable = ratingPopupDisable,
          createdAt = createdAt,
          updatedAt = updatedAt
      )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerNotificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("notifiable_type")
    stringAdapter.toJson(writer, value_.notifiableType)
    writer.name("notifiable_id")
    longAdapter.toJson(writer, value_.notifiableId)
    // The JSON key "data" carries the notification property.
    writer.name("data")
    dataAdapter.toJson(writer, value_.notification)
    writer.name("read_at")
    stringAdapter.toJson(writer, value_.readAt)
    writer.name("rating_popup_disable")
    intAdapter.toJson(writer, value_.ratingPopupDisable)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
