/*
 * Converts MerchantResponse to and from a JSON object with a string "name" and an "images" array
 * of ImageWrapper. The list adapter is built from a parameterized List<ImageWrapper> type, so each
 * element is parsed by whatever adapter Moshi supplies for ImageWrapper. Both keys are required on
 * read: a JSON null throws as soon as it is read, while an absent key throws only after the whole
 * object has been consumed.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class MerchantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val imageListAdapter: JsonAdapter<List<ImageWrapper>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ImageWrapper::class.java), emptySet(), "images")

  override fun fromJson(reader: JsonReader): MerchantResponse {
    var name: String? = null
    var images: List<ImageWrapper>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> images = imageListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("images", "images",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("images")
    imageListAdapter.toJson(writer, value.images)
    writer.endObject()
  }

    override fun toString(): String =
            buildString(38) {
            append("GeneratedJsonAdapter(").append("MerchantResponse").append(')')
        }
}
