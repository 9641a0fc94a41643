/*
 * Reads and writes ProfileUpdateRequestNetwork as a flat JSON object of seven string fields, all
 * handled by one Moshi String adapter. fromJson matches each key against an options table by
 * position and fills local variables. It builds the object only after the closing brace. toJson
 * emits every key in a fixed order. No field is required, so a missing key and a JSON null both
 * become null.
 */
package com.garlelio.customer.network.feature.profile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProfileUpdateRequestNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileUpdateRequestNetwork>() {
    /**
     * Position in this list is the index that selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "last_name",
            "date_of_birth",
            "address",
            "pin",
            "biometric_id",
            "signature",
        )

    /**
     * The adapter is typed String? so a JSON null passes through without throwing. "email" is the
     * field name handed to Moshi, but this one instance reads and writes all seven fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    override fun fromJson(readerRaw: JsonReader): ProfileUpdateRequestNetwork {
        var email: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var address: String? = null
        var pin: String? = null
        var biometricId: String? = null
        var signature: String? = null
        readerRaw.beginObject()
        while (readerRaw.hasNext()) {
            when (readerRaw.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys do not
                    // fail parsing.
                    readerRaw.skipName()
                    readerRaw.skipValue()
                }
                // A repeated key keeps its last value, and an absent key leaves the field null.
                0 -> email = stringAdapter.fromJson(readerRaw)
                1 -> lastName = stringAdapter.fromJson(readerRaw)
                2 -> dateOfBirth = stringAdapter.fromJson(readerRaw)
                3 -> address = stringAdapter.fromJson(readerRaw)
                4 -> pin = stringAdapter.fromJson(readerRaw)
                5 -> biometricId = stringAdapter.fromJson(readerRaw)
                6 -> signature = stringAdapter.fromJson(readerRaw)
            }
        }
        readerRaw.endObject()
        return ProfileUpdateRequestNetwork(
            email = email,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            address = address,
            pin = pin,
            biometricId = biometricId,
            signature = signature,
        )
    }

    override fun toJson(
        writerRaw: JsonWriter,
        valueRaw: ProfileUpdateRequestNetwork?,
    ) {
        if (valueRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still written by name. Whether they appear as JSON null or are left
        // out depends on the writer's serializeNulls setting.
        writerRaw.beginObject()
        writerRaw.name("email")
        stringAdapter.toJson(writerRaw, valueRaw.email)
        writerRaw.name("last_name")
        stringAdapter.toJson(writerRaw, valueRaw.lastName)
        writerRaw.name("date_of_birth")
        stringAdapter.toJson(writerRaw, valueRaw.dateOfBirth)
        writerRaw.name("address")
        stringAdapter.toJson(writerRaw, valueRaw.address)
        writerRaw.name("pin")
        stringAdapter.toJson(writerRaw, valueRaw.pin)
        writerRaw.name("biometric_id")
        stringAdapter.toJson(writerRaw, valueRaw.biometricId)
        writerRaw.name("signature")
        stringAdapter.toJson(writerRaw, valueRaw.signature)
        writerRaw.endObject()
    }

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(ProfileUpdateRequestNetwork)") }
}
