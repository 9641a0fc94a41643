package com.garlelio.customer.network.feature.home.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

class PopularCampaignResponseJsonAdapter(
    moshi: w_2
) : l_2<PopularCampaignResponse>() {
    /**
     * Index 0 through 12 follow this order; inserting or removing a name shifts every later branch
     * in a.
     */
    private val options: c_2 = c_2.N(
        "id",
        "title",
        "merchant_id",
        "campaign_id",
        "description",
        "image",
        "campaign_type",
        "game_type",
        "type",
        "order_tag",
        "state",
        "order_number",
        "number_of_tries"
    )

    /**
     * Shared by id and campaign_id.
     */
    private val nullableLongAdapter: l_2<Long?> =
        moshi.b(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all eight String fields; the name passed is that of title only.
     */
    private val nullableStringAdapter: l_2<String?> =
        moshi.b(String::class.java, emptySet(), "title")

    /**
     * Shared by merchant_id and order_number, so merchant_id is read into an Int.
     */
    private val nullableIntAdapter: l_2<Int?> =
        moshi.b(Int::class.javaObjectType, emptySet(), "merchantId")

    /**
     * Used only for order_tag, whose runtime class follows the JSON value.
     */
    private val nullableAnyAdapter: l_2<Any?> =
        moshi.b(Any::class.java, emptySet(), "orderTag")

    /**
     * Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PopularCampaignResponse").append(')')
    }

    override fun a(reader: o_2): PopularCampaignResponse {
        // Every field starts null and stays null if its key is missing; a repeated key keeps the
        // last value read.
        var id: Long? = null
        var title: String? = null
        var merchantId: Int? = null
        var campaignId: Long? = null
        var description: String? = null
        var image: String? = null
        var campaignType: String? = null
        var gameType: String? = null
        var type: String? = null
        var orderTag: Any? = null
        var state: String? = null
        var orderNumber: Int? = null
        var numberOfTries: String? = null
        reader.c()
        while (reader.k()) {
            // Only results 0 through 12 assign a field; any other result leaves all fields
            // unchanged.
            when (reader.F(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.a(reader)
                }
                1 -> {
                    // title
                    title = nullableStringAdapter.a(reader)
                }
                2 -> {
                    // merchant_id
                    merchantId = nullableIntAdapter.a(reader)
                }
                3 -> {
                    // campaign_id
                    campaignId = nullableLongAdapter.a(reader)
                }
                4 -> {
                    // description
                    description = nullableStringAdapter.a(reader)
                }
                5 -> {
                    // image
                    image = nullableStringAdapter.a(reader)
                }
                6 -> {
                    // campaign_type
                    campaignType = nullableStringAdapter.a(reader)
                }
                7 -> {
                    // game_type
                    gameType = nullableStringAdapter.a(reader)
                }
                8 -> {
                    // type
                    type = nullableStringAdapter.a(reader)
                }
                9 -> {
                    // order_tag
                    orderTag = nullableAnyAdapter.a(reader)
                }
                10 -> {
                    // state
                    state = nullableStringAdapter.a(reader)
                }
                11 -> {
                    // order_number
                    orderNumber = nullableIntAdapter.a(reader)
                }
                12 -> {
                    // number_of_tries
                    numberOfTries = nullableStringAdapter.a(reader)
                }
                -1 -> {
                    reader.I()
                    reader.N()
                }
            }
        }
        reader.g()
        return PopularCampaignResponse(
            id = id,
            title = title,
            merchantId = merchantId,
            campaignId = campaignId,
            description = description,
            image = image,
            campaignType = campaignType,
            gameType = gameType,
            type = type,
            orderTag = orderTag,
            state = state,
            orderNumber = orderNumber,
            numberOfTries = numberOfTries
        )
    }

    override fun f(writer: r_2, value: PopularCampaignResponse?) {
        // A null value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written in this fixed order, whatever order they arrived in.
        writer.c()
        writer.i("id")
        nullableLongAdapter.f(writer, value.id)
        writer.i("title")
        nullableStringAdapter.f(writer, value.title)
        writer.i("merchant_id")
        nullableIntAdapter.f(writer, value.merchantId)
        writer.i("campaign_id")
        nullableLongAdapter.f(writer, value.campaignId)
        writer.i("description")
        nullableStringAdapter.f(writer, value.description)
        writer.i("image")
        nullableStringAdapter.f(writer, value.image)
        writer.i("campaign_type")
        nullableStringAdapter.f(writer, value.campaignType)
        writer.i("game_type")
        nullableStringAdapter.f(writer, value.gameType)
        writer.i("type")
        nullableStringAdapter.f(writer, value.type)
        writer.i("order_tag")
        nullableAnyAdapter.f(writer, value.orderTag)
        writer.i("state")
        nullableStringAdapter.f(writer, value.state)
        writer.i("order_number")
        nullableIntAdapter.f(writer, value.orderNumber)
        writer.i("number_of_tries")
        nullableStringAdapter.f(writer, value.numberOfTries)
        writer.d()
    }
}
