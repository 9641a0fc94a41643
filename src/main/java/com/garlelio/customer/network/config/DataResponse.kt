/*
 * Moshi envelope for replies: payload T, optional message and a success flag of any JSON type.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataResponse<T>(
  @Json(name = "data")
  val data: T,
  @Json(name = "message")
  val errorMessage: String?,
  @Json(name = "success")
  val success: Any?,
)
