/*
 * Models one notification record as Moshi decodes it from JSON, with a generated adapter for each
 * nested class. Every property maps a snake_case key through @Json and is nullable, so absent or
 * null keys decode to null instead of failing. The payload sits under data, which holds two
 * parallel translation blocks, each split into en and mm title/message pairs, plus a block of
 * string-only extra fields.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerNotificationResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "notifiable_type")
    val notifiableType: String?,
    @Json(name = "notifiable_id")
    val notifiableId: Long?,
    @Json(name = "data")
    val notification: Data?,
    @Json(name = "read_at")
    val readAt: String?,
    @Json(name = "rating_popup_disable")
    val ratingPopupDisable: Int?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Transient
    var isSelected: Boolean = false,
) {
    /**
     * Decoded from the data key into the notification property; this class and the outer one each
     * have their own type and id fields, read from different JSON levels.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "type")
        val type: String?,
        @Json(name = "category")
        val category: String?,
        @Json(name = "translated_notifications")
        val translatedNotifications: TranslatedNotifications?,
        @Json(name = "icon")
        val icon: String?,
        @Json(name = "universal_link")
        val universalLink: String?,
        @Json(name = "deeplink")
        val deeplink: String?,
        @Json(name = "extra")
        val extraData: ExtraData?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "strapi_notification_id")
        val strapiNotificationId: String?,
        @Json(name = "translated_readable_notifications")
        val translatedReadableNotifications: TranslatedReadableNotifications?,
    ) {
        /**
         * Same en/mm shape as TranslatedNotifications but with its own nested classes and an extra
         * cta_redirect_uri string, so the two are distinct types.
         */
        @JsonClass(generateAdapter = true)
        data class TranslatedReadableNotifications(
            @Json(name = "en")
            val en: En?,
            @Json(name = "mm")
            val mm: Mm?,
            @Json(name = "cta_redirect_uri")
            val ctaRedirectUri: String?,
        ) {
            /**
             * Title and message under en; either may be null on its own.
             */
            @JsonClass(generateAdapter = true)
            data class En(
                @Json(name = "title")
                val title: String?,
                @Json(name = "message")
                val message: String?,
            )

            @JsonClass(generateAdapter = true)
            data class Mm(
                @Json(name = "title")
                val title: String?,
                @Json(name = "message")
                val message: String?,
            )
        }

        /**
         * Holds the en and mm pairs with no redirect field; a missing language key leaves its
         * property null.
         */
        @JsonClass(generateAdapter = true)
        data class TranslatedNotifications(
            @Json(name = "en")
            val en: En?,
            @Json(name = "mm")
            val mm: Mm?,
        ) {
            @JsonClass(generateAdapter = true)
            data class En(
                @Json(name = "title")
                val title: String?,
                @Json(name = "message")
                val message: String?,
            )

            @JsonClass(generateAdapter = true)
            data class Mm(
                @Json(name = "title")
                val title: String?,
                @Json(name = "message")
                val message: String?,
            )
        }

        /**
         * Every extra field, including should_render_popup and end_date, is a nullable String, so
         * any flag, id or date here arrives as raw text.
         */
        @JsonClass(generateAdapter = true)
        data class ExtraData(
            @Json(name = "should_render_popup")
            val shouldRenderPopup: String?,
            @Json(name = "merchant_id")
            val merchantId: String?,
            @Json(name = "merchant_name")
            val merchantName: String?,
            @Json(name = "merchant_branch_id")
            val merchantBranchId: String?,
            @Json(name = "transaction_id")
            val transactionId: String?,
            @Json(name = "transaction_type")
            val transactionType: String?,
            @Json(name = "type")
            val type: String?,
            @Json(name = "campaign_id")
            val campaignId: String?,
            @Json(name = "end_date")
            val endDate: String?,
            @Json(name = "campaign_name")
            val campaignName: String?,
            @Json(name = "game_type")
            val gameType: String?,
            @Json(name = "voucher_id")
            val voucherId: String?,
        )
    }
}
