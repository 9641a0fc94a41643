/*
 * Converts LocalizedTextWrapper to and from a JSON object keyed "en" and "my", handing each value
 * to a LocalizedText adapter taken from the Moshi instance. Reading fills locals by key and builds
 * the wrapper only after the object closes, so "en" must be present and non-null while "my" may be
 * absent or null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class LocalizedTextWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedTextWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("en", "my")

  private val enAdapter: JsonAdapter<LocalizedText> = moshi.adapter(LocalizedText::class.java,
      emptySet(), "en")

  private val myAdapter: JsonAdapter<LocalizedText> = moshi.adapter(LocalizedText::class.java,
      emptySet(), "my")

  override fun fromJson(reader: JsonReader): LocalizedTextWrapper {
    var en: LocalizedText? = null
    var my: LocalizedText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "en", 1 is "my", -1 is any other key; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> en = enAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
        1 -> my = myAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedTextWrapper(
        en = en ?: throw Util.missingProperty("en", "en", reader),
        my = my
    )
  }

  /**
   * Always writes both keys in the order "en" then "my", whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value: LocalizedTextWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    enAdapter.toJson(writer, value.en)
    writer.name("my")
    myAdapter.toJson(writer, value.my)
    writer.endObject()
  }

    override fun toString(): String =
            buildString(42) {
            append("GeneratedJsonAdapter(").append("LocalizedTextWrapper").append(')')
        }
}
