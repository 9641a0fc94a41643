/*
 * Moshi adapter for PageMeta that walks the object once, routing each known key by its index in
 * options into a local, then builds PageMeta; writing emits the four keys in a fixed order.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "page", "total_pages", "total_count")

  /**
   * One boxed Int adapter serves all four fields; the boxed type lets a JSON null read as null
   * instead of failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "size")

  public override fun fromJson(reader: JsonReader): PageMeta {
    var size: Int? = null
    var currentPage: Int? = null
    var totalPage: Int? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes follow the options order: 0 size, 1 page, 2 total_pages, 3 total_count. For
        // {"page":2,"total_pages":5} the result has currentPage 2, totalPage 5, and null size and
        // totalCount.
        0 -> size = integerAdapter.fromJson(reader)
        1 -> currentPage = integerAdapter.fromJson(reader)
        2 -> totalPage = integerAdapter.fromJson(reader)
        3 -> totalCount = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageMeta(
        size = size,
        currentPage = currentPage,
        totalPage = totalPage,
        totalCount = totalCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    integerAdapter.toJson(writer, value_.size)
    writer.name("page")
    integerAdapter.toJson(writer, value_.currentPage)
    writer.name("total_pages")
    integerAdapter.toJson(writer, value_.totalPage)
    writer.name("total_count")
    integerAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }

  /**
   * Capacity 30 fits "GeneratedJsonAdapter(PageMeta)" exactly: 21 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageMeta").append(')')
    }
}
