/*
 * Moshi models for campaign details and the nested merchant. Every property is nullable, so an
 * empty JSON object yields an instance with all fields null. @JvmField exposes each property to
 * Java as a public field instead of a getter.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CampaignDetailResponse(
    @JvmField
    @Json(name = "id")val id: Int?,
    @JvmField
    @Json(name = "name")val name: String?,
    @JvmField
    @Json(name = "description")val description: String?,
    @JvmField
    @Json(name = "terms_and_conditions")val termsAndConditions: String?,
    @JvmField
    @Json(name = "expired_at")val expiredAt: String?,
    @JvmField
    @Json(name = "merchant")val merchant: Merchant?,
    @JvmField
    @Json(name = "display_properties")val displayProperties: SpinWheelDisplayProperties?
) {


    /**
     * Merchant is read through its own adapter, which the CampaignDetailResponse adapter obtains
     * from Moshi.
     */
    @JsonClass(generateAdapter = true)
    data class Merchant(
        @JvmField
        @Json(name = "id")val id: Int?,
        @JvmField
        @Json(name = "name")val name: String?,
        @JvmField
        @Json(name = "image")val image: String?,
    )

}
