/*
 * Brand entry from the home response. type and order_tag are Any?, so they keep whatever JSON
 * shape arrives: numbers as Double, objects as Map and arrays as List.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularBrandResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "merchant_id")
    val merchantId: Long?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "type")
    val type: Any?,
    @Json(name = "order_tag")
    val orderTag: Any?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "is_favourite")
    val isFavourite: Boolean?,
    @Json(name = "is_featured")
    val isFeatured: Boolean?
)
