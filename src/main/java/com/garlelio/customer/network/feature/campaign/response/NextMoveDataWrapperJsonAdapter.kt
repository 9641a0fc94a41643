/*
 * Converts NextMoveDataWrapper to and from a JSON object whose single recognised key "id" must
 * hold a non-null integer. Other keys are skipped with their values, and if "id" appears more than
 * once the last one wins.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class NextMoveDataWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<NextMoveDataWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * Int::class.java is the primitive int type, unlike the boxed javaObjectType used where an id
   * may be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): NextMoveDataWrapper {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until endObject, so a missing "id" is reported only after the object is
    // fully read.
    return NextMoveDataWrapper(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NextMoveDataWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }

    override fun toString(): String =
            buildString(41) {
            append("GeneratedJsonAdapter(").append("NextMoveDataWrapper").append(')')
        }
}
