/*
 * Converts CheckPinNetworkRequest to and from a JSON object with a single "pin" key, using a
 * String adapter obtained from Moshi. Reading ignores any other keys and rejects a pin that is
 * null or absent. Writing requires a non-null request.
 */
package com.garlelio.customer.network.feature.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckPinNetworkRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckPinNetworkRequest>() {
    /**
     * Index 0 from selectName means "pin"; -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pin",
        )

    override fun fromJson(readerRaw: JsonReader): CheckPinNetworkRequest {
        var pin: String? = null
        readerRaw.beginObject()
        while (readerRaw.hasNext()) {
            when (readerRaw.selectName(options)) {
                -1 -> {
                    readerRaw.skipName()
                    readerRaw.skipValue()
                }
                0 -> {
                    // A JSON null fails at once because pin is non-nullable. If the key repeats,
                    // the later value overwrites the earlier one.
                    pin =
                        stringAdapter.fromJson(readerRaw)
                            ?: throw Util.unexpectedNull(
                                "pin",
                                "pin",
                                readerRaw,
                            )
                }
            }
        }
        readerRaw.endObject()
        // If the key never appeared, pin is still null and missingProperty throws.
        return CheckPinNetworkRequest(
            pin = pin ?: throw Util.missingProperty("pin", "pin", readerRaw),
        )
    }

    override fun toJson(
        writerRaw: JsonWriter,
        valueRaw: CheckPinNetworkRequest?,
    ) {
        // A null request must go through nullSafe() rather than this adapter.
        if (valueRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writerRaw.beginObject()
        writerRaw.name("pin")
        stringAdapter.toJson(writerRaw, valueRaw.pin)
        writerRaw.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(CheckPinNetworkRequest)") }
}
