/*
 * Converts CustomerResponse to and from JSON objects with Moshi. fromJson matches each incoming
 * key to its index in the options table and hands the value to the adapter for its type. toJson
 * writes the same keys in that same order. The field adapters are fetched once from Moshi at
 * construction and reused on every call, so no per-call state is kept.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must stay in this order; for example "user_id" is index 1 and lands in userId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "user_id", "perx_customer_id", "identifier", "first_name", "middle_name",
            "last_name", "phone", "email", "birthday", "gender", "address", "state", "lang",
            "can_edit_dob")

    /**
     * One adapter serves both id and user_id; the last argument is only the property name Moshi
     * reports in errors.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Reads through JsonReader's int path, so a number outside the Int range such as 3000000000,
     * or a fraction such as 1.5, raises JsonDataException instead of being truncated.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "perxCustomerId")

    /**
     * Shared by all eleven string keys, from identifier through lang.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canEditDob")


    /**
     * Missing keys keep their null start value, a repeated key overwrites the earlier one, and a
     * JSON null gives null because Moshi's built-in boxed and string adapters accept it. A value
     * of the wrong JSON type makes the chosen adapter throw, which aborts the whole object.
     */
    override fun fromJson(reader: JsonReader): CustomerResponse {
        reader.beginObject()
        var idName: Long? = null
        var userId: Long? = null
        var perxCustomerId: Int? = null
        var identifier: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var birthday: String? = null
        var gender: String? = null
        var address: String? = null
        var state: String? = null
        var lang: String? = null
        var canEditDob: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // After a -1 match the name has not been consumed yet, so it is skipped before
                    // its value to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> idName = this.longAdapter.fromJson(reader)

                1 -> userId = this.longAdapter.fromJson(reader)

                2 -> perxCustomerId = this.integerAdapter.fromJson(reader)

                3 -> identifier = this.stringAdapter.fromJson(reader)

                4 -> firstName = this.stringAdapter.fromJson(reader)

                5 -> middleName = this.stringAdapter.fromJson(reader)

                6 -> lastName = this.stringAdapter.fromJson(reader)

                7 -> phone = this.stringAdapter.fromJson(reader)

                8 -> email = this.stringAdapter.fromJson(reader)

                9 -> birthday = this.stringAdapter.fromJson(reader)

                10 -> gender = this.stringAdapter.fromJson(reader)

                11 -> address = this.stringAdapter.fromJson(reader)

                12 -> state = this.stringAdapter.fromJson(reader)

                13 -> lang = this.stringAdapter.fromJson(reader)

                14 -> canEditDob = this.booleanAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace that pairs with beginObject, leaving the caller's reader
        // positioned after this object.
        reader.endObject()
        return CustomerResponse(
            idName,
            userId,
            perxCustomerId,
            identifier,
            firstName,
            middleName,
            lastName,
            phone,
            email,
            birthday,
            gender,
            address,
            state,
            lang,
            canEditDob
        )
    }



    override fun toJson(writer: JsonWriter, value_: CustomerResponse?) {
        if (value_ == null) {
            // Only a top-level null is refused here; the nullSafe wrapper that the message names
            // handles that case for the caller.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        this.longAdapter.toJson(writer, value_.userId)
        writer.name("perx_customer_id")
        this.integerAdapter.toJson(writer, value_.perxCustomerId)
        writer.name("identifier")
        this.stringAdapter.toJson(writer, value_.identifier)
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("middle_name")
        this.stringAdapter.toJson(writer, value_.middleName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("birthday")
        this.stringAdapter.toJson(writer, value_.birthday)
        writer.name("gender")
        this.stringAdapter.toJson(writer, value_.gender)
        writer.name("address")
        this.stringAdapter.toJson(writer, value_.address)
        writer.name("state")
        this.stringAdapter.toJson(writer, value_.state)
        writer.name("lang")
        this.stringAdapter.toJson(writer, value_.lang)
        writer.name("can_edit_dob")
        this.booleanAdapter.toJson(writer, value_.canEditDob)
        writer.endObject()
    }


    /**
     * The capacity 38 equals the label's length, so the builder never has to grow.
     */
    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(CustomerResponse)") }
    }


}
