/*
 * Converts OutComeResponse to and from a JSON object keyed "title", "description" and
 * "button_text", with the same rules as the no-outcome adapter. Reading loops over keys once,
 * skipping unknown names with their values; a JSON null for title or description throws
 * immediately, a missing one throws after endObject, and button_text is null whenever it is null
 * or absent. Writing emits the three keys in a fixed order, whatever order they arrived in.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class OutComeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutComeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "button_text")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val buttonTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "btnText")

  override fun fromJson(reader: JsonReader): OutComeResponse {
    var title: String? = null
    var description: String? = null
    var buttonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        // Description reuses the title adapter because both are required strings; the error names
        // the property desc and the key description.
        1 -> description = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("desc", "description", reader)
        2 -> buttonText = buttonTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OutComeResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        desc = description ?: throw Util.missingProperty("desc", "description", reader),
        btnText = buttonText
    )
  }

  /**
   * A null value is refused here; callers that need null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: OutComeResponse?) {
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
            buildString(37) {
            append("GeneratedJsonAdapter(").append("OutComeResponse").append(')')
        }
}
