/*
 * Reads and writes the nested MyRewardResponse.Reward object with Moshi's streaming API, in the
 * same shape as the outer adapter. It uses a fixed table of fourteen JSON names and one delegate
 * adapter per distinct property type, taken from Moshi at construction. A loop fills local
 * variables before the Reward is built. Lists are decoded through parameterized List adapters, so
 * each reward_price element goes to the adapter Moshi resolves for RewardPrice. Unknown keys are
 * skipped, missing ones stay null, and toJson emits all fourteen keys in declaration order.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All adapter lookups happen here, once. If Moshi cannot supply an adapter for a property type,
 * construction fails rather than a later parse.
 */
class MyRewardResponse_RewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyRewardResponse.Reward>() {
    /**
     * selectName returns indices 0 to 13 in this order. Reordering these names without reordering
     * the when branches in fromJson would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "terms_and_conditions",
            "description",
            "valid_from",
            "valid_to",
            "reward_price",
            "merchant_name",
            "merchant_id",
            "merchant_logo_url",
            "is_giftable",
            "thumbnail_image",
            "banner_image",
            "images",
        )

    /**
     * Only id uses the Long adapter; merchantId goes through the Int adapter below.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by the eight String properties; the "name" argument only labels Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * List<RewardPrice> is expressed with Types.newParameterizedType because a class literal
     * cannot carry the element type. Moshi's collection adapter then decodes each array element
     * with the RewardPrice adapter.
     */
    private val rewardPriceListAdapter: JsonAdapter<List<MyRewardResponse.Reward.RewardPrice>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MyRewardResponse.Reward.RewardPrice::class.java),
            emptySet(),
            "rewardPrice",
        )

    /**
     * merchantId is an Int, so a value outside the 32-bit range, such as 3000000000, fails with
     * JsonDataException instead of being truncated.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "merchantId")

    /**
     * is_giftable must be a JSON boolean or null; a quoted "true" is rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGiftable")

    /**
     * Elements are typed Any, so each image entry keeps Moshi's untyped form: a string stays a
     * String, an object becomes a Map and a number becomes a Double.
     */
    private val imagesListAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "images",
        )

    override fun fromJson(reader: JsonReader): MyRewardResponse.Reward? {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var termsAndConditions: String? = null
        var description: String? = null
        var validFrom: String? = null
        var validTo: String? = null
        var rewardPrice: List<MyRewardResponse.Reward.RewardPrice>? = null
        var merchantName: String? = null
        var merchantId: Int? = null
        var merchantLogoUrl: String? = null
        var isGiftable: Boolean? = null
        var thumbnailImage: String? = null
        var bannerImage: String? = null
        var images: List<Any?>? = null
        // A repeated key overwrites the earlier value, and a key absent from the object leaves its
        // variable at the null set above.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> termsAndConditions = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> validFrom = stringAdapter.fromJson(reader)
                5 -> validTo = stringAdapter.fromJson(reader)
                // JSON null here yields a null list while [] yields an empty list, so callers can
                // tell the two apart.
                6 -> rewardPrice = rewardPriceListAdapter.fromJson(reader)
                7 -> merchantName = stringAdapter.fromJson(reader)
                8 -> merchantId = integerAdapter.fromJson(reader)
                9 -> merchantLogoUrl = stringAdapter.fromJson(reader)
                10 -> isGiftable = booleanAdapter.fromJson(reader)
                11 -> thumbnailImage = stringAdapter.fromJson(reader)
                12 -> bannerImage = stringAdapter.fromJson(reader)
                13 -> images = imagesListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue. skipValue also discards a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor argument may be null, so a missing key never fails the parse. Errors
        // come only from a delegate rejecting a value of the wrong JSON type.
        return MyRewardResponse.Reward(
            id = id,
            name = name,
            termsAndConditions = termsAndConditions,
            description = description,
            validFrom = validFrom,
            validTo = validTo,
            rewardPrice = rewardPrice,
            merchantName = merchantName,
            merchantId = merchantId,
            merchantLogoUrl = merchantLogoUrl,
            isGiftable = isGiftable,
            thumbnailImage = thumbnailImage,
            bannerImage = bannerImage,
            images = images,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MyRewardResponse.Reward?,
    ) {
        // Null input is rejected rather than written as JSON null; writing a nullable Reward
        // requires the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its possibly null value, so whether null keys show up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("terms_and_conditions")
        stringAdapter.toJson(writer, value.termsAndConditions)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("valid_from")
        stringAdapter.toJson(writer, value.validFrom)
        writer.name("valid_to")
        stringAdapter.toJson(writer, value.validTo)
        writer.name("reward_price")
        rewardPriceListAdapter.toJson(writer, value.rewardPrice)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_id")
        integerAdapter.toJson(writer, value.merchantId)
        writer.name("merchant_logo_url")
        stringAdapter.toJson(writer, value.merchantLogoUrl)
        writer.name("is_giftable")
        booleanAdapter.toJson(writer, value.isGiftable)
        writer.name("thumbnail_image")
        stringAdapter.toJson(writer, value.thumbnailImage)
        writer.name("banner_image")
        stringAdapter.toJson(writer, value.bannerImage)
        writer.name("images")
        imagesListAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the appended text, so the builder is sized once.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(MyRewardResponse.Reward)") }
}
