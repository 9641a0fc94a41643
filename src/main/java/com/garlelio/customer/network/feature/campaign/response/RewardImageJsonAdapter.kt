/*
 * Adapter for RewardImage that reads both keys through a single nullable String adapter. A key
 * that is missing or null leaves its property null, and unknown keys are skipped with their
 * values, so reading never fails just because a field is absent. Writing emits type and then url,
 * passing any null on to the string adapter.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardImage>() {
    /**
     * Index 0 selects type and index 1 selects url; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): RewardImage {
        reader.beginObject()
        var type: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardImage(
            type = type,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardImage?) {
        // A null RewardImage is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(RewardImage)") }
}
