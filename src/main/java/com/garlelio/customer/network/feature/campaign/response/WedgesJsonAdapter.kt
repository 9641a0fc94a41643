/*
 * Converts Wedges to and from JSON by sending each key to a field adapter. color and position
 * share one String adapter, image uses a WedgesImage adapter that in turn reads WheelData, and
 * has_reward uses a boxed Boolean adapter. Every field is optional, so fromJson never fails on a
 * missing or null key. It keeps the last value when a key repeats and skips unknown keys. toJson
 * writes all four keys in a fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WedgesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Wedges>() {
    /**
     * The positions here, color 0 through position 3, are the numbers the when branches match.
     */
    private val options = JsonReader.Options.of("color", "image", "has_reward", "position")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "color")

    private val wedgesImageAdapter = moshi.adapter<WedgesImage?>(WedgesImage::class.java, emptySet(), "image")

    /**
     * javaObjectType selects java.lang.Boolean rather than the primitive, so has_reward can hold
     * null.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasReward")

    override fun fromJson(reader: JsonReader): Wedges {
        var color: String? = null
        var image: WedgesImage? = null
        var hasReward: Boolean? = null
        var position: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = stringAdapter.fromJson(reader)
                1 -> image = wedgesImageAdapter.fromJson(reader)
                2 -> hasReward = booleanAdapter.fromJson(reader)
                // position reuses the color String adapter, since both are plain nullable strings.
                3 -> position = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Wedges(color = color, image = image, hasReward = hasReward, position = position)
    }

    override fun toJson(
        writer: JsonWriter,
        value: Wedges?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("image")
        wedgesImageAdapter.toJson(writer, value.image)
        writer.name("has_reward")
        booleanAdapter.toJson(writer, value.hasReward)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Wedges)") }
}
