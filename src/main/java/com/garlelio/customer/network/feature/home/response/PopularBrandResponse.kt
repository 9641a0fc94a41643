package com.garlelio.customer.network.feature.home.response

import Ra.i
import Ra.m_2

/**
 * type and orderTag are untyped, so their runtime class follows the JSON value; check it before
 * casting. merchantId is a Long here.
 */
@m_2(generateAdapter = true)
data class PopularBrandResponse(
    @i(name = "id")
    val id: Long?,
    @i(name = "name")
    val name: String?,
    @i(name = "merchant_id")
    val merchantId: Long?,
    @i(name = "image")
    val image: String?,
    @i(name = "type")
    val type: Any?,
    @i(name = "order_tag")
    val orderTag: Any?,
    @i(name = "category")
    val category: String?,
    @i(name = "is_favourite")
    val isFavourite: Boolean?,
    @i(name = "is_featured")
    val isFeatured: Boolean?
)
