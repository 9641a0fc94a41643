/*
 * Turns campaign API responses into app and domain models: stamp cards and their detail, campaign
 * config and details, game plays, rewards, the next move, terms, and surveys with their outcomes.
 * Each public method is a suspend call that makes one CampaignApi request, passes it through
 * unwrapResponse and maps its data field. Most methods default a missing value to zero, false, an
 * empty string or an empty list rather than failing. The class keeps no state of its own between
 * calls. getSurveyCampaignDetail, answerSurvey and finishSurvey all take the same game id, and the
 * two private stampOutcome overloads apply one outcome mapping to both the list and the detail
 * responses.
 */
package com.garlelio.customer.network.feature.campaign.datasource_impl

import api.CampaignApi
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.t1_2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.domain.feature.campaign.model.Answer
import com.garlelio.customer.domain.feature.campaign.model.Merchant
import com.garlelio.customer.domain.feature.campaign.model.QuestionType
import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail
import com.garlelio.customer.domain.feature.campaign.model.SurveyNoOutComeWrapper
import com.garlelio.customer.domain.feature.campaign.model.SurveyOutComeWrapper
import com.garlelio.customer.domain.feature.campaign.model.SurveyOutcome
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion
import com.garlelio.customer.network.feature.campaign.response.BodySurveyAnswer
import com.garlelio.customer.network.feature.campaign.response.CampaignRewardsResponse
import com.garlelio.customer.network.feature.campaign.response.Choice
import com.garlelio.customer.network.feature.campaign.response.NextMoveResponse
import com.garlelio.customer.network.feature.campaign.response.StampCardDetailResponse
import com.garlelio.customer.network.feature.campaign.response.StampCardResponse
import config.ConfigProvider
import app.date.DateFormatter
import extensions.orFalse
import extensions.orZero
import extensions.orZeroLong
import language.LanguageManager
import campaign.wheel.CampaignMapper
import app.model.campaign.CampaignConfigLatest
import app.model.campaign.CampaignReward
import app.model.campaign.DisplayProperties2
import app.model.campaign.GamePlay
import app.model.campaign.MerchantSummary
import app.model.campaign.RewardImage2
import app.model.campaign.Stamp
import app.model.campaign.StampCard
import app.model.campaign.StampCardDetail
import app.model.campaign.StampOutcome
import app.model.campaign.StickerSlot
import app.model.campaign.Vouchers
import network.unwrapResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Holds only injected collaborators and no state of its own. Only api, campaignDetailMapper and
 * languageManager have members called on them; homeStampCardMapper, stampCardDetailMapper,
 * campaignConfigMapper and gamePlayMapper appear only as receivers of run blocks.
 */
