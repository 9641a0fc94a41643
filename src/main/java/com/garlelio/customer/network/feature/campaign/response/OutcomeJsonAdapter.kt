/*
 * Converts Outcome to and from JSON with Moshi's streaming reader and writer, passing each field
 * to an adapter obtained once from the Moshi instance given to the constructor. Reading stores
 * values in local variables in whatever order the keys arrive and builds the object only after the
 * closing brace, so any absent key stays null. Writing names the keys in a fixed order and passes
 * null values on to the field adapters.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OutcomeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Outcome>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is id, 1 is
     * outcome_type, 2 is points and 3 is reward.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "outcome_type", "points", "reward")

    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Long class is used so that a JSON null can come back as null rather than being
     * read as a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi
        .adapter(Long::class.javaObjectType, emptySet(), "points")

    /**
     * The nested reward is read by whatever adapter Moshi resolves for Outcome.Reward, so a reward
     * without images throws there and fails the whole outcome.
     */
    private val rewardAdapter: JsonAdapter<Outcome.Reward?> = moshi
        .adapter(Outcome.Reward::class.java, emptySet(), "reward")

    override fun fromJson(reader: JsonReader): Outcome {
        reader.beginObject()
        var id: String? = null
        var outcomeType: String? = null
        var points: Long? = null
        var reward: Outcome.Reward? = null
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value. An unknown key gives -1 and is skipped
            // together with its value, so extra fields sent by the server are tolerated.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> outcomeType = stringAdapter.fromJson(reader)
                2 -> points = longAdapter.fromJson(reader)
                3 -> reward = rewardAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Outcome(
            id = id,
            outcomeType = outcomeType,
            points = points,
            reward = reward
        )
    }

    override fun toJson(writer: JsonWriter, value: Outcome?) {
        // A null top-level value is refused; callers wrap the adapter with nullSafe() when null
        // must be written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("outcome_type")
        stringAdapter.toJson(writer, value.outcomeType)
        writer.name("points")
        longAdapter.toJson(writer, value.points)
        writer.name("reward")
        rewardAdapter.toJson(writer, value.reward)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Outcome)") }
}
