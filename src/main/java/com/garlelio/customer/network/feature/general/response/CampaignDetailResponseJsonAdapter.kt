/*
 * Converts a CampaignDetailResponse to and from a JSON object with the keys id, name, images and
 * outcomes. Scalar values go through Moshi's Int and String adapters. The two lists go through
 * list adapters that Moshi builds from parameterized List types: one for untyped elements, and one
 * that hands each element to the Outcome adapter. fromJson chooses a branch by the key's index in
 * options, and toJson writes the four keys in that same order.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.garlelio.customer.network.feature.general.response.CampaignDetailResponse.Outcome

class CampaignDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignDetailResponse>() {
    /**
     * The when branches in fromJson depend on this order: id 0, name 1, images 2, outcomes 3.
     */
    val options: Options  = Options.of(
        "id",
        "name",
        "images",
        "outcomes"
    )

    val intAdapter: JsonAdapter<Int?>  =
        moshi.adapter(Int::class.javaObjectType, setOf(),
            "id")
    
    val stringAdapter: JsonAdapter<String?>  =
        moshi.adapter(String::class.java, setOf(),
            "name")
    
    /**
     * The element type is Any, so Moshi's object adapter decodes each image entry as a map, list,
     * string, boolean or number, and numbers arrive as Double.
     */
    val nullableListOfAnyAdapter: JsonAdapter<List<Any>?>  =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), setOf(),
            "images")
    
    /**
     * Each element of the outcomes array is read and written by the adapter Moshi supplies for
     * Outcome.
     */
    val nullableListOfOutcomeAdapter: JsonAdapter<List<Outcome>?>  =
        moshi.adapter(Types.newParameterizedType(List::class.java, Outcome::class.java), setOf(),
            "outcomes")
    

    override fun fromJson(reader: JsonReader): CampaignDetailResponse {
        // Keys absent from the JSON leave these as null, and a key that appears twice keeps its
        // last value.
        var id: Int? = null
        var name: String? = null
        var images: List<Any>? = null
        var outcomes: List<Outcome>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // At 0 ("id") -> use adapter for Int to read value
                    id = intAdapter.fromJson(reader)
                }
                1 -> {
                    // At 1 ("name") -> use adapter for String to read value
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // At 2 ("images") -> use adapter for List<Any> to read value
                    images = nullableListOfAnyAdapter.fromJson(reader)
                }
                3 -> {
                    // At 3 ("outcomes") -> use adapter for List<Outcome> to read value
                    outcomes = nullableListOfOutcomeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped as a
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignDetailResponse(
            id = id,
            name = name,
            images = images,
            outcomes = outcomes
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignDetailResponse?) {
        // A null response is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time, including the list keys when the list is null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("images")
        nullableListOfAnyAdapter.toJson(writer, value.images)
        writer.name("outcomes")
        nullableListOfOutcomeAdapter.toJson(writer, value.outcomes)
        writer.endObject()
    }

    /**
     * 44 counts 21 characters of "GeneratedJsonAdapter(", 22 of "CampaignDetailResponse" and one
     * ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CampaignDetailResponse").append(')')
    }
}
