package com.garlelio.customer.network.feature.campaign.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import Sa.e_2

public class SurveyNoOutComeResponseJsonAdapter(moshi: w_2) :
    l_2<SurveyNoOutComeResponse>() {
  /**
   * Index order must match the branches: 0 title, 1 description, 2 button_text.
   */
  public val options: c_2 = c_2.N("title", "description", "button_text")

  public val localizedTextWrapperAdapter: l_2<LocalizedTextWrapper> =
      moshi.b(LocalizedTextWrapper::class.java, emptySet(), "title")

  override fun a(reader: o_2): SurveyNoOutComeResponse {
    var title: LocalizedTextWrapper? = null
    var description: LocalizedTextWrapper? = null
    var buttonText: LocalizedTextWrapper? = null
    reader.c()
    while (reader.k()) {
      when (reader.F(options)) {
        // An explicit null fails right away, naming both the property and the JSON key.
        0 -> title = localizedTextWrapperAdapter.a(reader) ?: throw
            e_2.k("title", "title", reader)
        1 -> description = localizedTextWrapperAdapter.a(reader) ?: throw
            e_2.k("desc", "description", reader)
        2 -> buttonText = localizedTextWrapperAdapter.a(reader) ?: throw
            e_2.k("btnText", "button_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.N()
        }
      }
    }
    reader.g()
    // A key that never appeared fails here, after the object has been read to its end.
    return SurveyNoOutComeResponse(
        title = title ?: throw e_2.e("title", "title", reader),
        desc = description ?: throw e_2.e("desc", "description", reader),
        btnText = buttonText ?: throw e_2.e("btnText", "button_text", reader)
    )
  }

  override fun f(writer: r_2, value: SurveyNoOutComeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    writer.i("title")
    localizedTextWrapperAdapter.f(writer, value.title)

    writer.i("description")
    localizedTextWrapperAdapter.f(writer, value.desc)

    writer.i("button_text")
    localizedTextWrapperAdapter.f(writer, value.btnText)

    writer.d()
  }

  /**
   * Capacity 45 = 21 + 23 for the class name + 1.
   */
  override fun toString(): String = StringBuilder(45)
      .append("GeneratedJsonAdapter(").append("SurveyNoOutComeResponse").append(')').toString()
}
