/*
 * Converts PopularCampaignEntity to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches keys against a fixed option table and decodes each value with one of
 * five adapters from the given Moshi. It keeps the results in nullable locals and builds the
 * entity after the object closes. Twelve properties are required and non-null, while numberOfTries
 * alone may be absent or null. toJson emits every property in declaration order.
 */
package com.garlelio.customer.cache.feature.home.entity

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopularCampaignEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PopularCampaignEntity>() {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must change together; numberOfTries is index 12.
     */
    private val options: Options = Options.of("id", "title", "merchantId", "campaignId",
            "description", "image", "campaignType", "gameType", "type", "orderTag", "state",
            "orderNumber", "numberOfTries")

    /**
     * Shared by id and campaignId; the name given at creation does not restrict which property
     * uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by all seven non-null String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Reads merchantId and orderNumber as 32-bit ints, so a value such as 3000000000 or 2.5 makes
     * decoding fail rather than truncate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "merchantId")

    /**
     * orderTag accepts any JSON value, decoded to a Map, List, String, Double or Boolean; a number
     * 5 is stored as 5.0.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "orderTag")

    /**
     * Typed to allow null results, and fromJson stores those results directly instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "numberOfTries")

    /**
     * Capacity 43 matches the output exactly: 21 for the prefix, 21 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PopularCampaignEntity").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps the last value. A JSON null on any
     * required property throws immediately.
     */
    override fun fromJson(reader: JsonReader): PopularCampaignEntity {
        var id: Long? = null
        var title: String? = null
        var merchantId: Int? = null
        var campaignId: Long? = null
        var description: String? = null
        var image: String? = null
        var campaignType: String? = null
        var gameType: String? = null
        var type: String? = null
        var orderTag: Any? = null
        var state: String? = null
        var orderNumber: Int? = null
        var numberOfTries: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their whole values, nested or not, are skipped, so
                    // extra fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                2 -> {
                    merchantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
                }
                3 -> {
                    campaignId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader
                    )
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader
                    )
                }
                5 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                }
                6 -> {
                    campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignType", "campaignType", reader
                    )
                }
                7 -> {
                    gameType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameType", "gameType", reader)
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                9 -> {
                    orderTag = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTag", "orderTag", reader)
                }
                10 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                11 -> {
                    orderNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                }
                12 -> {
                    // There is no null check here. An explicit null and an absent key both leave
                    // numberOfTries null, and a later null overwrites an earlier string.
                    numberOfTries = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Closing the object first means missing keys are reported only once the whole object has
        // been consumed.
        reader.endObject()
        // Each absent required key throws and names that property. For example, an object with
        // every key but orderNumber fails here, while one lacking only numberOfTries succeeds with
        // null.
        return PopularCampaignEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
            description = description ?: throw Util.missingProperty("description",
                    "description", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            campaignType = campaignType ?: throw Util.missingProperty("campaignType",
                    "campaignType", reader),
            gameType = gameType ?: throw Util.missingProperty("gameType", "gameType", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            orderTag = orderTag ?: throw Util.missingProperty("orderTag", "orderTag", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                    "orderNumber", reader),
            numberOfTries = numberOfTries
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopularCampaignEntity?) {
        // Null entities are refused; wrap this adapter with nullSafe to write a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in declaration order, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("merchantId")
        intAdapter.toJson(writer, value_.merchantId)
        writer.name("campaignId")
        longAdapter.toJson(writer, value_.campaignId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("campaignType")
        stringAdapter.toJson(writer, value_.campaignType)
        writer.name("gameType")
        stringAdapter.toJson(writer, value_.gameType)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("orderTag")
        anyAdapter.toJson(writer, value_.orderTag)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("orderNumber")
        intAdapter.toJson(writer, value_.orderNumber)
        // A null numberOfTries is written as a JSON null; whether the key then appears depends on
        // the writer's serializeNulls setting.
        writer.name("numberOfTries")
        nullableStringAdapter.toJson(writer, value_.numberOfTries)
        writer.endObject()
    }
}
