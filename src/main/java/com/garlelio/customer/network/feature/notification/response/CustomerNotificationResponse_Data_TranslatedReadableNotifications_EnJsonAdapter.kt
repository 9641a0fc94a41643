package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.En

/**
 * The "en" variant of TranslatedReadableNotifications. Its title and message are both nullable
 * Strings.
 */
public class CustomerNotificationResponse_Data_TranslatedReadableNotifications_EnJsonAdapter(
  moshi: w_2,
) : l_2<En>() {
  /**
   * Index 0 is title and 1 is message, matching the branches in the read loop.
   */
  @JvmField
  public val options: c_2 = c_2.N("title", "message")

  @JvmField
  public val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "title")

  /**
   * 90 = 21 + 68 for "CustomerNotificationResponse.Data.TranslatedReadableNotifications.En" + 1.
   */
  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedReadableNotifications.En").append(')') }

  override fun a(reader: o_2): En {
      var title: String? = null
      var message: String? = null

      reader.c()
      while (reader.k()) {
        // A missing key leaves its field null, and a repeated one keeps the last value.
        when (reader.F(options)) {
          0 -> title = stringAdapter.a(reader)
          1 -> message = stringAdapter.a(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.I()
            reader.N()
          }
        }
      }
      reader.g()
      return En(
          title = title,
          message = message
      )
  }

  override fun f(writer: r_2, value_: En?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.i("title")
    stringAdapter.f(writer, value_.title)
    writer.i("message")
    stringAdapter.f(writer, value_.message)
    writer.d()
  }
}
