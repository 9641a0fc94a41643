/*
 * Maps SurveyNoOutComeResponse to and from JSON, using one LocalizedTextWrapper delegate for all
 * three keys. fromJson stores each matched value and rejects an explicit null at once. After the
 * object closes, it fails on any of the three keys that never appeared, and because no property
 * has a default, the constructor is called directly. toJson writes title, description and
 * button_text in that order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SurveyNoOutComeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SurveyNoOutComeResponse>() {
  public val options: Options = Options.of("title", "description", "button_text")

  /**
   * A single delegate serves all three keys because they share one type.
   */
  public val localizedTextWrapperAdapter: JsonAdapter<LocalizedTextWrapper> =
      moshi.adapter(LocalizedTextWrapper::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): SurveyNoOutComeResponse {
    var title: LocalizedTextWrapper? = null
    var description: LocalizedTextWrapper? = null
    var buttonText: LocalizedTextWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = localizedTextWrapperAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        // The error names desc, the Kotlin property, alongside description, the JSON key, so a
        // failure points to both names.
        1 -> description = localizedTextWrapperAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("desc", "description", reader)
        2 -> buttonText = localizedTextWrapperAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("btnText", "button_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws for a key that was absent; for example, an object with only title and
    // description fails on btnText and button_text before any instance is created.
    return SurveyNoOutComeResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        desc = description ?: throw Util.missingProperty("desc", "description", reader),
        btnText = buttonText ?: throw Util.missingProperty("btnText", "button_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SurveyNoOutComeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    localizedTextWrapperAdapter.toJson(writer, value.title)

    writer.name("description")
    localizedTextWrapperAdapter.toJson(writer, value.desc)

    writer.name("button_text")
    localizedTextWrapperAdapter.toJson(writer, value.btnText)

    writer.endObject()
  }

  override fun toString(): String = StringBuilder(45)
      .append("GeneratedJsonAdapter(").append("SurveyNoOutComeResponse").append(')').toString()
}
