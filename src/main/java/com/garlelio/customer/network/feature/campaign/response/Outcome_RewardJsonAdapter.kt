/*
 * Adapter for Outcome.Reward in which id, name and description are optional strings, while images
 * must be present and non-null because the data class declares that list as non-null. Reading
 * fills local variables key by key, and the check for images happens in two places: an explicit
 * null fails while the key is being read, and an absent key fails once the object has closed.
 * Writing emits the keys in declaration order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class Outcome_RewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Outcome.Reward>() {
    /**
     * Indices returned by selectName: 0 is id, 1 is name, 2 is description and 3 is images.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "images")

    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "id")

    /**
     * The list type is built with Types.newParameterizedType, so Moshi supplies a list adapter
     * that reads each element as a RewardImage. The "image" argument is the property name used in
     * error messages.
     */
    private val imagesAdapter: JsonAdapter<List<RewardImage>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, 
            RewardImage::class.java), emptySet(), "image")

    override fun fromJson(reader: JsonReader): Outcome.Reward {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var images: List<RewardImage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                // An explicit "images": null throws unexpectedNull at once, naming the property
                // image and the JSON key images.
                3 -> images = imagesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("image",
                            "images", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the images key never appeared, missingProperty throws here. For example, {"id":"r1"}
        // fails, while {"id":"r1","images":[]} gives a reward with an empty list.
        return Outcome.Reward(
            id = id,
            name = name,
            description = description,
            image = images ?: throw missingProperty("image", "images", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Outcome.Reward?) {
        // A null Reward is refused here, as in the other adapters; wrap the adapter with
        // nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("images")
        imagesAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(Outcome.Reward)") }
}
