/*
 * Converts LoginNetworkRequest to and from a JSON object with the keys country_code, username,
 * password, uid and otp. Reading walks the object once and matches each key against options. It
 * stores each value in a local and builds the request after endObject. Writing emits all five keys
 * in that fixed order. The four String properties are required, so either an explicit null or an
 * absent key throws, while otp may be null or missing.
 */
package com.garlelio.customer.network.feature.authentication.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginNetworkRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginNetworkRequest>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 4 below
     * depend on this order.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("country_code", "username", "password", "uid", "otp")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country_code")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "otp")

    override fun fromJson(
        reader: JsonReader,
    ): LoginNetworkRequest {
        var countryCode: String? = null
        var username: String? = null
        var password: String? = null
        var uid: String? = null
        var otp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here with unexpectedNull; if the same key
                // appears twice, the later value overwrites the earlier one.
                0 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "country_code",
                        "country_code",
                        reader
                    )
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username", "username",
                    reader,
                )
                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password",
                    "password",
                    reader,
                )
                3 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader
                )
                4 -> otp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its value must be skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their local null, which becomes missingProperty; for example, an
        // object holding only username, password and uid fails on country_code.
        return LoginNetworkRequest(
            country_code = countryCode ?: throw Util.missingProperty("country_code", "country_code", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            otp = otp,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginNetworkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.country_code)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("otp")
        nullableStringAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(LoginNetworkRequest): 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginNetworkRequest")
        append(')')
    }
}
