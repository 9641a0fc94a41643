/*
 * Reads and writes PageResponse<T> for the one concrete T that Moshi passes in types. The "meta"
 * object goes through the adapter Moshi resolves for PageMeta, and the "data" array goes through
 * an adapter built for List<T>. Keys missing from the JSON leave their field null.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@SuppressWarnings("unchecked")
class PageResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<PageResponse<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

  private val pageMetaAdapter: JsonAdapter<PageMeta?> = moshi.adapter(PageMeta::class.java,
      emptySet(), "pageMeta")

  private val dataAdapter: JsonAdapter<Any?>

  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }

    // Create an adapter for each type variable.
    dataAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]),
        emptySet(), "data")
  }

  public override fun fromJson(reader: JsonReader): PageResponse<T> {
    var pageMeta: PageMeta? = null
    var data: List<T>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pageMeta = pageMetaAdapter.fromJson(reader)
        // Only the List part of this cast is checked at runtime; the element type T is erased.
        1 -> data = dataAdapter.fromJson(reader) as List<T>?
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageResponse(
        pageMeta = pageMeta,
        data = data
        )
  }

  public override fun toJson(writer: JsonWriter, value_: PageResponse<T>?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    pageMetaAdapter.toJson(writer, value_.pageMeta)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 34 matches "GeneratedJsonAdapter(PageResponse)": 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PageResponse").append(')')
    }
}
