/*
 * Maps GiftPointNetworkRequest to and from a flat JSON object with five keys. fromJson starts
 * every field as a null local, fills each one whose key matches, skips the rest and constructs the
 * object after endObject. toJson writes all five keys in a fixed order. One String adapter serves
 * the four text fields and a boxed Int adapter handles points; both are looked up once in the
 * constructor.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftPointNetworkRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftPointNetworkRequest>() {
    /**
     * The order here fixes the indices 0 to 4 that fromJson switches on, so inserting or
     * reordering a name means renumbering those branches.
     */
    private val options: Options =
        Options.of(
            "identifier", "points", "pin",
            "biometric_code", "secret_key"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")
    /**
     * javaObjectType requests the boxed java.lang.Integer rather than primitive int, matching the
     * nullable points property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    override fun fromJson(reader: JsonReader): GiftPointNetworkRequest {
        var identifier: String? = null
        var points: Int? = null
        var pin: String? = null
        var biometricCode: String? = null
        var secretKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = stringAdapter.fromJson(reader)
                1 -> points = intAdapter.fromJson(reader)
                2 -> pin = stringAdapter.fromJson(reader)
                3 -> biometricCode = stringAdapter.fromJson(reader)
                4 -> secretKey = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName has to run
                    // first. skipValue then drops the value, including any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GiftPointNetworkRequest(
            identifier = identifier,
            points = points,
            pin = pin,
            biometricCode = biometricCode,
            secretKey = secretKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiftPointNetworkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("biometric_code")
        stringAdapter.toJson(writer, value_.biometricCode)
        writer.name("secret_key")
        stringAdapter.toJson(writer, value_.secretKey)
        writer.endObject()
    }

    /**
     * 45 is exact: 21 characters of prefix, 23 of class name and one ')'.
     */
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("GiftPointNetworkRequest").append(')') }
}
