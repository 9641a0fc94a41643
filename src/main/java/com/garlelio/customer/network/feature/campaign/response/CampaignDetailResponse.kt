package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so {} parses to an instance with all fields null. No key is ever
 * reported missing.
 */
@JsonClass(generateAdapter = true)

data class CampaignDetailResponse(
    @Json(name = "id")val id: Int?,
    @Json(name = "name")val name: String?,
    @Json(name = "description")val description: String?,
    @Json(name = "terms_and_conditions")val termsAndConditions: String?,
    @Json(name = "expired_at")val expiredAt: String?,
    @Json(name = "merchant")val merchant: Merchant?,
    @Json(name = "display_properties")val displayProperties: SpinWheelDisplayProperties?
) {


    /**
     * Merchant's fields are all optional too. It is read by its own adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Merchant(
        @Json(name = "id")val id: Int?,
        @Json(name = "name")val name: String?,
        @Json(name = "image")val image: String?,
    )

}
