/*
 * Moshi JsonAdapter that converts BiometricVerifyNetworkRequest to and from a JSON object. Both
 * fields share one nullable String adapter built from the given Moshi instance. fromJson matches
 * keys by their position in options and skips unknown ones. toJson writes both keys in a fixed
 * order.
 */
package com.garlelio.customer.network.feature.biometric.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
public class BiometricVerifyNetworkRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BiometricVerifyNetworkRequest>() {
  /**
   * A name's position in this list is the index selectName returns, so 0 is biometric_id and 1 is
   * signature. Reordering the list means changing the when branches to match.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("biometric_id", "signature")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "biometricId")

  override fun fromJson(reader: JsonReader): BiometricVerifyNetworkRequest {
    var biometricId: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; for example {"extra":1} has both its name
      // and its value skipped.
      when (reader.selectName(options)) {
        0 -> biometricId = stringAdapter.fromJson(reader)
        1 -> signature = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its field null, since no field is required.
    return BiometricVerifyNetworkRequest(
        biometricId = biometricId,
        signature = signature
    )
  }

  override fun toJson(writer: JsonWriter, value_: BiometricVerifyNetworkRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("biometric_id")
    stringAdapter.toJson(writer, value_.biometricId)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BiometricVerifyNetworkRequest)"
}
