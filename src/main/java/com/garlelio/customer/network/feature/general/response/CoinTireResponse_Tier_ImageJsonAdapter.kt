/*
 * Reads and writes CoinTireResponse.Tier.Image, an object of two strings, through Moshi's
 * streaming API. It handles each element of a tier's images list. A single String adapter, fetched
 * once from Moshi, serves both url and type.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoinTireResponse_Tier_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoinTireResponse.Tier.Image>() {
    private val options: Options = Options.of(
        "url",
        "type"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): CoinTireResponse.Tier.Image {
        reader.beginObject()
        var url: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // url and type are stored as given. Nothing checks that url is well formed or that
            // type holds any particular value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoinTireResponse.Tier.Image(
            url = url,
            type = type
        )
    }

    /**
     * A null Image throws. The key order written is url, then type.
     */
    override fun toJson(writer: JsonWriter, value: CoinTireResponse.Tier.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the result: 21 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("CoinTireResponse.Tier.Image")
        append(')')
    }
}
