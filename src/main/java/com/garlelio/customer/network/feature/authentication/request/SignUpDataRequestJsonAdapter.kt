/*
 * Converts SignUpDataRequest to and from a JSON object with thirteen snake_case keys. fromJson
 * accepts the keys in any order and resolves each one through options into a when branch that
 * fills a local. It builds the request once the object ends. toJson writes all thirteen keys in
 * the order of options. Twelve fields go through the String? adapter and may be null or absent,
 * while uid goes through the non-null adapter and must be present and non-null.
 */
package com.garlelio.customer.network.feature.authentication.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SignUpDataRequest>() {
    /**
     * The position of each key here is the index that selectName returns, so branches 0 to 12 in
     * fromJson must follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "middle_name",
        "last_name",
        "email",
        "phone",
        "password",
        "password_confirmation",
        "gender",
        "address",
        "birthday",
        "referral_code",
        "device_token",
        "uid"
    )
    /**
     * This adapter is typed String? and serves the twelve optional fields; nullableStringAdapter
     * below is typed String and serves only uid.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): SignUpDataRequest {
        reader.beginObject()
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var password: String? = null
        var passwordConfirmation: String? = null
        var gender: String? = null
        var address: String? = null
        var birthday: String? = null
        var referralCode: String? = null
        var deviceToken: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys give -1, and skipping the name and then the value keeps
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent value simply leaves the local null; a repeated key overwrites
                // the earlier value.
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> middleName = stringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> email = stringAdapter.fromJson(reader)
                4 -> phone = stringAdapter.fromJson(reader)
                5 -> password = stringAdapter.fromJson(reader)
                6 -> passwordConfirmation = stringAdapter.fromJson(reader)
                7 -> gender = stringAdapter.fromJson(reader)
                8 -> address = stringAdapter.fromJson(reader)
                9 -> birthday = stringAdapter.fromJson(reader)
                10 -> referralCode = stringAdapter.fromJson(reader)
                11 -> deviceToken = stringAdapter.fromJson(reader)
                // uid is the only field checked: an explicit JSON null throws unexpectedNull here,
                // while an absent key is caught by missingProperty below.
                12 -> uid = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader
                )
            }
        }
        reader.endObject()
        // For example, {"gender":"x","uid":"u1"} yields a request with gender and uid set and the
        // other eleven fields null.
        return SignUpDataRequest(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            email = email,
            phone = phone,
            password = password,
            passwordConfirmation = passwordConfirmation,
            gender = gender,
            address = address,
            birthday = birthday,
            referralCode = referralCode,
            deviceToken = deviceToken,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignUpDataRequest?) {
        // Writing a null request throws instead of emitting a JSON null; callers who need null
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Optional fields are written even when null; whether they then appear as null or are
        // dropped follows the writer's serializeNulls setting.
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value_.passwordConfirmation)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("device_token")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(SignUpDataRequest): 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SignUpDataRequest")
        append(')')
    }
}
