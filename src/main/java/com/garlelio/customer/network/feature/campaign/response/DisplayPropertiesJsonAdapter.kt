/*
 * Converts the display-properties JSON object to and from DisplayProperties. fromJson collects
 * each of the eight keys into a nullable local through one of five child adapters obtained from
 * Moshi, and it skips unknown keys. After the closing brace it builds the object and fails on any
 * key that never appeared. toJson writes all eight keys in the options order, and every key is
 * required and non-null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DisplayPropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayProperties>() {
    /**
     * Position in this list is the branch number in fromJson, so 5 is outcome and 6 is nooutcome;
     * changing the order requires renumbering the when branches.
     */
    private val options: Options = Options.of(
        "questions",
        "cta_button_colour",
        "cta_button_text_colour",
        "font_colour",
        "landing_page",
        "outcome",
        "nooutcome",
        "background_image",
    )

    /**
     * A parameterized List<QuestionWrapperResponse> type makes Moshi build a collection adapter
     * that decodes each element with the QuestionWrapperResponse adapter; the bare List class
     * would carry no element type.
     */
    private val questionsAdapter: JsonAdapter<List<QuestionWrapperResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            QuestionWrapperResponse::class.java,
        ),
        emptySet(),
        "questions",
    )

    /**
     * Shared by the three colour keys; the values pass through as raw strings with no format
     * check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "btnStarBtnColor",
    )

    private val landingPageAdapter: JsonAdapter<BtnTextWrapperResponse?> = moshi.adapter(
        BtnTextWrapperResponse::class.java,
        emptySet(),
        "landingPage",
    )

    /**
     * Also serves nooutcome, since both keys hold a SurveyOutComeResponse.
     */
    private val outComeAdapter: JsonAdapter<SurveyOutComeResponse?> = moshi.adapter(
        SurveyOutComeResponse::class.java,
        emptySet(),
        "outCome",
    )
    private val bgImageAdapter: JsonAdapter<BackgroundImageWrapper?> = moshi.adapter(
        BackgroundImageWrapper::class.java,
        emptySet(),
        "bgImage",
    )

    override fun toString(): String = "GeneratedJsonAdapter(DisplayProperties)"

    override fun fromJson(reader: JsonReader): DisplayProperties {
        var questions: List<QuestionWrapperResponse>? = null
        var btnStarBtnColor: String? = null
        var btnStartTextColor: String? = null
        var fontColor: String? = null
        var landingPage: BtnTextWrapperResponse? = null
        var outCome: SurveyOutComeResponse? = null
        var noOutCome: SurveyOutComeResponse? = null
        var bgImage: BackgroundImageWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch throws unexpectedNull as soon as a key carries JSON null, before the
            // rest of the object is read; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> questions =
                    questionsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("questions", "questions", reader)

                1 -> btnStarBtnColor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("btnStarBtnColor", "cta_button_colour", reader)

                2 -> btnStartTextColor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("btnStartTextColor", "cta_button_text_colour", reader)

                3 -> fontColor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fontColor", "font_colour", reader)

                4 -> landingPage = landingPageAdapter.fromJson(reader)
                    ?: throw unexpectedNull("landingPage", "landing_page", reader)

                5 -> outCome = outComeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outCome", "outcome", reader)

                6 -> noOutCome = outComeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("noOutCome", "nooutcome", reader)

                7 -> bgImage = bgImageAdapter.fromJson(reader)
                    ?: throw unexpectedNull("bgImage", "background_image", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor-argument order, so with both questions and
        // font_colour absent the error names questions. An object with every key but nooutcome
        // passes the loop and fails at the noOutCome argument with missingProperty.
        return DisplayProperties(
            questions = questions ?: throw missingProperty("questions", "questions", reader),
            btnStarBtnColor =
                btnStarBtnColor
                    ?: throw missingProperty("btnStarBtnColor", "cta_button_colour", reader),
            btnStartTextColor =
                btnStartTextColor
                    ?: throw missingProperty(
                        "btnStartTextColor",
                        "cta_button_text_colour",
                        reader,
                    ),
            fontColor = fontColor ?: throw missingProperty("fontColor", "font_colour", reader),
            landingPage =
                landingPage ?: throw missingProperty("landingPage", "landing_page", reader),
            outCome = outCome ?: throw missingProperty("outCome", "outcome", reader),
            noOutCome = noOutCome ?: throw missingProperty("noOutCome", "nooutcome", reader),
            bgImage = bgImage ?: throw missingProperty("bgImage", "background_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DisplayProperties?) {
        // A null DisplayProperties is refused with NullPointerException rather than written as
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("questions")
        questionsAdapter.toJson(writer, value.questions)

        writer.name("cta_button_colour")
        stringAdapter.toJson(writer, value.btnStarBtnColor)

        writer.name("cta_button_text_colour")
        stringAdapter.toJson(writer, value.btnStartTextColor)

        writer.name("font_colour")
        stringAdapter.toJson(writer, value.fontColor)

        writer.name("landing_page")
        landingPageAdapter.toJson(writer, value.landingPage)

        writer.name("outcome")
        outComeAdapter.toJson(writer, value.outCome)

        writer.name("nooutcome")
        // The no-outcome value reuses the outcome adapter, so both are serialized the same way.
        outComeAdapter.toJson(writer, value.noOutCome)

        writer.name("background_image")
        bgImageAdapter.toJson(writer, value.bgImage)

        writer.endObject()
    }
}
