/*
 * Moshi model for paging details; JSON "page" maps to currentPage, "total_pages" to totalPage and
 * "total_count" to totalCount.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageMeta(
    @Json(name = "size")
    val size: Int?,
    @Json(name = "page")
    val currentPage: Int?,
    @Json(name = "total_pages")
    val totalPage: Int?,
    @Json(name = "total_count")
    val totalCount: Int?
)
