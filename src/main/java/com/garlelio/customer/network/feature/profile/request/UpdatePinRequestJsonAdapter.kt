/*
 * Converts UpdatePinRequest to and from a JSON object with four optional string keys. fromJson
 * walks the object once, maps each recognised key by its index in options to a local variable, and
 * skips the rest. It then constructs the request. toJson writes the four keys in declaration
 * order.
 */
package com.garlelio.customer.network.feature.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdatePinRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePinRequest>() {
    /**
     * Indices 0 to 3 here pair with the when branches below, so reordering one without the other
     * swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "confirmation_token",
            "old_password",
            "password",
            "password_confirmation",
        )

    /**
     * The nullable element type lets a JSON null be stored without error, and one instance serves
     * all four fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "confirmationToken",
        )

    override fun fromJson(readerRaw: JsonReader): UpdatePinRequest {
        var confirmationToken: String? = null
        var oldPassword: String? = null
        var password: String? = null
        var passwordConfirmation: String? = null
        readerRaw.beginObject()
        while (readerRaw.hasNext()) {
            when (readerRaw.selectName(options)) {
                -1 -> {
                    // Calling skipName and then skipValue discards the whole pair, leaving the
                    // reader on the next key.
                    readerRaw.skipName()
                    readerRaw.skipValue()
                }
                0 -> confirmationToken = stringAdapter.fromJson(readerRaw)
                1 -> oldPassword = stringAdapter.fromJson(readerRaw)
                2 -> password = stringAdapter.fromJson(readerRaw)
                3 -> passwordConfirmation = stringAdapter.fromJson(readerRaw)
            }
        }
        readerRaw.endObject()
        // Keys never seen stay null, so an empty object {} yields a request with every field null.
        return UpdatePinRequest(
            confirmationToken = confirmationToken,
            oldPassword = oldPassword,
            password = password,
            passwordConfirmation = passwordConfirmation,
        )
    }

    override fun toJson(
        writerRaw: JsonWriter,
        valueRaw: UpdatePinRequest?,
    ) {
        // Top-level nulls are rejected; callers wrap the adapter with nullSafe() to allow them.
        if (valueRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writerRaw.beginObject()
        writerRaw.name("confirmation_token")
        stringAdapter.toJson(writerRaw, valueRaw.confirmationToken)
        writerRaw.name("old_password")
        stringAdapter.toJson(writerRaw, valueRaw.oldPassword)
        writerRaw.name("password")
        stringAdapter.toJson(writerRaw, valueRaw.password)
        writerRaw.name("password_confirmation")
        stringAdapter.toJson(writerRaw, valueRaw.passwordConfirmation)
        writerRaw.endObject()
    }

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(UpdatePinRequest)") }
}
