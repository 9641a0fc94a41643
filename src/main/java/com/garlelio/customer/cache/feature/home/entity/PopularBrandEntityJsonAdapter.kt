/*
 * Converts PopularBrandEntity to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and decodes the value with one of four
 * shared adapters taken from the given Moshi. It keeps the results in nullable locals and builds
 * the entity only after the object closes. toJson writes the properties in declaration order
 * through the same adapters.
 */
package com.garlelio.customer.cache.feature.home.entity

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopularBrandEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PopularBrandEntity>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order: moving a name means renumbering its branch.
     */
    private val options: Options = Options.of("id", "name", "merchantId", "image", "type",
            "orderTag", "category", "isFavourite", "isFeatured")

    /**
     * Shared by id and merchantId; the name passed at creation does not tie it to one property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Reads any JSON value into plain objects, so a numeric type such as 3 arrives as the Double
     * 3.0 and a JSON object arrives as a Map.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFavourite")

    /**
     * Capacity 40 is exactly the length of the built text: 21 for the prefix, 18 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PopularBrandEntity").append(')')
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null for any property throws at once rather than being stored.
     */
    override fun fromJson(reader: JsonReader): PopularBrandEntity {
        var id: Long? = null
        var name: String? = null
        var merchantId: Long? = null
        var image: String? = null
        var type: Any? = null
        var orderTag: Any? = null
        var category: String? = null
        var isFavourite: Boolean? = null
        var isFeatured: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their whole value, nested objects
                    // included, so extra fields are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
                }
                3 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                }
                4 -> {
                    type = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                5 -> {
                    orderTag = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTag",
                        "orderTag", reader)
                }
                6 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                7 -> {
                    isFavourite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavourite", "isFavourite", reader)
                }
                8 -> {
                    isFeatured = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFeatured", "isFeatured", reader)
                }
            }
        }
        // The object must be closed before the missing-key checks, so absence is reported only
        // after the whole object has been read.
        reader.endObject()
        // Each absent key throws with its name; for example, a brand object lacking isFeatured
        // fails here even if the other eight keys are valid.
        return PopularBrandEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                merchantId = merchantId ?: throw Util.missingProperty("merchantId",
                        "merchantId", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                orderTag = orderTag ?: throw Util.missingProperty("orderTag", "orderTag", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                isFavourite = isFavourite ?: throw Util.missingProperty("isFavourite",
                        "isFavourite", reader),
                isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopularBrandEntity?) {
        // Null entities are rejected; callers that need a JSON null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, in declaration order, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("merchantId")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("type")
        anyAdapter.toJson(writer, value_.type)
        writer.name("orderTag")
        anyAdapter.toJson(writer, value_.orderTag)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value_.isFavourite)
        writer.name("isFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.endObject()
    }
}
