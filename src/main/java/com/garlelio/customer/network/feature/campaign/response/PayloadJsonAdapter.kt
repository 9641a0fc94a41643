/*
 * Adapter for Payload that reads the three required fields strictly and treats show_others
 * separately, because its constructor parameter has a default. While reading, a bit mask records
 * whether show_others was seen. If it was, the ordinary constructor is called; if not, a synthetic
 * constructor found by reflection is called so that Kotlin applies the default false. That
 * constructor is looked up at most once per successful lookup and is kept in a volatile field
 * shared by every later call.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payload>() {
    /**
     * Indices returned by selectName: 0 is type, 1 is choices, 2 is multiple and 3 is show_others.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "choices", "multiple", "show_others")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "type")

    private val choicesAdapter: JsonAdapter<List<Choice>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, 
            Choice::class.java), emptySet(), "choices")

    /**
     * Separate Boolean adapters are needed because multiple is a primitive that cannot be null,
     * while show_others may hold a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "multiple")

    /**
     * The boxed type keeps an explicit null for show_others as null instead of replacing it with
     * the default.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "isOtherOptionsEnabled")

    @Volatile
    private var constructorRef: Constructor<Payload>? = null

    override fun fromJson(reader: JsonReader): Payload {
        reader.beginObject()
        // Bit 3 is cleared once "show_others" is read, so its default value is not applied
        var mask0 = -1
        var type: String? = null
        var choices: List<Choice>? = null
        var multiple: Boolean? = null
        var isOtherOptionsEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, a JSON null throws unexpectedNull right away; a key that is
                // missing altogether is caught only after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> choices = choicesAdapter.fromJson(reader) ?: throw unexpectedNull("choices", "choices", reader)
                2 -> multiple = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("multiple", "multiple", reader)
                3 -> {
                    // An explicit null is still stored and still clears the bit, so the Payload
                    // receives null rather than false.
                    isOtherOptionsEnabled = nullableBooleanAdapter.fromJson(reader)
                    // -1 has every bit set, and -9 is -1 with bit 3 (value 8) cleared, which marks
                    // the fourth parameter as supplied.
                    mask0 = -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // show_others was present, so direct construction with the value read is enough and no
        // reflection is needed.
        if (mask0 == -9) {
            return Payload(
                type = type ?: throw missingProperty("type", "type", reader),
                choices = choices ?: throw missingProperty("choices", "choices", reader),
                multiple = multiple ?: throw missingProperty("multiple", "multiple", reader),
                isOtherOptionsEnabled = isOtherOptionsEnabled
            )
        }
        // The synthetic constructor fills in the default of every parameter whose bit is still set
        val localConstructor: Constructor<Payload> = this.constructorRef
            ?: Payload::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the synthetic constructor's signature: the four properties, then
        // the mask, then null for the marker parameter. With the mask still -1, for example for
        // {"type":"single","choices":[],"multiple":false}, the passed null is ignored and
        // show_others becomes false.
        return localConstructor.newInstance(
            type ?: throw missingProperty("type", "type", reader),
            choices ?: throw missingProperty("choices", "choices", reader),
            multiple ?: throw missingProperty("multiple", "multiple", reader),
            isOtherOptionsEnabled,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Payload?) {
        // A null Payload is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("choices")
        choicesAdapter.toJson(writer, value.choices)
        writer.name("multiple")
        booleanAdapter.toJson(writer, value.multiple)
        writer.name("show_others")
        nullableBooleanAdapter.toJson(writer, value.isOtherOptionsEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Payload)") }
}
