package com.garlelio.customer.network.feature.notification.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.En
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse.Data.TranslatedReadableNotifications.Mm

/**
 * Unlike TranslatedNotifications, this type also carries cta_redirect_uri. Its en and mm are the
 * TranslatedReadableNotifications nested types, not the TranslatedNotifications ones.
 */
public class CustomerNotificationResponse_Data_TranslatedReadableNotificationsJsonAdapter(
  moshi: w_2,
) : l_2<TranslatedReadableNotifications>() {
  /**
   * Index 0 is "en", 1 is "mm" and 2 is "cta_redirect_uri"; these must match the when branches.
   */
  @JvmField
  public val options: c_2 = c_2.N("en", "mm", "cta_redirect_uri")

  @JvmField
  public val enAdapter: l_2<En> = moshi.b(En::class.java, emptySet(), "en")

  @JvmField
  public val mmAdapter: l_2<Mm> = moshi.b(Mm::class.java, emptySet(), "mm")

  /**
   * cta_redirect_uri is kept as a plain String, and no URI parsing happens in this adapter.
   */
  @JvmField
  public val ctaRedirectUriAdapter: l_2<String> = moshi.b(String::class.java,
      emptySet(), "ctaRedirectUri")

  /**
   * 87 = 21 + 65 for "CustomerNotificationResponse.Data.TranslatedReadableNotifications" + 1.
   */
  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("CustomerNotificationResponse.Data.TranslatedReadableNotifications").append(')') }

  override fun a(reader: o_2): TranslatedReadableNotifications {
      var en: En? = null
      var mm: Mm? = null
      var ctaRedirectUri: String? = null

      reader.c()
      while (reader.k()) {
        when (reader.F(options)) {
          0 -> en = enAdapter.a(reader)
          1 -> mm = mmAdapter.a(reader)
          2 -> ctaRedirectUri = ctaRedirectUriAdapter.a(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.I()
            reader.N()
          }
        }
      }
      reader.g()
      return TranslatedReadableNotifications(
          en = en,
          mm = mm,
          ctaRedirectUri = ctaRedirectUri
      )
  }

  /**
   * Always writes all three keys in options order.
   */
  override fun f(writer: r_2, value_: TranslatedReadableNotifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.i("en")
    enAdapter.f(writer, value_.en)
    writer.i("mm")
    mmAdapter.f(writer, value_.mm)
    writer.i("cta_redirect_uri")
    ctaRedirectUriAdapter.f(writer, value_.ctaRedirectUri)
    writer.d()
  }
}
