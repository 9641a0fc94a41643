/*
 * Turns a QRCodeDataRequest into a JSON object with the keys id, name and identifier, and reads
 * one back, using Moshi's own Long and String adapters for the values. fromJson matches each key
 * against options by position and builds the request only after the object closes. toJson always
 * writes all three keys in the same order, whatever the values are.
 */
package com.garlelio.customer.network.feature.general.request

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QRCodeDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRCodeDataRequest>() {
    /**
     * A name's position in this list is the index selectName returns, so reordering it without
     * renumbering the when branches would put values into the wrong property.
     */
    val options: Options  = Options.of(
        "id",
        "name",
        "identifier"
    )

    val longAdapter: JsonAdapter<Long?>  =
        moshi.adapter(Long::class.javaObjectType, setOf(),
            "id")
    
    /**
     * One String adapter serves both name and identifier.
     */
    val stringAdapter: JsonAdapter<String?>  =
        moshi.adapter(String::class.java, setOf(),
            "name")
    

    override fun fromJson(reader: JsonReader): QRCodeDataRequest {
        // Each property starts as null, so a key missing from the JSON leaves it null, and a key
        // that appears twice keeps its last value.
        var id: Long? = null
        var name: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // At 0 ("id") -> use adapter for Long to read value
                    id = longAdapter.fromJson(reader)
                }
                1 -> {
                    // At 1 ("name") -> use adapter for String to read value
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // At 2 ("identifier") -> use adapter for String to read value
                    identifier = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is read past, both name and value, so extra fields from the
                    // server do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QRCodeDataRequest(
            id = id,
            name = name,
            identifier = identifier
        )
    }

    override fun toJson(writer: JsonWriter, value: QRCodeDataRequest?) {
        // A null request is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the 21 characters of "GeneratedJsonAdapter(", the 17 of
     * "QRCodeDataRequest" and the closing ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QRCodeDataRequest").append(')')
    }
}
