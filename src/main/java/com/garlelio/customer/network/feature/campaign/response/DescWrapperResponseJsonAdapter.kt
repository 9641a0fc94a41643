/*
 * Maps a JSON object whose only recognised key is description onto DescWrapperResponse.btnText,
 * passing the value to the Moshi adapter for LocalizedTextWrapper in both directions. Other keys
 * are skipped, and the result is built only after the closing brace.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DescWrapperResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DescWrapperResponse>() {
    private val options: Options = Options.of("description")

    private val btnTextAdapter: JsonAdapter<LocalizedTextWrapper?> = moshi.adapter(
        LocalizedTextWrapper::class.java,
        emptySet(),
        "btnText",
    )

    override fun toString(): String = "GeneratedJsonAdapter(DescWrapperResponse)"

    override fun fromJson(reader: JsonReader): DescWrapperResponse {
        var btnText: LocalizedTextWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null under description is rejected here; the error messages pair the
                // property btnText with the JSON name description.
                0 -> btnText = btnTextAdapter.fromJson(reader)
                    ?: throw unexpectedNull("btnText", "description", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"x"}, the loop skips title, btnText stays null and missingProperty is
        // thrown.
        return DescWrapperResponse(
            btnText =
                btnText ?: throw missingProperty("btnText", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DescWrapperResponse?) {
        // Null input is refused; only a nullSafe() wrapper can write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        btnTextAdapter.toJson(writer, value.btnText)

        writer.endObject()
    }
}
