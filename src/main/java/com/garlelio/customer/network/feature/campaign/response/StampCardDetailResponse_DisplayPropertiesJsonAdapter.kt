/*
 * Maps the stamp card's display_properties object to DisplayProperties and back. All four keys
 * hold the same image type, so one child adapter parses and writes each of them. fromJson keeps
 * only known keys, leaves absent ones null and never fails on a missing key.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StampCardDetailResponse_DisplayPropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardDetailResponse.DisplayProperties>() {
    /**
     * Gift and stamp images, each in active and inactive form; the when branches in fromJson rely
     * on this index order.
     */
    private val options: Options = Options.of(
        "gift_active_image",
        "stamp_active_image",
        "gift_inactive_image",
        "stamp_inactive_image",
    )

    /**
     * A single adapter handles all four images; the field-name argument names only
     * giftActiveImage.
     */
    private val displayPropertiesImageAdapter: JsonAdapter<StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage> =
        moshi.adapter(
            StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage::class.java, emptySet(), "giftActiveImage"
        )

    override fun fromJson(reader: JsonReader): StampCardDetailResponse.DisplayProperties? {
        reader.beginObject()
        var giftActiveImage: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage? = null
        var stampActiveImage: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage? = null
        var giftInactiveImage: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage? = null
        var stampInactiveImage: StampCardDetailResponse.DisplayProperties.DisplayPropertiesImage? = null

        while (reader.hasNext()) {
            // A repeated key replaces its earlier image.
            when (reader.selectName(options)) {
                0 -> giftActiveImage = displayPropertiesImageAdapter.fromJson(reader)
                1 -> stampActiveImage = displayPropertiesImageAdapter.fromJson(reader)
                2 -> giftInactiveImage = displayPropertiesImageAdapter.fromJson(reader)
                3 -> stampInactiveImage = displayPropertiesImageAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed name first, then value, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any subset of the four images may be null, including all four for an empty object {}.
        return StampCardDetailResponse.DisplayProperties(
            giftActiveImage = giftActiveImage,
            stampActiveImage = stampActiveImage,
            giftInactiveImage = giftInactiveImage,
            stampInactiveImage = stampInactiveImage,
        )
    }

    override fun toJson(writer: JsonWriter, value: StampCardDetailResponse.DisplayProperties?) {
        // A null DisplayProperties is refused; nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift_active_image")
        displayPropertiesImageAdapter.toJson(writer, value.giftActiveImage)
        writer.name("stamp_active_image")
        displayPropertiesImageAdapter.toJson(writer, value.stampActiveImage)
        writer.name("gift_inactive_image")
        displayPropertiesImageAdapter.toJson(writer, value.giftInactiveImage)
        writer.name("stamp_inactive_image")
        displayPropertiesImageAdapter.toJson(writer, value.stampInactiveImage)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 63 = 21 for the prefix + 23 for the outer class + 1 for the dot + 17 for
        // DisplayProperties + 1 for the closing parenthesis.
        return buildString(63) { append("GeneratedJsonAdapter(StampCardDetailResponse.DisplayProperties)") }
    }
}
