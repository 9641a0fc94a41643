/*
 * Reads and writes DataResponse<T> for one concrete T, which Moshi passes in types when the
 * generic type is requested. The init block builds one adapter per field. fromJson fills local
 * variables key by key before building the result, so key order in the JSON does not matter.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@SuppressWarnings("unchecked")
class DataResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<DataResponse<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "success")

  private val dataAdapter: JsonAdapter<Any?>

  private val errorMessageAdapter: JsonAdapter<String?>

  private val successAdapter: JsonAdapter<Any?>

  init {
    // DataResponse has one type variable, so exactly one type must arrive; DataResponse<Item>
    // gives types = [Item].
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }


    val type = types[0]
    // Create an adapter for each type variable.
    dataAdapter = moshi.adapter(type, emptySet(), "data")
    errorMessageAdapter = moshi.adapter(String::class.java,
        emptySet(), "errorMessage")
    // Any::class gives Moshi's general adapter, so success comes back as whatever the JSON held:
    // true as Boolean, 1 as Double 1.0, "ok" as String.
    successAdapter = moshi.adapter(Any::class.java, emptySet(),
        "success")
  }

  public override fun fromJson(reader: JsonReader): DataResponse<T> {
    var data: T? = null
    var errorMessage: String? = null
    var success: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) as T?
        1 -> errorMessage = errorMessageAdapter.fromJson(reader)
        2 -> success = successAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataResponse(
        data = data as T,
        errorMessage = errorMessage,
        success = success
        )
  }

  public override fun toJson(writer: JsonWriter, value_: DataResponse<T>?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("message")
    errorMessageAdapter.toJson(writer, value_.errorMessage)
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DataResponse").append(')')
    }
}
