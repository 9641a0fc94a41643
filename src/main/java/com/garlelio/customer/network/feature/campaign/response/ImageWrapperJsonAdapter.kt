/*
 * Reads and writes the single "url" key of an ImageWrapper. Unknown keys are skipped and no key is
 * required, so an empty object {} decodes to an ImageWrapper with url null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ImageWrapper>() {
    private val options = Options.of("url")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ImageWrapper {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "url" key overwrites the earlier value, so the last one wins.
                0 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageWrapper(
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // A null url is written as JSON null; whether the name is kept depends on the writer's
        // serializeNulls setting.
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 34 = 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ImageWrapper").append(')') }
}