class CampaignNetworkDSourceImpl(private val api: CampaignApi,
    // DetailMapper, StampCardMapper and GamePlayMapper in the DI graph; the mapping is done inline
    // below, in their scope, and nothing on them is called.
    private val homeStampCardMapper: Any?,
    private val stampCardDetailMapper: Any?,
    private val campaignDetailMapper: CampaignMapper, private val campaignConfigMapper: ConfigProvider, private val gamePlayMapper: Any?,
    private val languageManager: LanguageManager) {

    /**
     * A null data field gives an empty list. A null card inside the list still gives a StampCard,
     * with 0 for numbers, "" for texts, empty lists, and a MerchantSummary of 0, "" and "".
     */
    suspend fun getHomeStampCards() = api.stampCards().unwrapResponse().data?.let { cards ->
        homeStampCardMapper.run {
            cards.map { card ->
                StampCard(
                    card?.id.orZero(),
                    card?.state ?: "",
                    card?.campaignId.orZero(),
                    card?.cols.orZero(),
                    card?.rows.orZero(),
                    card?.totalSlots.orZero(),
                    card?.rewardPositions ?: listOf<Int>(),
                    card?.outcomes?.map { stampOutcome(it) } ?: listOf<StampOutcome>(),
                    card?.stamps.orZero(),
                    card?.expiresAt ?: "",
                    MerchantSummary(
                        card?.merchant?.id.orZero(),
                        card?.merchant?.name ?: "",
                        card?.merchant?.image ?: ""
                    )
                )
            }
        }
    } ?: listOf()

    /**
     * Maps one outcome of the stamp card list. Fields read through toString, such as
     * totalReferreeLimit, probability, deletedAt and both option fields, turn a null into the text
     * "null" rather than "". A caller therefore sees "null" for a missing probability. vouchers
     * stays null when absent; otherwise its validTo is formatted with the pattern "MMMM dd, yyyy",
     * and a missing validTo gives "".
     */
    private fun stampOutcome(it: StampCardResponse.Outcome?) = StampOutcome(
        it?.id.orZero(),
        it?.campaignId.orZero(),
        it?.modularizableType ?: "",
        it?.modularizableId.orZero(),
        it?.createdAt ?: "",
        it?.updatedAt ?: "",
        it?.ordering.orZero(),
        it?.refereeRequiredForReward.orZero(),
        it?.totalRewardLimit.orZero(),
        it?.totalUserLimit.orZero(),
        it?.awardToReferral.orFalse(),
        it?.awardToReferee.orFalse(),
        it?.totalReferreeLimit.toString(),
        it?.position.orZero(),
        it?.totalReferreeRewardLimit.toString(),
        it?.probability.toString(),
        it?.deletedAt.toString(),
        it?.pointsCount.orZero(),
        it?.campaignType ?: "",
        it?.campaignOptions.toString(),
        it?.modularizableOptions.toString(),
        it?.expiresAt ?: "",
        it?.vouchers?.let { voucher ->
            Vouchers(
                voucher.id.orZero(),
                voucher.voucherCode.toString(),
                voucher.validTo?.let { DateFormatter.format(6, it, "MMMM dd, yyyy", false) } ?: ""
            )
        },
        it?.state ?: "",
        it?.image ?: "",
        it?.name ?: ""
    )

    /** The same mapping for the outcomes of a stamp card's detail. */
    private fun stampOutcome(it: StampCardDetailResponse.Outcome?) = StampOutcome(
        it?.id.orZero(),
        it?.campaignId.orZero(),
        it?.modularizableType ?: "",
        it?.modularizableId.orZero(),
        it?.createdAt ?: "",
        it?.updatedAt ?: "",
        it?.ordering.orZero(),
        it?.refereeRequiredForReward.orZero(),
        it?.totalRewardLimit.orZero(),
        it?.totalUserLimit.orZero(),
        it?.awardToReferral.orFalse(),
        it?.awardToReferee.orFalse(),
        it?.totalReferreeLimit.toString(),
        it?.position.orZero(),
        it?.totalReferreeRewardLimit.toString(),
        it?.probability.toString(),
        it?.deletedAt.toString(),
        it?.pointsCount.orZero(),
        it?.campaignType ?: "",
        it?.campaignOptions.toString(),
        it?.modularizableOptions.toString(),
        it?.expiresAt ?: "",
        it?.vouchers?.let { voucher ->
            Vouchers(
                voucher.id.orZero(),
                voucher.voucherCode.toString(),
                voucher.validTo?.let { DateFormatter.format(6, it, "MMMM dd, yyyy", false) } ?: ""
            )
        },
        it?.state ?: "",
        it?.image ?: "",
        it?.name ?: ""
    )

    /**
     * Unlike getHomeStampCards, data is read with let and not ?.let. A null data field therefore
     * still yields a StampCardDetail, with zero and empty defaults, a null expiresAt and no
     * sticker slots.
     */
    suspend fun getStampCardDetails(campaignID: Int) =
        api.stampCardDetail(campaignID).unwrapResponse().data.let {
            stampCardDetailMapper.run {
                // The four sticker images of the card, by state: a gift (reward) slot or a stamp
                // slot, active (stamped) or not. A missing image gives an empty string.
                val giftActive = it?.displayProperties?.giftActiveImage?.value?.imageUrl ?: ""
                val stampActive = it?.displayProperties?.stampActiveImage?.value?.imageUrl ?: ""
                val giftInactive = it?.displayProperties?.giftInactiveImage?.value?.imageUrl ?: ""
                val stampInactive = it?.displayProperties?.stampInactiveImage?.value?.imageUrl ?: ""
                // The campaign and merchant fields stay null here; the repository fills them from
                // the campaign's details.
                StampCardDetail(
                    it?.id.orZero(),
                    it?.state ?: "",
                    it?.campaignId.orZero(),
                    it?.cols.orZero(),
                    it?.rows.orZero(),
                    it?.totalSlots.orZero(),
                    it?.rewardPositions ?: listOf<Int>(),
                    it?.outcomes?.map { stampOutcome(it) } ?: listOf<StampOutcome>(),
                    it?.stamps?.map {
                        // As with the outcome fields, a null triggerType becomes the text "null".
                        Stamp(
                            it?.id.orZero(),
                            it?.userAccountId.orZero(),
                            it?.state ?: "",
                            it?.campaignId.orZero(),
                            it?.vouchers ?: listOf<Any>(),
                            it?.outcomes ?: listOf<Any>(),
                            it?.triggerType.toString()
                        )
                    } ?: listOf<Stamp>(),
                    it?.expiresAt,
                    DisplayProperties2(giftActive, stampActive, giftInactive, stampInactive),
                    // A slot count of zero or less makes the range empty, so the card has no
                    // sticker slots.
                    (1..(it?.totalSlots.orZero())).toList().mapIndexed { index, _ ->
                        val slot = index + 1
                        // A slot counts as printed when the number of stamps is at least its
                        // 1-based number, so stamps fill slots from slot 1 upward. With 3 stamps on a 10-slot card, slots 1 to 3 are
                        // printed and 4 to 10 are empty.
                        val isPrinted = it?.stamps?.size.orZero() >= slot
                        // rewardPositions are compared with the 1-based slot number. With
                        // rewardPositions [5, 10], slots 5 and 10 are premium. A missing list
                        // makes no slot premium.
                        val isPremium = it?.rewardPositions?.contains(slot).orFalse()
                        // Background depends on whether the slot is stamped and whether it is premium
                        // (one of the reward positions): a printed premium slot shows the active
                        // gift, a printed slot the active stamp, an empty premium slot the inactive
                        // gift and any other slot the inactive stamp.
                        val backgroundType = if (isPrinted) {
                            if (isPremium) giftActive else stampActive
                        } else {
                            if (isPremium) giftInactive else stampInactive
                        }
                        // The slot carries its 1-based number, the chosen image URL and both
                        // flags, so a caller can draw it without reading the stamps or reward
                        // positions again.
                        StickerSlot(
                            slot, backgroundType, isPrinted, isPremium
                        )
                    },
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

    /**
     * A missing tryCount maps to "∞"; otherwise its text is used, so tryCount 3 gives "3". A null
     * data field gives game id 0 and a null count, not "∞", because the inner let is then never
     * run.
     */
    suspend fun getCampaignConfig(campaignID: Int) =
        api.getCampaignConfig(campaignID).unwrapResponse().data.let {
            campaignConfigMapper.run {
                CampaignConfigLatest(
                    it?.gameId.orZero(),
                    it?.let { config -> config.tryCount?.toString() ?: "∞" },
                )
            }
        }

    /**
     * Passes the raw data field, null included, to campaignDetailMapper.modelToEntity; that mapper
     * decides what a null yields.
     */
    suspend fun getCampaignDetails(campaignID: Int) =
        campaignDetailMapper.modelToEntity(
            api.getCampaignDetails(campaignID).unwrapResponse().data
        )

    /**
     * Works like getCampaignDetails, but calls the non-stamp endpoint and hands its data to the
     * same mapper.
     */
    suspend fun getNonStampCampaignDetail(id: Int) =
        campaignDetailMapper.modelToEntity(
            api.getNonStampCampaignDetails(id).unwrapResponse().data
        )

    /**
     * Numeric ids go through toInt and then orZero, so a missing id gives 0. A null data field
     * still yields a GamePlay filled with these defaults.
     */
    suspend fun getGamePlay(gameID: Int) =
        api.gamePlay(gameID).unwrapResponse().data.let {
            gamePlayMapper.run {
                // Logs the first reward name under the tag "TestingDataLIst" before mapping. This
                // log is the method's only side effect.
                LogInstrumentation.d("TestingDataLIst", "data is " + (it?.outcome?.firstOrNull()?.reward?.name ?: ""))
                // Only the first outcome feeds the reward fields.
                val outcome = it?.outcome?.firstOrNull()
                // The image is the first one whose type contains "thumbnail" in any letter case,
                // so a type of "Thumbnail_Small" matches; when none matches, both image fields are
                // "". Points of 25 become "25". With no outcome at all, the reward fields become 0
                // and "".
                GamePlay(
                    it?.id?.toInt().orZero(),
                    it?.gameId?.toInt().orZero(),
                    it?.userAccountIdentifier ?: "",
                    it?.acquiredVia ?: "",
                    it?.campaignId?.toInt().orZero(),
                    outcome?.reward?.id?.toInt().orZero(),
                    t1_2.o(outcome?.outcomeType ?: ""),
                    outcome?.reward?.name ?: "",
                    outcome?.reward?.description ?: "",
                    outcome?.reward?.image?.firstOrNull { image ->
                        image.type?.lowercase()?.contains("thumbnail") ?: false
                    }?.let { image -> RewardImage2(image.type ?: "", image.url ?: "") } ?: RewardImage2("", ""),
                    outcome?.points?.toString() ?: ""
                )
            }
        }

    /**
     * A null data field gives an empty list. Each kept reward gets a null second field and the
     * fixed colour text "#000000". For example, points 50 give "50 points", and no points with the
     * name "Free Coffee" give "Free Coffee".
     */
    suspend fun getCampaignRewards(gameID: Int) =
        api.campaignRewards(gameID).unwrapResponse().data?.filter {
            // Keeps an outcome only when its lowercased name does not contain "no outcome". "No
            // Outcome" is dropped, and so is a null name, because the null result falls to
            // orFalse.
            it.outcome.name?.lowercase()?.let { name -> !name.contains("no outcome") }.orFalse()
        }?.map {
            // The name prefers "<points> points" and falls back to the outcome name. The reward id
            // is the outcome id.
            CampaignReward(
                it.points?.let { points -> "$points points" } ?: (it.outcome.name ?: ""),
                null,
                "#000000",
                it.outcome.id.orZero()
            )
        } ?: listOf()

    /**
     * Returns the id of the next move, read through the nextMove property at the end of the file.
     * A missing data field, move or id gives 0.
     */
    suspend fun getNextMoveId(gameID: Int) =
        api.nextMove(gameID).unwrapResponse().data.let {
            it?.nextMove?.id.orZero()
        }

    /**
     * A null data field or a null terms text gives an empty string.
     */
    suspend fun getTermAndConditions(gameID: Int) =
        api.termsAndConditions(gameID).unwrapResponse().data?.termAndConditions ?: ""

    /**
     * Unlike the other calls, this one throws NullPointerException when the response carries no
     * data. Texts are read in the app language.
     */
    suspend fun getSurveyCampaignDetail(gameID: Int) =
        api.campaignSurvey(gameID).unwrapResponse().data!!.let {
            // The language is read once and used for every localized text below.
            languageManager.preferences.getLanguage().let { language ->
                val display = it.displayProperties
                // The survey image is the URL of the first image, or null when there is none;
                // name, terms and description default to "". As an example of the question
                // mapping, two choices "Yes" and "No" give answers at positions "0" and "1".
                SurveyCampaignDetail(
                    B1_2.s(language, display.landingPage.btnText),
                    display.btnStartTextColor,
                    display.btnStarBtnColor,
                    it.id,
                    it.name ?: "",
                    it.termAndCondition ?: "",
                    it.desc ?: "",
                    it.image.firstOrNull()?.url,
                    ArrayList(display.questions.map {
                        // "free_text" always becomes TEXT. Otherwise multiple == true gives
                        // CHECKBOX, and false gives RADIO. Each answer carries its 0-based
                        // position as a string, and a question that is not required is optional.
                        SurveyQuestion(
                            id = it.id,
                            title = B1_2.s(language, it.question),
                            desc = B1_2.s(language, it.description),
                            questionType = if (it.payload.type == "free_text") QuestionType.TEXT else if (it.payload.multiple) QuestionType.CHECKBOX else QuestionType.RADIO,
                            answers = ArrayList(it.payload.choices.mapIndexed { index: Int, surveyAnswer: Choice -> Answer(surveyAnswer.answerId, B1_2.s(language, surveyAnswer.answer), index.toString()) }),
                            isOptional = !it.required,
                            isOtherOptionsIncluded = it.payload.isOtherOptionsEnabled ?: false
                        )
                    }),
                    it.merchant.let {
                        // The merchant's image is the URL of its first image, or null when it has
                        // no images.
                        Merchant(it.name, it.images.firstOrNull()?.url)
                    },
                    SurveyOutComeWrapper(
                        title = B1_2.s(language, display.outCome.title),
                        desc = B1_2.s(language, display.outCome.desc),
                        btnText = B1_2.s(language, display.outCome.btnText)
                    ),
                    SurveyNoOutComeWrapper(
                        title = B1_2.s(language, display.noOutCome.title),
                        desc = B1_2.s(language, display.noOutCome.desc),
                        btnText = B1_2.s(language, display.noOutCome.btnText)
                    ),
                    display.fontColor,
                    display.bgImage.bgImageValue.imageUrl,
                )
            }
        }

    /**
     * The same list is passed as both list fields of BodySurveyAnswer. The response is unwrapped
     * and its data ignored, so the method returns Unit.
     */
    suspend fun answerSurvey(gameID: Int, flow: String, body: ArrayList<String>) {
        val bodyShit = BodySurveyAnswer(flow, body, body)
        api.answerSurvey(gameID, bodyShit).unwrapResponse()
    }

    /**
     * Returns null when the response has no data. The reward type, points, name, description and
     * image all come from the first outcome only.
     */
    suspend fun finishSurvey(gameID: Int): SurveyOutcome? {
        return api.finishSurvey(gameID).unwrapResponse().data?.run {
            SurveyOutcome(
                rewardType = t1_2.o(outcomes?.firstOrNull()?.outcomeType ?: ""),
                points = this.outcomes.run {
                    // Points are formatted with at most two decimals, comma grouping and English
                    // symbols, whatever the device locale. For example, 1234.5 gives "1,234.5" and
                    // 1000 gives "1,000". When there are no points, the result is null.
                    try {
                        this?.firstOrNull()?.points?.let {
                            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(
                                it.orZero().toDouble()
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception during formatting makes the points null instead of failing
                        // the whole outcome.
                        null
                    }
                },
                rewardName = this.outcomes.run {
                    this?.firstOrNull()?.reward?.name
                } ?: "",
                rewardDesc = this.outcomes?.firstOrNull()?.reward?.description ?: "",
                image = this.outcomes.run {
                    // The image is the URL of the first image whose type contains "thumbnail".
                    // When no image matches, the result is null; a matching image without a URL
                    // gives "".
                    this?.firstOrNull()?.reward?.image?.firstOrNull { it.type?.lowercase()?.contains("thumbnail") ?: false }?.let { it.url ?: "" }
                },
                // The outcome's title, text and button come from the survey's details, not
                // from this answer.
                title = null,
                desc = null,
                btnText = null,
            )
        }
    }
}

/** The rewards response's outcome and the next move's data, by the names this file reads them. */
private val CampaignRewardsResponse.outcome get() = outCome
/**
 * getNextMoveId reads nextMove through this property, so nextMove?.id is the id inside the
 * response's data.
 */
private val NextMoveResponse.nextMove get() = data
