/*
 * Reads and writes StampCardResponse.Merchant JSON objects. fromJson collects id, name and image
 * in any order, skipping unknown keys, then builds the Merchant, and toJson writes the three keys
 * back in that same order. One Moshi-supplied String adapter serves both text fields. A missing
 * key leaves its property null, and a repeated key keeps the last value read.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StampCardResponse_MerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampCardResponse.Merchant>() {

    /**
     * selectName returns indices 0 to 2 for these keys in this order, and the when branches in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "image"
    )

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): StampCardResponse.Merchant {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = nameAdapter.fromJson(reader)
                // The image value is read as plain text through the same adapter as name; nothing
                // here checks its format.
                2 -> image = nameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys have both their name and their full value skipped, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StampCardResponse.Merchant(
            id,
            name,
            image
        )
    }

    /**
     * Throws on a null Merchant instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StampCardResponse.Merchant?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
		idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("image")
        nameAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StampCardResponse.Merchant)"
}
