/*
 * Parses and writes campaign configuration objects, with id as a required field and
 * number_of_tries and user_account_id as optional ones. Each key's value goes through its own
 * adapter. fromJson collects the values into nullable locals and builds CampaignConfigResponse
 * only once the closing brace is consumed.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CampaignConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignConfigResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number_of_tries", "user_account_id")

    private val gameIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gameId")

    /**
     * javaObjectType requests the boxed Integer adapter, which tolerates a JSON null, unlike the
     * primitive int adapter used for gameId.
     */
    private val tryCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tryCount")

    private val accountIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountId")

    override fun fromJson(reader: JsonReader): CampaignConfigResponse {
        reader.beginObject()
        var gameId: Int? = null
        var tryCount: Int? = null
        var accountId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = gameIdAdapter.fromJson(reader)
                    // An explicit null id is rejected here; a missing id is rejected after
                    // endObject.
                    if (gameId == null) throw Util.unexpectedNull("gameId", "id", reader)
                }
                1 -> {
                    // There is no null check, so a null number_of_tries and an absent one both
                    // leave tryCount null and cannot be told apart afterwards.
                    tryCount = tryCountAdapter.fromJson(reader)
                }
                2 -> {
                    accountId = accountIdAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (gameId == null) throw Util.missingProperty("gameId", "id", reader)
        return CampaignConfigResponse(gameId, tryCount, accountId)
    }

    override fun toJson(writer: JsonWriter, value: CampaignConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            gameIdAdapter.toJson(writer, value.gameId)
            writer.name("number_of_tries")
            // A null tryCount or accountId is passed to the writer as null. Whether the key then
            // appears with null or is dropped depends on the writer's serializeNulls setting.
            tryCountAdapter.toJson(writer, value.tryCount)
            writer.name("user_account_id")
            accountIdAdapter.toJson(writer, value.accountId)
            writer.endObject()
        }
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CampaignConfigResponse").append(')')
    }
}
