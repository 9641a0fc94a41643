/*
 * Maps a single category tag object to RewardDetailResponse.CategoryTag and back, using one Int,
 * one String and one Object adapter from the given Moshi. fromJson reads the four keys into locals
 * and constructs the tag after the object ends, and toJson writes them in the same order.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailResponse_CategoryTagJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardDetailResponse.CategoryTag>() {
  /**
   * The capacity is 54: 21 for the prefix, 32 for the qualified type name and 1 for the
   * parenthesis.
   */
  public final override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
      append("RewardDetailResponse.CategoryTag")
      append(')')
  }

  private val options: Options = Options.of("id", "description", "parent", "title")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * parent keeps any JSON shape: an object becomes a map and a number becomes a Double, so 4 reads
   * as 4.0.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "parent")

  public override fun fromJson(reader: JsonReader): RewardDetailResponse.CategoryTag {
    var id: Int? = null
    var description: String? = null
    var parent: Any? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its property null, and a repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> id = this.intAdapter.fromJson(reader)
        1 -> description = this.stringAdapter.fromJson(reader)
        2 -> parent = this.anyAdapter.fromJson(reader)
        3 -> title = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardDetailResponse.CategoryTag(
        id = id,
        description = description,
        parent = parent,
        title = title,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.CategoryTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written. Null properties disappear from the output unless the writer
    // serializes nulls.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("parent")
    this.anyAdapter.toJson(writer, value_.parent)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
