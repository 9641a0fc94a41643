/*
 * Reads and writes CoinTireResponse.Tier, the element type of the tiers list, with Moshi's
 * streaming reader and writer. Six delegate adapters are built once from the Moshi instance, and
 * several properties share one: the Int adapter covers four fields and the Any adapter covers
 * three. fromJson collects values into locals by the index selectName returns and builds the Tier
 * after the closing brace. toJson writes the eleven keys back in the order of options.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoinTireResponse_TierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinTireResponse.Tier>() {
    /**
     * Eleven keys, indexed 0 to 10 in the when of fromJson. Both lists must change together.
     */
    private val options: Options = Options.of(
        "id",
        "attained",
        "custom_fields",
        "images",
        "multiplier_point",
        "multiplier_points_to_currency_rate",
        "name",
        "points_difference",
        "points_difference_converted_to_currency",
        "points_requirement",
        "tags"
    )
    /**
     * Shared by id, points_difference, points_difference_converted_to_currency and
     * points_requirement. A value outside the Int range fails the read.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    /**
     * attained accepts only JSON true, false or null. A string such as "true" makes reading fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "attained"
    )
    /**
     * Shared by custom_fields, multiplier_point and multiplier_points_to_currency_rate. Moshi's
     * Object adapter yields maps, lists, strings, booleans, null or Double, so a multiplier_point
     * of 2 comes back as 2.0. On writing, it picks an adapter from the value's runtime class.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "customFields"
    )
    private val nullableImageListAdapter: JsonAdapter<List<CoinTireResponse.Tier.Image?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CoinTireResponse.Tier.Image::class.java
            ),
            emptySet(),
            "images"
        )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * tags elements go through the same untyped mapping, so [1, "a"] reads as [1.0, "a"].
     */
    private val nullableAnyListAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "tags"
    )

    /**
     * A missing key leaves its property null, a repeated key keeps the last value, and an unknown
     * key is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): CoinTireResponse.Tier {
        reader.beginObject()
        var id: Int? = null
        var attained: Boolean? = null
        var customFields: Any? = null
        var images: List<CoinTireResponse.Tier.Image?>? = null
        var multiplierPoint: Any? = null
        var multiplierPointsToCurrencyRate: Any? = null
        var name: String? = null
        var pointsDifference: Int? = null
        var pointsDifferenceConvertedToCurrency: Int? = null
        var pointsRequirement: Int? = null
        var tags: List<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> attained = booleanAdapter.fromJson(reader)
                2 -> customFields = anyAdapter.fromJson(reader)
                3 -> images = nullableImageListAdapter.fromJson(reader)
                4 -> multiplierPoint = anyAdapter.fromJson(reader)
                5 -> multiplierPointsToCurrencyRate = anyAdapter.fromJson(reader)
                6 -> name = stringAdapter.fromJson(reader)
                7 -> pointsDifference = intAdapter.fromJson(reader)
                8 -> pointsDifferenceConvertedToCurrency = intAdapter.fromJson(reader)
                9 -> pointsRequirement = intAdapter.fromJson(reader)
                10 -> tags = nullableAnyListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoinTireResponse.Tier(
            id = id,
            attained = attained,
            customFields = customFields,
            images = images,
            multiplierPoint = multiplierPoint,
            multiplierPointsToCurrencyRate = multiplierPointsToCurrencyRate,
            name = name,
            pointsDifference = pointsDifference,
            pointsDifferenceConvertedToCurrency = pointsDifferenceConvertedToCurrency,
            pointsRequirement = pointsRequirement,
            tags = tags
        )
    }

    /**
     * A null Tier throws here. Writing a null needs a wrapping adapter, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CoinTireResponse.Tier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("attained")
        booleanAdapter.toJson(writer, value.attained)
        writer.name("custom_fields")
        anyAdapter.toJson(writer, value.customFields)
        writer.name("images")
        nullableImageListAdapter.toJson(writer, value.images)
        writer.name("multiplier_point")
        anyAdapter.toJson(writer, value.multiplierPoint)
        writer.name("multiplier_points_to_currency_rate")
        anyAdapter.toJson(writer, value.multiplierPointsToCurrencyRate)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("points_difference")
        intAdapter.toJson(writer, value.pointsDifference)
        writer.name("points_difference_converted_to_currency")
        intAdapter.toJson(writer, value.pointsDifferenceConvertedToCurrency)
        writer.name("points_requirement")
        intAdapter.toJson(writer, value.pointsRequirement)
        writer.name("tags")
        nullableAnyListAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CoinTireResponse.Tier")
        append(')')
    }
}
