package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.En

/**
 * Holds the title and message of the "en" variant. Both are nullable and read as Strings.
 */
public class CustomerNotificationResponse_Data_TranslatedNotifications_EnJsonAdapter(
  moshi: w_2,
) : l_2<En>() {
  /**
   * Index 0 is title and 1 is message; keep these in step with the when branches.
   */
  @JvmField
  public val options: c_2 = c_2.N("title", "message")

  @JvmField
  public val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "title")

  /**
   * 82 = 21 + 60 for the qualified name ending in ".En" + 1.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedNotifications.En").append(')') }

  override fun a(reader: o_2): En {
      var title: String? = null
      var message: String? = null

      reader.c()
      while (reader.k()) {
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

  /**
   * Writes both keys every time, title before message.
   */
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
