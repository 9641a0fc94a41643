package com.garlelio.customer.network.feature.cyvirel.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayCodeNetworkRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayCodeNetworkRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "coins", "pin", "biometric_id", "signature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "coins")

  public override fun fromJson(reader: JsonReader): PayCodeNetworkRequest {
    var identifier: String? = null
    var coins: Int? = null
    var pin: String? = null
    var biometricId: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identifier = nullableStringAdapter.fromJson(reader)
        1 -> coins = nullableIntAdapter.fromJson(reader)
        2 -> pin = nullableStringAdapter.fromJson(reader)
        3 -> biometricId = nullableStringAdapter.fromJson(reader)
        4 -> signature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayCodeNetworkRequest(
        identifier = identifier,
        coins = coins,
        pin = pin,
        biometricId = biometricId,
        signature = signature
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PayCodeNetworkRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("coins")
    nullableIntAdapter.toJson(writer, value_.coins)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.name("biometric_id")
    nullableStringAdapter.toJson(writer, value_.biometricId)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PayCodeNetworkRequest").append(')')
    }
}
