/*
 * Converts a campaign reward JSON object to and from CampaignRewardsResponse with Moshi, handing
 * the nested outcome to the adapter the Moshi instance supplies for OutComeForRewardResponse.
 * fromJson reads keys in any order and sends each one through the options table to one of three
 * child adapters. It builds the object only after the closing brace, and toJson writes the five
 * keys in a fixed order. Only outcome is required: every other field may be absent or null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CampaignRewardsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignRewardsResponse>() {
    /**
     * The index of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches too.
     */
    private val options: Options = Options.of(
        "modularizable_id",
        "id",
        "outcome",
        "modularizable_type",
        "points_count",
    )

    /**
     * One Int? adapter serves modularizable_id, id and points_count; a JSON null gives a null Int
     * rather than an error.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "modularizeId",
    )

    private val outcomeAdapter: JsonAdapter<OutComeForRewardResponse?> = moshi.adapter(
        OutComeForRewardResponse::class.java,
        emptySet(),
        "outCome",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "modularizeType",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CampaignRewardsResponse)"

    override fun fromJson(reader: JsonReader): CampaignRewardsResponse {
        var modularizeId: Int? = null
        var id: Int? = null
        var outCome: OutComeForRewardResponse? = null
        var modularizeType: String? = null
        var pointsCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 and leaves the name unread for keys not in options, hence
            // skipName before skipValue; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> modularizeId = intAdapter.fromJson(reader)

                1 -> id = intAdapter.fromJson(reader)

                2 -> outCome = outcomeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outCome", "outcome", reader)

                3 -> modularizeType = stringAdapter.fromJson(reader)

                4 -> pointsCount = intAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"outcome":{...},"extra":true} yields id 5, a parsed outCome and the
        // other three fields null, with extra skipped; input without outcome fails here with
        // missingProperty, and points_count lands in the points parameter.
        return CampaignRewardsResponse(
            modularizeId = modularizeId,
            id = id,
            outCome = outCome ?: throw missingProperty("outCome", "outcome", reader),
            modularizeType = modularizeType,
            points = pointsCount,
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignRewardsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("modularizable_id")
        intAdapter.toJson(writer, value.modularizeId)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("outcome")
        outcomeAdapter.toJson(writer, value.outCome)

        writer.name("modularizable_type")
        stringAdapter.toJson(writer, value.modularizeType)

        writer.name("points_count")
        intAdapter.toJson(writer, value.points)

        writer.endObject()
    }
}
