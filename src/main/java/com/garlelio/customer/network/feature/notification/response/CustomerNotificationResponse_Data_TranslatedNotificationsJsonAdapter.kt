package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.En
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedNotifications.Mm

/**
 * Holds the "en" and "mm" variants, each decoded by its own nested type. Either may be null if its
 * key is missing.
 */
public class CustomerNotificationResponse_Data_TranslatedNotificationsJsonAdapter(
  moshi: w_2,
) : l_2<TranslatedNotifications>() {
  /**
   * Index 0 is "en" and 1 is "mm", matching the when branches below.
   */
  @JvmField
  public val options: c_2 = c_2.N("en", "mm")

  @JvmField
  public val enAdapter: l_2<En> = moshi.b(En::class.java, emptySet(), "en")

  @JvmField
  public val mmAdapter: l_2<Mm> = moshi.b(Mm::class.java, emptySet(), "mm")

  /**
   * 79 = 21 + 57 for "CustomerNotificationResponse.Data.TranslatedNotifications" + 1.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedNotifications").append(')') }

  override fun a(reader: o_2): TranslatedNotifications {
      var en: En? = null
      var mm: Mm? = null

      reader.c()
      while (reader.k()) {
        when (reader.F(options)) {
          0 -> en = enAdapter.a(reader)
          1 -> mm = mmAdapter.a(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.I()
            reader.N()
          }
        }
      }
      reader.g()
      return TranslatedNotifications(
          en = en,
          mm = mm
      )
  }

  /**
   * Both keys are written on every call, "en" first.
   */
  override fun f(writer: r_2, value_: TranslatedNotifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.i("en")
    enAdapter.f(writer, value_.en)
    writer.i("mm")
    mmAdapter.f(writer, value_.mm)
    writer.d()
  }
}
