/*
 * Converts PopularBrandResponse to and from a nine-key JSON object. fromJson reads keys in any
 * order and uses selectName to map each one to its position in options. It then sends the value to
 * one of four shared adapters chosen by field type: Long, String, Any or Boolean. Keys that are
 * not in options are skipped along with their values, and absent keys leave nulls. toJson writes
 * all nine keys in the declared order.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopularBrandResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularBrandResponse>() {
    /**
     * This order is the contract with fromJson: index 0 is id and index 8 is is_featured, so
     * inserting a key here shifts every later branch.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "merchant_id",
        "image",
        "type",
        "order_tag",
        "category",
        "is_favourite",
        "is_featured"
    )

    /**
     * Shared by id and merchant_id, and boxed so that JSON null reads as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Also reused for the image and category fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Moshi's Any adapter picks the result type from the JSON token, so an order_tag of 2 arrives
     * as the Double 2.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "type")

    /**
     * Serves is_favourite and is_featured; a quoted "true" is not accepted as a boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PopularBrandResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PopularBrandResponse {
        // Each local starts null and is overwritten when its key appears; a key seen twice keeps
        // the later value.
        var id: Long? = null
        var name: String? = null
        var merchantId: Long? = null
        var image: String? = null
        var type: Any? = null
        var orderTag: Any? = null
        var category: String? = null
        var isFavourite: Boolean? = null
        var isFeatured: Boolean? = null
        // Throws if the current token is not the start of an object, for example a JSON array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                }
                // merchant_id is read as Long here, so values beyond the Int range still parse.
                2 -> {
                    // merchant_id
                    merchantId = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    // image
                    image = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // type
                    type = nullableAnyAdapter.fromJson(reader)
                }
                5 -> {
                    // order_tag
                    orderTag = nullableAnyAdapter.fromJson(reader)
                }
                6 -> {
                    // category
                    category = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // is_favourite
                    isFavourite = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    // is_featured
                    isFeatured = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PopularBrandResponse(
            id = id,
            name = name,
            merchantId = merchantId,
            image = image,
            type = type,
            orderTag = orderTag,
            category = category,
            isFavourite = isFavourite,
            isFeatured = isFeatured
        )
    }

    override fun toJson(writer: JsonWriter, value: PopularBrandResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the adapters as well; whether the key then appears with a null
        // value depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("merchant_id")
        nullableLongAdapter.toJson(writer, value.merchantId)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("type")
        nullableAnyAdapter.toJson(writer, value.type)
        writer.name("order_tag")
        nullableAnyAdapter.toJson(writer, value.orderTag)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("is_favourite")
        nullableBooleanAdapter.toJson(writer, value.isFavourite)
        writer.name("is_featured")
        nullableBooleanAdapter.toJson(writer, value.isFeatured)
        writer.endObject()
    }
}
