/*
 * Describes the account record that comes back after sign-up, as a Moshi-mapped class whose
 * twenty-six properties each bind to one snake_case JSON key. Every property is nullable, so an
 * absent or null key yields null instead of failing. Keys whose values have no fixed shape are
 * typed Any? and arrive as whatever JSON structure the server sent.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi resolves SignUpResponseJsonAdapter in this package. Renaming a
 * property or key here must be mirrored in that adapter's options, branches and constructor call.
 */
@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "user_id")
    val userId: Long?,

    @Json(name = "perx_customer_id")
    val perxCustomerId: Int?,

    @Json(name = "identifier")
    val identifier: String?,

    @Json(name = "noti_token")
    val notiToken: String?,

    @Json(name = "active_access_token")
    val activeAccessToken: Any?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "middle_name")
    val middleName: Any?,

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

    @Json(name = "created_via")
    val createdVia: Any?,

    @Json(name = "referral_code")
    val referralCode: String?,

    @Json(name = "state")
    val state: String?,

    @Json(name = "joined_at")
    val joinedAt: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "password_expired_at")
    val passwordExpiredAt: Any?,

    @Json(name = "reason_for_change_status")
    val reasonForChangeStatus: Any?,

    @Json(name = "created_by")
    val createdBy: Long?,

    @Json(name = "updated_by")
    val updatedBy: Long?,

    @Json(name = "deleted_by")
    val deletedBy: Any?,

    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "updated_at")
    val updatedAt: String?,

    @Json(name = "deleted_at")
    val deletedAt: Any?
)
