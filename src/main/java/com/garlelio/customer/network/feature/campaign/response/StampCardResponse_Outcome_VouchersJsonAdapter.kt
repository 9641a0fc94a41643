package com.garlelio.customer.network.feature.campaign.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

public class StampCardResponse_Outcome_VouchersJsonAdapter(moshi: w_2) :
    l_2<StampCardResponse.Outcome.Vouchers>() {
  /**
   * Index order must match the when branches: 0 id, 1 voucher_code, 2 valid_to.
   */
  public val options: c_2 = c_2.N("id", "voucher_code", "valid_to")

  public val integerAdapter: l_2<Int?> = moshi.b(Int::class.javaObjectType,
      emptySet(), "id")

  public val anyAdapter: l_2<Any?> = moshi.b(Any::class.java, emptySet(),
      "voucherCode")

  public val stringAdapter: l_2<String?> = moshi.b(String::class.java, emptySet(),
      "validTo")

  /**
   * Nothing is required. A missing or null key yields a null property, and a repeated key keeps
   * its last value.
   */
  override fun a(reader: o_2): StampCardResponse.Outcome.Vouchers {
    var id: Int? = null
    var voucherCode: Any? = null
    var validTo: String? = null
    reader.c()
    while (reader.k()) {
      when (reader.F(options)) {
        0 -> id = integerAdapter.a(reader)
        1 -> voucherCode = anyAdapter.a(reader)
        2 -> validTo = stringAdapter.a(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.N()
        }
      }
    }
    reader.g()
    return StampCardResponse.Outcome.Vouchers(
        id = id,
        voucherCode = voucherCode,
        validTo = validTo
    )
  }

  override fun f(writer: r_2, value: StampCardResponse.Outcome.Vouchers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    writer.i("id")
    integerAdapter.f(writer, value.id)

    writer.i("voucher_code")
    anyAdapter.f(writer, value.voucherCode)

    writer.i("valid_to")
    stringAdapter.f(writer, value.validTo)

    writer.d()
  }

  /**
   * Capacity 56 = 21 for "GeneratedJsonAdapter(" + 34 for the class name + 1 for ')'.
   */
  override fun toString(): String = StringBuilder(56)
      .append("GeneratedJsonAdapter(").append("StampCardResponse.Outcome.Vouchers").append(')')
      .toString()
}
