/*
 * Moshi JsonAdapter for CreateBiometricResponse that reads and writes a JSON object with the
 * single key biometric_id. fromJson walks the object once, keeps the last value seen for that key,
 * and skips every other key along with its value. toJson writes the key from the model and throws
 * on a null model.
 */
package com.garlelio.customer.network.feature.biometric.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
public class CreateBiometricResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateBiometricResponse>() {
  public val options: JsonReader.Options = JsonReader.Options.of("biometric_id")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "biometricId")

  override fun fromJson(reader: JsonReader): CreateBiometricResponse {
    var biometricId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If biometric_id appears twice, the later value overwrites the earlier one.
        0 -> biometricId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} yields a model whose biometricId is null.
    return CreateBiometricResponse(
        biometricId = biometricId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateBiometricResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("biometric_id")
    stringAdapter.toJson(writer, value_.biometricId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateBiometricResponse)"
}
