/*
 * Unwraps the single data key of an envelope object into a DataWrapper and writes it back under
 * the same key, delegating the inner object to the Moshi adapter for CampaignDetailResponse. Any
 * other keys in the envelope are skipped.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DataWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<DataWrapper>() {
    private val options: Options = Options.of("data")

    private val dataAdapter: JsonAdapter<CampaignDetailResponse?> = moshi.adapter(
        CampaignDetailResponse::class.java,
        emptySet(),
        "data",
    )

    override fun toString(): String = "GeneratedJsonAdapter(DataWrapper)"

    override fun fromJson(reader: JsonReader): DataWrapper {
        var data_: CampaignDetailResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data value of JSON null throws unexpectedNull at once; the error messages name
                // the property data_.
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key throws missingProperty only here, after endObject, so the whole
        // envelope has been read first.
        return DataWrapper(
            data =
                data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The nested object is written through the same child adapter that read it.
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}
