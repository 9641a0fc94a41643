/*
 * Converts PerxCustomerTokenResponse to and from JSON with Moshi. The string keys share one
 * adapter, expires_in goes through a boxed Int adapter, and refresh_token goes through Moshi's
 * adapter for Any, so its Kotlin type follows the JSON shape. Unknown keys are skipped on read,
 * and all six keys are written in options order.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PerxCustomerTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PerxCustomerTokenResponse>() {
    /**
     * Indices 0 to 5 follow this list and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "token_type", "refresh_token", "expires_in", "scope", "tenant")


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "accessToken"
    )

    /**
     * Moshi's Any adapter yields a String, Double, Boolean, List, Map or null; a refresh_token of
     * 5 comes back as the Double 5.0. On write it picks an adapter by the value's runtime class.
     */
    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "refreshToken")

    /**
     * An expires_in of 3600 reads as 3600, while 3600.5 or a value beyond the Int range throws
     * JsonDataException.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "expiresIn"
    )


    override fun fromJson(reader: JsonReader): PerxCustomerTokenResponse {
        reader.beginObject()
        var accessToken: String? = null
        var tokenType: String? = null
        var refreshToken: Any? = null
        var expiresIn: Int? = null
        var scope: String? = null
        var tenant: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> accessToken = this.stringAdapter.fromJson(reader)

                1 -> tokenType = this.stringAdapter.fromJson(reader)

                // No type check is applied, so a string, a number or a nested object are all
                // accepted.
                2 -> refreshToken = this.anyAdapter.fromJson(reader)

                3 -> expiresIn = this.integerAdapter.fromJson(reader)

                4 -> scope = this.stringAdapter.fromJson(reader)

                5 -> tenant = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PerxCustomerTokenResponse(
            accessToken,
            tokenType,
            refreshToken,
            expiresIn,
            scope,
            tenant
        )
    }



    override fun toJson(writer: JsonWriter, value_: PerxCustomerTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        this.stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        this.stringAdapter.toJson(writer, value_.tokenType)
        writer.name("refresh_token")
        // A token read as a Map or List is written back as the same JSON structure, but a 5 that
        // was read in goes back out as 5.0.
        this.anyAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires_in")
        this.integerAdapter.toJson(writer, value_.expiresIn)
        writer.name("scope")
        this.stringAdapter.toJson(writer, value_.scope)
        writer.name("tenant")
        this.stringAdapter.toJson(writer, value_.tenant)
        writer.endObject()
    }


    override fun toString(): String {
        // The capacity 47 is the exact length of the label.
        return buildString(47) { append("GeneratedJsonAdapter(PerxCustomerTokenResponse)") }
    }


}
