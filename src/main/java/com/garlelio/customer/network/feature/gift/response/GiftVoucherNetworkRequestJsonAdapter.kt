/*
 * Serialises GiftVoucherNetworkRequest as a JSON object and reads it back. Parsing walks the keys
 * in whatever order they arrive, routes each match by its options index into a null-initialised
 * local and skips anything else, so missing keys yield null fields. Writing always emits
 * identifier, id, pin, biometric_id and signature in that order. A String adapter and a boxed Long
 * adapter, built once per instance, do the value conversions.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftVoucherNetworkRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftVoucherNetworkRequest>() {
  private val options: Options =
      Options.of("identifier", "id", "pin", "biometric_id", "signature")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  override fun fromJson(reader: JsonReader): GiftVoucherNetworkRequest {
    var identifier: String? = null
    var id: Long? = null
    var pin: String? = null
    var biometricId: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"id": 7, "extra": 1} gives index 1 for id, setting id to 7, then -1 for extra,
      // which is skipped. identifier, pin, biometricId and signature stay null.
      when (reader.selectName(options)) {
        0 -> identifier = stringAdapter.fromJson(reader)
        1 -> id = longAdapter.fromJson(reader)
        2 -> pin = stringAdapter.fromJson(reader)
        3 -> biometricId = stringAdapter.fromJson(reader)
        4 -> signature = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftVoucherNetworkRequest(
        identifier = identifier,
        id = id,
        pin = pin,
        biometricId = biometricId,
        signature = signature
    )
  }

  /**
   * Each property is passed to its adapter even when null, so null fields are not filtered out
   * here.
   */
  override fun toJson(writer: JsonWriter, value_: GiftVoucherNetworkRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("biometric_id")
    stringAdapter.toJson(writer, value_.biometricId)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  /**
   * 47 = 21-character prefix + 25-character class name + ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GiftVoucherNetworkRequest").append(')')
    }
}
