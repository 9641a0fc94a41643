/*
 * Converts NoOutComeResponse to and from a JSON object with "title", "description" and
 * "button_text". Reading matches keys through options, keeps the last value for a repeated key and
 * skips unknown ones; "title" and "description" must be present and non-null, while "button_text"
 * may be absent or null and then becomes null. Writing passes all three fields to their adapters
 * in that fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class NoOutComeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoOutComeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "button_text")

  /**
   * Shared by title and description, both required strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Typed String? so reading may return null for button_text.
   */
  private val buttonTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "btnText")

  override fun fromJson(reader: JsonReader): NoOutComeResponse {
    var title: String? = null
    var description: String? = null
    var buttonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        // Errors name both the Kotlin property desc and the JSON key description, since the two
        // differ.
        1 -> description = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("desc", "description", reader)
        // No null check here: a JSON null or a missing key both leave btnText null.
        2 -> buttonText = buttonTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoOutComeResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        desc = description ?: throw Util.missingProperty("desc", "description", reader),
        btnText = buttonText
    )
  }

  override fun toJson(writer: JsonWriter, value: NoOutComeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    titleAdapter.toJson(writer, value.desc)
    writer.name("button_text")
    buttonTextAdapter.toJson(writer, value.btnText)
    writer.endObject()
  }

    override fun toString(): String =
            buildString(39) {
            append("GeneratedJsonAdapter(").append("NoOutComeResponse").append(')')
        }
}
