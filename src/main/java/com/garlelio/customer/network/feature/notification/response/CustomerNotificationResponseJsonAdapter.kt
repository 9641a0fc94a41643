package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

/**
 * Reads and writes CustomerNotificationResponse. Every property is nullable, so no key is required
 * and a missing key leaves its property null.
 */
public class CustomerNotificationResponseJsonAdapter(
  moshi: w_2,
) : l_2<CustomerNotificationResponse>() {
  /**
   * Each name's position is the index matched in the read loop's when, so reorder or insert names
   * only together with their branches. The "data" key fills the notification property.
   */
  @JvmField
  public val options: c_2 = c_2.N("id", "type", "notifiable_type", "notifiable_id",
      "data",
      "read_at", "rating_popup_disable", "created_at", "updated_at")

  @JvmField
  public val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "id")

  @JvmField
  public val longAdapter: l_2<Long?> = moshi.b(Long::class.javaObjectType, emptySet(),
      "notifiableId")

  @JvmField
  public val dataAdapter: l_2<CustomerNotificationResponse.Data> =
      moshi.b(CustomerNotificationResponse.Data::class.java, emptySet(),
      "notification")

  @JvmField
  public val intAdapter: l_2<Int?> = moshi.b(Int::class.javaObjectType, emptySet(),
      "ratingPopupDisable")

  /**
   * Capacity 50 is the exact length: 21 for "GeneratedJsonAdapter(", 28 for the type name and 1
   * for ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse").append(')') }

  override fun a(reader: o_2): CustomerNotificationResponse {
      var id: String? = null
      var type: String? = null
      var notifiableType: String? = null
      var notifiableId: Long? = null
      var notification: CustomerNotificationResponse.Data? = null
      var readAt: String? = null
      var ratingPopupDisable: Int? = null
      var createdAt: String? = null
      var updatedAt: String? = null

      reader.c()
      while (reader.k()) {
        // A key seen twice overwrites the earlier value, so the last occurrence wins.
        when (reader.F(options)) {
          0 -> id = stringAdapter.a(reader)
          1 -> type = stringAdapter.a(reader)
          2 -> notifiableType = stringAdapter.a(reader)
          3 -> notifiableId = longAdapter.a(reader)
          4 -> notification = dataAdapter.a(reader)
          5 -> readAt = stringAdapter.a(reader)
          6 -> ratingPopupDisable = intAdapter.a(reader)
          7 -> createdAt = stringAdapter.a(reader)
          8 -> updatedAt = stringAdapter.a(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.I()
            reader.N()
          }
        }
      }
      reader.g()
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

  /**
   * Every key is written on each call, in options order, whatever its value.
   */
  override fun f(writer: r_2, value_: CustomerNotificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.i("id")
    stringAdapter.f(writer, value_.id)
    writer.i("type")
    stringAdapter.f(writer, value_.type)
    writer.i("notifiable_type")
    stringAdapter.f(writer, value_.notifiableType)
    writer.i("notifiable_id")
    longAdapter.f(writer, value_.notifiableId)
    writer.i("data")
    dataAdapter.f(writer, value_.notification)
    writer.i("read_at")
    stringAdapter.f(writer, value_.readAt)
    writer.i("rating_popup_disable")
    intAdapter.f(writer, value_.ratingPopupDisable)
    writer.i("created_at")
    stringAdapter.f(writer, value_.createdAt)
    writer.i("updated_at")
    stringAdapter.f(writer, value_.updatedAt)
    writer.d()
  }
}
