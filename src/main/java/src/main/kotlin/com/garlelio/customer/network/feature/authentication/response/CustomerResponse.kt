/*
 * Holds one customer record decoded from JSON, with each property bound to a snake_case key by its
 * @Json name. Every property is nullable, so a key that is missing or null in the payload leaves
 * that property null instead of failing the parse.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for a class named CustomerResponseJsonAdapter in this
 * package and builds it with the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class CustomerResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "user_id")
    val userId: Long?,
    @Json(name = "perx_customer_id")
    val perxCustomerId: Int?,
    @Json(name = "identifier")
    val identifier: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "middle_name")
    val middleName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "lang")
    val lang: String?,
    @Json(name = "can_edit_dob")
    val canEditDob: Boolean?
)
