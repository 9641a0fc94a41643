/*
 * Converts a GamePlayResponse to and from JSON. The options table fixes the index each key maps
 * to, and the when branches in fromJson must follow the same order. Five string keys share one
 * nullable adapter, and "outcomes" goes through a list adapter. Only outcomes is mandatory, so
 * fromJson fails when it is null or absent, and toJson writes all six keys in the table's order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GamePlayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GamePlayResponse>() {
    /**
     * Indexes 0 to 5 here are the branch numbers in fromJson. Reordering these names without
     * reordering the branches would store values in the wrong fields.
     */
    private val options =
        Options.of("id", "acquired_via", "user_account_identifier", "campaign_id", "game_id", "outcomes")

    /**
     * Shared by all five optional identifier keys; it yields null for a JSON null.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val outcomesAdapter = moshi.adapter<List<Outcome>>(
        newParameterizedType(MutableList::class.java, Outcome::class.java),
        emptySet(),
        "outcome",
    )

    override fun fromJson(reader: JsonReader): GamePlayResponse {
        var responseId: String? = null
        var acquiredVia: String? = null
        var userAccountIdentifier: String? = null
        var campaignId: String? = null
        var gameId: String? = null
        var outcome: List<Outcome>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseId = stringAdapter.fromJson(reader)
                1 -> acquiredVia = stringAdapter.fromJson(reader)
                2 -> userAccountIdentifier = stringAdapter.fromJson(reader)
                3 -> campaignId = stringAdapter.fromJson(reader)
                4 -> gameId = stringAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only null or a missing key
                // is rejected.
                5 -> outcome =
                    outcomesAdapter.fromJson(reader) ?: throw unexpectedNull("outcome", "outcomes", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"game_id": "g1", "outcomes": []} gives gameId "g1", an empty outcome list and
        // the other four identifiers null.
        return GamePlayResponse(
            id = responseId,
            acquiredVia = acquiredVia,
            userAccountIdentifier = userAccountIdentifier,
            campaignId = campaignId,
            gameId = gameId,
            outcome = outcome ?: throw missingProperty("outcome", "outcomes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GamePlayResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("acquired_via")
        stringAdapter.toJson(writer, value.acquiredVia)
        writer.name("user_account_identifier")
        stringAdapter.toJson(writer, value.userAccountIdentifier)
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("game_id")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("outcomes")
        outcomesAdapter.toJson(writer, value.outcome)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix, 16 for the type name, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("GamePlayResponse").append(')') }
}
