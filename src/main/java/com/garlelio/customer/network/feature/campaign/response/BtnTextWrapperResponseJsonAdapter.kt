/*
 * Converts between JSON objects with a button_text key and BtnTextWrapperResponse. The nested
 * value goes to whatever adapter the Moshi instance supplies for LocalizedTextWrapper.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BtnTextWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BtnTextWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("button_text")

    private val btnTextAdapter: JsonAdapter<LocalizedTextWrapper> = moshi.adapter(LocalizedTextWrapper::class.java, emptySet(), "btnText")

    override fun fromJson(reader: JsonReader): BtnTextWrapperResponse {
        reader.beginObject()
        var btnText: LocalizedTextWrapper? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    btnText = btnTextAdapter.fromJson(reader)
                    // An explicit null for button_text throws here. An absent key throws below,
                    // after the object is closed.
                    if (btnText == null) throw Util.unexpectedNull("btnText", "button_text", reader)
                }
                -1 -> {
                    // Any other key is skipped together with its value, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (btnText == null) throw Util.missingProperty("btnText", "button_text", reader)
        return BtnTextWrapperResponse(btnText)
    }

    override fun toJson(writer: JsonWriter, value: BtnTextWrapperResponse?) {
        if (value == null) {
            // A null value is refused here; the nullSafe() wrapper named in the message handles
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("button_text")
            btnTextAdapter.toJson(writer, value.btnText)
            writer.endObject()
        }
    }

    /**
     * The capacity 44 matches the result length: 21 for "GeneratedJsonAdapter(", 22 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BtnTextWrapperResponse").append(')')
    }
}
