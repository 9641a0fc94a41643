package com.garlelio.customer.network.feature.home.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

class PopularBrandResponseJsonAdapter(
    moshi: w_2
) : l_2<PopularBrandResponse>() {
    /**
     * Index 0 through 8 follow this order; inserting a name shifts every later branch in a.
     */
    private val options: c_2 = c_2.N(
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
     * Shared by id and merchant_id.
     */
    private val nullableLongAdapter: l_2<Long?> =
        moshi.b(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by name, image and category.
     */
    private val nullableStringAdapter: l_2<String?> =
        moshi.b(String::class.java, emptySet(), "name")

    /**
     * Shared by type and order_tag, so both come back as whatever this adapter yields.
     */
    private val nullableAnyAdapter: l_2<Any?> =
        moshi.b(Any::class.java, emptySet(), "type")

    /**
     * Shared by is_favourite and is_featured; the name passed is that of the first field only.
     */
    private val nullableBooleanAdapter: l_2<Boolean?> =
        moshi.b(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    /**
     * Capacity 42 is 21 for the prefix, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PopularBrandResponse").append(')')
    }

    override fun a(reader: o_2): PopularBrandResponse {
        // Every field starts null and stays null if its key is missing; a repeated key keeps the
        // last value read.
        var id: Long? = null
        var name: String? = null
        var merchantId: Long? = null
        var image: String? = null
        var type: Any? = null
        var orderTag: Any? = null
        var category: String? = null
        var isFavourite: Boolean? = null
        var isFeatured: Boolean? = null
        reader.c()
        while (reader.k()) {
            // Only results 0 through 8 assign a field; any other result leaves all fields
            // unchanged.
            when (reader.F(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.a(reader)
                }
                1 -> {
                    // name
                    name = nullableStringAdapter.a(reader)
                }
                2 -> {
                    // merchant_id
                    merchantId = nullableLongAdapter.a(reader)
                }
                3 -> {
                    // image
                    image = nullableStringAdapter.a(reader)
                }
                4 -> {
                    // type
                    type = nullableAnyAdapter.a(reader)
                }
                5 -> {
                    // order_tag
                    orderTag = nullableAnyAdapter.a(reader)
                }
                6 -> {
                    // category
                    category = nullableStringAdapter.a(reader)
                }
                7 -> {
                    // is_favourite
                    isFavourite = nullableBooleanAdapter.a(reader)
                }
                8 -> {
                    // is_featured
                    isFeatured = nullableBooleanAdapter.a(reader)
                }
                -1 -> {
                    reader.I()
                    reader.N()
                }
            }
        }
        reader.g()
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

    override fun f(writer: r_2, value: PopularBrandResponse?) {
        // A null value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in this fixed order, including those whose value is null.
        writer.c()
        writer.i("id")
        nullableLongAdapter.f(writer, value.id)
        writer.i("name")
        nullableStringAdapter.f(writer, value.name)
        writer.i("merchant_id")
        nullableLongAdapter.f(writer, value.merchantId)
        writer.i("image")
        nullableStringAdapter.f(writer, value.image)
        writer.i("type")
        nullableAnyAdapter.f(writer, value.type)
        writer.i("order_tag")
        nullableAnyAdapter.f(writer, value.orderTag)
        writer.i("category")
        nullableStringAdapter.f(writer, value.category)
        writer.i("is_favourite")
        nullableBooleanAdapter.f(writer, value.isFavourite)
        writer.i("is_featured")
        nullableBooleanAdapter.f(writer, value.isFeatured)
        writer.d()
    }
}
