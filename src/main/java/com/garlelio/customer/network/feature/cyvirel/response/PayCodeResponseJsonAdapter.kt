/*
 * Maps the one-key JSON object with a "code" entry to PayCodeResponse and back. A single string
 * adapter reads and writes the value, and any other key is skipped.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): PayCodeResponse {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "code" appears twice, the later value overwrites the earlier one. If it never
        // appears, code stays null.
        0 -> code = codeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayCodeResponse(
        code = code
    )
  }

  /**
   * The "code" name is written even when value.code is null, and codeAdapter is given that null.
   */
  public override fun toJson(writer: JsonWriter, value: PayCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * Returns a fixed label; 37 only sizes the builder's starting capacity.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PayCodeResponse)")
    }
}
