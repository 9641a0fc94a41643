/*
 * Moshi model for a paged list reply: optional paging details and an optional list of T.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageResponse<T>(
    @Json(name = "meta")
    val pageMeta: PageMeta?,
    @Json(name = "data")
    val data: List<T>?
)
