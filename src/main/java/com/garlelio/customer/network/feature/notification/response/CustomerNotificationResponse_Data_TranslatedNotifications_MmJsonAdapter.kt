package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.Mm

/**
 * Holds the title and message of the "mm" variant. Both are nullable and read as Strings.
 */
public class CustomerNotificationResponse_Data_TranslatedNotifications_MmJsonAdapter(
  moshi: w_2,
) : l_2<Mm>() {
  /**
   * Index 0 is title and 1 is message, matching the when branches in the read loop.
   */
  @JvmField
  public val options: c_2 = c_2.N("title", "message")

  @JvmField
  public val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "title")

  /**
   * 82 = 21 + 60 for the qualified name ending in ".Mm" + 1.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedNotifications.Mm").append(')') }

  override fun a(reader: o_2): Mm {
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
      return Mm(
          title = title,
          message = message
      )
  }

  /**
   * Both keys are always written, title first.
   */
  override fun f(writer: r_2, value_: Mm?) {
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
