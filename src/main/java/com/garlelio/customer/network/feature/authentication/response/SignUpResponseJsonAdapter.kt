/*
 * Converts SignUpResponse to and from JSON field by field. The options table maps each JSON key to
 * an index, and fromJson reads keys in any order, dispatching on that index into local variables.
 * It builds the object once the closing brace is consumed, while toJson writes the same keys back
 * in table order. Four delegate adapters, one per Kotlin type, are fetched from Moshi once at
 * construction and shared by every field of that type. The key list, the when branches and the
 * constructor argument order must stay aligned with SignUpResponse.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is taken only to look up delegate adapters and is not kept as a property.
 */
class SignUpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpResponse>() {
    /**
     * Index order is the contract for the when in fromJson: position 0 is id, 1 is user_id, and so
     * on through 25 for deleted_at. Inserting a key here shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "perx_customer_id", "identifier",
        "noti_token", "active_access_token", "first_name", "middle_name",
        "last_name", "phone", "email", "birthday", "gender", "created_via", "referral_code",
        "state", "joined_at", "address", "password_expired_at", "reason_for_change_status",
        "created_by", "updated_by", "deleted_by", "created_at", "updated_at", "deleted_at")

    /**
     * Uses a boxed Integer adapter so that JSON null maps to a null Int. It serves both id and
     * perx_customer_id, and the last argument only labels the field in Moshi's error messages.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Boxed Long adapter shared by user_id, created_by and updated_by. A number with a fractional
     * part fails here instead of being truncated.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")
    /**
     * Shared by all fourteen String? fields.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")
    /**
     * Object adapter for the seven Any? fields. It yields null, a String, a Boolean, a Double for
     * any number, a List or a Map, so a numeric deleted_by of 7 comes back as 7.0.
     */
    val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "activeAccessToken")

    /**
     * Every field starts at null and is overwritten when its key appears. So a missing key stays
     * null, a repeated key keeps its last value, and no field is required.
     */
    override fun fromJson(reader: JsonReader): SignUpResponse {
        // Throws unless the next token opens an object, so a body that is a bare null or an array
        // fails here.
        reader.beginObject()
        var id: Int? = null
        var userId: Long? = null
        var perxCustomerId: Int? = null
        var identifier: String? = null
        var notiToken: String? = null
        var activeAccessToken: Any? = null
        var firstName: String? = null
        var middleName: Any? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var birthday: String? = null
        var gender: String? = null
        var createdVia: Any? = null
        var referralCode: String? = null
        var state: String? = null
        var joinedAt: String? = null
        var address: String? = null
        var passwordExpiredAt: Any? = null
        var reasonForChangeStatus: Any? = null
        var createdBy: Long? = null
        var updatedBy: Long? = null
        var deletedBy: Any? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: Any? = null

        // Each pass must consume exactly one name and its value, or the reader falls out of step
        // with the keys.
        while (reader.hasNext()) {
            // selectName consumes the name when it matches and returns its options index. For
            // example, "user_id" gives 1 and routes to longAdapter, while an unlisted key such as
            // "role" gives -1 and is left unconsumed for the branch below.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                }

                1 -> {
                    userId = this.longAdapter.fromJson(reader)
                }

                2 -> {
                    perxCustomerId = this.intAdapter.fromJson(reader)
                }

                3 -> {
                    identifier = this.stringAdapter.fromJson(reader)
                }

                4 -> {
                    notiToken = this.stringAdapter.fromJson(reader)
                }

                5 -> {
                    activeAccessToken = this.anyAdapter.fromJson(reader)
                }

                6 -> {
                    firstName = this.stringAdapter.fromJson(reader)
                }

                7 -> {
                    middleName = this.anyAdapter.fromJson(reader)
                }

                8 -> {
                    lastName = this.stringAdapter.fromJson(reader)
                }

                9 -> {
                    phone = this.stringAdapter.fromJson(reader)
                }

                10 -> {
                    email = this.stringAdapter.fromJson(reader)
                }

                11 -> {
                    birthday = this.stringAdapter.fromJson(reader)
                }

                12 -> {
                    gender = this.stringAdapter.fromJson(reader)
                }

                13 -> {
                    createdVia = this.anyAdapter.fromJson(reader)
                }

                14 -> {
                    referralCode = this.stringAdapter.fromJson(reader)
                }

                15 -> {
                    state = this.stringAdapter.fromJson(reader)
                }

                16 -> {
                    joinedAt = this.stringAdapter.fromJson(reader)
                }

                17 -> {
                    address = this.stringAdapter.fromJson(reader)
                }

                18 -> {
                    passwordExpiredAt = this.anyAdapter.fromJson(reader)
                }

                19 -> {
                    reasonForChangeStatus = this.anyAdapter.fromJson(reader)
                }

                20 -> {
                    createdBy = this.longAdapter.fromJson(reader)
                }

                21 -> {
                    updatedBy = this.longAdapter.fromJson(reader)
                }

                22 -> {
                    deletedBy = this.anyAdapter.fromJson(reader)
                }

                23 -> {
                    createdAt = this.stringAdapter.fromJson(reader)
                }

                24 -> {
                    updatedAt = this.stringAdapter.fromJson(reader)
                }

                25 -> {
                    deletedAt = this.anyAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow SignUpResponse's parameter order. Swapping
        // same-typed neighbours such as lastName and phone would still compile but would silently
        // misassign them.
        return SignUpResponse(
            id,
            userId,
            perxCustomerId,
            identifier,
            notiToken,
            activeAccessToken,
            firstName,
            middleName,
            lastName,
            phone,
            email,
            birthday,
            gender,
            createdVia,
            referralCode,
            state,
            joinedAt,
            address,
            passwordExpiredAt,
            reasonForChangeStatus,
            createdBy,
            updatedBy,
            deletedBy,
            createdAt,
            updatedAt,
            deletedAt
        )
    }

    /**
     * Writes all twenty-six keys in options order, each through the adapter for its type. Whether
     * a null property appears as "key": null or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        // A null root is rejected here. Callers that need null support wrap this adapter with
        // nullSafe(), which writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        this.longAdapter.toJson(writer, value_.userId)
        writer.name("perx_customer_id")
        this.intAdapter.toJson(writer, value_.perxCustomerId)
        writer.name("identifier")
        this.stringAdapter.toJson(writer, value_.identifier)
        writer.name("noti_token")
        this.stringAdapter.toJson(writer, value_.notiToken)
        writer.name("active_access_token")
        this.anyAdapter.toJson(writer, value_.activeAccessToken)
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("middle_name")
        this.anyAdapter.toJson(writer, value_.middleName)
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
        writer.name("created_via")
        this.anyAdapter.toJson(writer, value_.createdVia)
        writer.name("referral_code")
        this.stringAdapter.toJson(writer, value_.referralCode)
        writer.name("state")
        this.stringAdapter.toJson(writer, value_.state)
        writer.name("joined_at")
        this.stringAdapter.toJson(writer, value_.joinedAt)
        writer.name("address")
        this.stringAdapter.toJson(writer, value_.address)
        writer.name("password_expired_at")
        this.anyAdapter.toJson(writer, value_.passwordExpiredAt)
        writer.name("reason_for_change_status")
        this.anyAdapter.toJson(writer, value_.reasonForChangeStatus)
        writer.name("created_by")
        this.longAdapter.toJson(writer, value_.createdBy)
        writer.name("updated_by")
        this.longAdapter.toJson(writer, value_.updatedBy)
        writer.name("deleted_by")
        this.anyAdapter.toJson(writer, value_.deletedBy)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        this.stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        this.anyAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "SignUpResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(").append("SignUpResponse").append(')') }
    }
}
