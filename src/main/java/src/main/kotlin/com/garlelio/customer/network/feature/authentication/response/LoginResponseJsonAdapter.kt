/*
 * Converts LoginResponse to and from JSON with Moshi, delegating the nested customer object to
 * whatever adapter Moshi supplies for CustomerResponse. fromJson fills five nullable locals by key
 * index and builds the result once the object closes. toJson writes the five keys in the options
 * order.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginResponse>() {

    /**
     * Index order must match the when branches: access_token 0, customer 1, error_code 2,
     * error_message 3, new_account_detection 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "customer",
            "error_code",
            "error_message",
            "new_account_detection"
        )

    /**
     * Reused for access_token, error_code and error_message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "accessToken"
    )

    /**
     * Resolved through the Moshi instance, so decoding of the nested customer follows whichever
     * adapter Moshi provides for CustomerResponse.
     */
    private val customerAdapter: JsonAdapter<CustomerResponse?> = moshi.adapter(
        CustomerResponse::class.java,
        emptySet(),
        "customer"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "newAccountDetection"
    )


    /**
     * A payload holding only error_code and error_message yields a LoginResponse with a null
     * token, customer and flag; absent keys are not treated as errors.
     */
    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()
        var accessToken: String? = null
        var customer: CustomerResponse? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        var newAccountDetection: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> accessToken = this.stringAdapter.fromJson(reader)

                // The customer adapter reads the nested object in full, leaving the reader at the
                // next key of this outer object.
                1 -> customer = this.customerAdapter.fromJson(reader)

                2 -> errorCode = this.stringAdapter.fromJson(reader)

                3 -> errorMessage = this.stringAdapter.fromJson(reader)

                4 -> newAccountDetection = this.booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponse(
            accessToken,
            customer,
            errorCode,
            errorMessage,
            newAccountDetection
        )
    }



    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        this.stringAdapter.toJson(writer, value_.accessToken)
        writer.name("customer")
        // The nested customer is written as an embedded object through the same adapter used for
        // reading.
        this.customerAdapter.toJson(writer, value_.customer)
        writer.name("error_code")
        this.stringAdapter.toJson(writer, value_.errorCode)
        writer.name("error_message")
        this.stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("new_account_detection")
        this.booleanAdapter.toJson(writer, value_.newAccountDetection)
        writer.endObject()
    }



    override fun toString(): String {
        // The capacity 35 matches the label's length exactly.
        return buildString(35) { append("GeneratedJsonAdapter(LoginResponse)") }
    }
}
