/*
 * Reads and writes a single FinishedSurveyOutComeWrapper object. Three per-type adapters, fetched
 * once from Moshi, decode the matching keys as fromJson loops over the object. The constructor
 * call at the end enforces that outcome_type arrived, and toJson names all three keys in a fixed
 * order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FinishedSurveyOutComeWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FinishedSurveyOutComeWrapper>() {
    private val options = Options.of("outcome_type", "points", "reward")

    private val outcomeTypeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "outcomeType")

    /**
     * The boxed Integer type is requested so a JSON null yields null instead of failing, as
     * Moshi's primitive int adapter would.
     */
    private val pointsAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "points")

    private val rewardAdapter = moshi.adapter<Outcome.Reward?>(Outcome.Reward::class.java, emptySet(), "reward")

    override fun fromJson(reader: JsonReader): FinishedSurveyOutComeWrapper {
        var outcomeType: String? = null
        var points: Int? = null
        var reward: Outcome.Reward? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while an absent key is caught
                // at construction by missingProperty, so both cases raise a JsonDataException
                // naming outcome_type.
                0 -> outcomeType =
                    outcomeTypeAdapter.fromJson(reader) ?: throw unexpectedNull("outcomeType", "outcome_type", reader)

                1 -> points = pointsAdapter.fromJson(reader)
                2 -> reward = rewardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"points": 5} reaches here with outcomeType still null and throws;
        // {"outcome_type": "x", "points": null} yields points null and reward null.
        return FinishedSurveyOutComeWrapper(
            outcomeType = outcomeType ?: throw missingProperty("outcomeType", "outcome_type", reader),
            points = points,
            reward = reward,
        )
    }

    override fun toJson(writer: JsonWriter, value: FinishedSurveyOutComeWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outcome_type")
        outcomeTypeAdapter.toJson(writer, value.outcomeType)
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.endObject()
    }

    /**
     * 50 = 21-character prefix + 28-character type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("FinishedSurveyOutComeWrapper").append(')') }
}
