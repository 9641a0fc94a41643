/*
 * Converts SpinWheelDisplayProperties to and from JSON with Moshi. The constructor builds one
 * child adapter per value type from the given Moshi. fromJson walks the object's keys once,
 * matches each key against options by index, stores the result in a local, and builds the data
 * class at the end. The two outcome fields are required and parsing fails when either is null or
 * absent, while the other seven may be missing. toJson writes all nine keys in a fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpinWheelDisplayPropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpinWheelDisplayProperties>() {
    /**
     * Key order here fixes the indices that selectName returns, so the when branches in fromJson
     * must follow the same order; adding or moving a key means changing both.
     */
    private val options: Options = Options.of(
        "wedges",
        "pointer_image",
        "background_image",
        "header",
        "play_button_text",
        "play_button_colour",
        "play_button_text_colour",
        "nooutcome",
        "outcome",
    )

    private val wedgesAdapter: JsonAdapter<List<Wedges>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Wedges::class.java), emptySet(), "wedges"
    )

    /**
     * Shared by pointer_image and background_image; the last argument is only a field name used in
     * messages, so it names just the first of them.
     */
    private val wedgesImageAdapter: JsonAdapter<WedgesImage> = moshi.adapter(
        WedgesImage::class.java, emptySet(), "pointerImage"
    )

    private val gameHeaderAdapter: JsonAdapter<GameHeader> = moshi.adapter(
        GameHeader::class.java, emptySet(), "gameHeader"
    )

    /**
     * One String adapter serves all three play-button fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "playBtnText"
    )

    private val noOutComeResponseAdapter: JsonAdapter<NoOutComeResponse> = moshi.adapter(
        NoOutComeResponse::class.java, emptySet(), "noOutCome"
    )

    private val outComeResponseAdapter: JsonAdapter<OutComeResponse> = moshi.adapter(
        OutComeResponse::class.java, emptySet(), "outCome"
    )

    override fun fromJson(reader: JsonReader): SpinWheelDisplayProperties? {
        reader.beginObject()
        var wedges: List<Wedges>? = null
        var pointerImage: WedgesImage? = null
        var backgroundImage: WedgesImage? = null
        var gameHeader: GameHeader? = null
        var playBtnText: String? = null
        var playBtnColor: String? = null
        var playBtnTextColor: String? = null
        var noOutCome: NoOutComeResponse? = null
        var outCome: OutComeResponse? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value, and a key
            // that never appears leaves its variable null.
            when (reader.selectName(options)) {
                0 -> wedges = wedgesAdapter.fromJson(reader)
                1 -> pointerImage = wedgesImageAdapter.fromJson(reader)
                2 -> backgroundImage = wedgesImageAdapter.fromJson(reader)
                3 -> gameHeader = gameHeaderAdapter.fromJson(reader)
                4 -> playBtnText = stringAdapter.fromJson(reader)
                5 -> playBtnColor = stringAdapter.fromJson(reader)
                6 -> playBtnTextColor = stringAdapter.fromJson(reader)
                // When the key is present but its adapter returns null, this throws a
                // JsonDataException naming both the Kotlin property and the JSON key.
                7 -> noOutCome = noOutComeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "noOutCome",
                        "nooutcome",
                        reader
                    )

                8 -> outCome = outComeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "outCome",
                        "outcome",
                        reader
                    )

                -1 -> {
                    // selectName returns -1 without consuming an unmatched key, so the name must
                    // be skipped before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported through missingProperty, separately from
        // the explicit-null case above; for example, an object with nooutcome but no outcome key
        // fails here on outCome.
        return SpinWheelDisplayProperties(
            wedges = wedges,
            pointerImage = pointerImage,
            backgroundImage = backgroundImage,
            gameHeader = gameHeader,
            playBtnText = playBtnText,
            playBtnColor = playBtnColor,
            playBtnTextColor = playBtnTextColor,
            noOutCome = noOutCome ?: throw Util.missingProperty("noOutCome", "nooutcome", reader),
            outCome = outCome ?: throw Util.missingProperty("outCome", "outcome", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SpinWheelDisplayProperties?) {
        // Only non-null values are accepted; callers writing a nullable value must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional properties are still handed to their adapters; whether a key with a null
        // value appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("wedges")
        wedgesAdapter.toJson(writer, value.wedges)
        writer.name("pointer_image")
        wedgesImageAdapter.toJson(writer, value.pointerImage)
        writer.name("background_image")
        wedgesImageAdapter.toJson(writer, value.backgroundImage)
        writer.name("header")
        gameHeaderAdapter.toJson(writer, value.gameHeader)
        writer.name("play_button_text")
        stringAdapter.toJson(writer, value.playBtnText)
        writer.name("play_button_colour")
        stringAdapter.toJson(writer, value.playBtnColor)
        writer.name("play_button_text_colour")
        stringAdapter.toJson(writer, value.playBtnTextColor)
        writer.name("nooutcome")
        noOutComeResponseAdapter.toJson(writer, value.noOutCome)
        writer.name("outcome")
        outComeResponseAdapter.toJson(writer, value.outCome)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 48 equals the label's length: 21 for the prefix and opening parenthesis, 26 for
        // the class name, 1 for the closing parenthesis.
        return buildString(48) { append("GeneratedJsonAdapter(SpinWheelDisplayProperties)") }
    }
}
