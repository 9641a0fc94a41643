/*
 * Converts Tags to and from JSON, mapping the description key onto the desc property while id and
 * name keep their names. One String adapter serves both text fields, and a boxed Int adapter reads
 * id.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tags>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson.
   */
  private val options: Options = Options.of("description", "id", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "desc")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Any missing key leaves its property null; an id such as 3.5 makes reading fail in the Int
   * adapter.
   */
  public override fun fromJson(reader: JsonReader): Tags {
    var desc: String? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> desc = stringAdapter.fromJson(reader)
        1 -> id = integerAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Tags(
        desc = desc,
        id = id,
        name = name,
    )
  }

  /**
   * Emits description, id and name in that order, taking the description from desc.
   */
  public override fun toJson(writer: JsonWriter, value_: Tags?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity 26 is the exact length of the appended text.
   */
  public override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Tags)") }
}
