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
import com.garlelio.customer.network.feature.campaign.response.Choice
import config.ConfigProvider
import app.date.DateFormatter
import extensions.orFalse
import extensions.orZero
import extensions.orZeroLong
import language.LanguageManager
import campaign.wheel.CampaignMapper
import mapper.GamePlayMapper
import mapper.HomeStampCardMapper
import mapper.StampCardDetailMapper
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
import network.unwrap
import preferences.LanguagePreferences
import time.TimeConverter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Maps campaign API responses to app models, replacing absent values with 0, "", false or empty
 * lists rather than passing nulls on.
 */
class CampaignNetworkDSourceImpl(private val api: CampaignApi, private val homeStampCardMapper: HomeStampCardMapper,
    private val stampCardDetailMapper: StampCardDetailMapper,
    private val campaignDetailMapper: CampaignMapper, private val campaignConfigMapper: ConfigProvider, private val gamePlayMapper: GamePlayMapper,
    private val languageManager: LanguageManager) {

    /**
     * Null data gives an empty list. Null card entries are kept and mapped to default-filled
     * cards, not dropped.
     */
    suspend fun getHomeStampCards() = api.stampCards().unwrap().data?.let { cards ->
        homeStampCardMapper.run {
            // Each field falls back to 0, "", false or an empty list, so cards never hold nulls
            // except voucher.
            cards.map { card ->
                StampCard(
                    id = card?.id.orZero(),
                    title = card?.campaignName ?: "",
                    bgType = card?.backgroundType.orZero(),
                    bgLight = card?.colorLight.orZero(),
                    bgDark = card?.colorDark.orZero(),
                    textColor = card?.textColor.orZero(),
                    stickers = card?.myStamps?.map { it.orZero() } ?: listOf(),
                    outcomes = card?.outcomes?.map {
                        // Nullable values passed through toString() become the literal text
                        // "null", not an empty string.
                        StampOutcome(
                            id = it?.id.orZero(),
                            outcomeOrder = it?.outcomeOrder.orZero(),
                            outcomeType = it?.outcomeType ?: "",
                            requiredStampCount = it?.requiredStampCount.orZero(),
                            outcomeName = it?.outcomeName ?: "",
                            outcomeTitle = it?.outcomeTitle ?: "",
                            pointsPerItem = it?.pointsPerItem.orZero(),
                            points = it?.points.orZero(),
                            voucherPoints = it?.voucherPoints.orZero(),
                            spaceVoucherPoints = it?.spaceVoucherPoints.orZero(),
                            qualifyJpoint = it?.qualifyJpoint.orFalse(),
                            qualifySpot = it?.qualifyItem.orFalse(),
                            item0Requirement = it?.item0Requirement.toString(),
                            item1Requirement = it?.item1Requirement.toString(),
                            tierLevel = it?.tierLevel ?: "",
                            myTierLevel = it?.myTierLevel.orZero(),
                            item0Multiplier = it?.item0Multiplier.toString(),
                            item1Multiplier = it?.item1Multiplier.toString(),
                            item0Reward = it?.item0Reward.toString(),
                            item1Reward = it?.item1Reward.toString(),
                            voucherPoints2 = it?.item1Threshold.orZero(),
                            rewardType = it?.rewardType ?: "",
                            voucher = if (it?.voucher != null) {
                                // A missing expiry date gives an empty string. A missing voucher
                                // leaves the field null.
                                Vouchers(
                                    voucherId = it.voucher.voucherId.orZero(),
                                    validFor = it.voucher.validFor.toString(),
                                    expiry = it.voucher.expiryDate?.let { DateFormatter.format(6, it, "MMMM dd, yyyy", false) }
                                        ?: ""
                                )
                            } else null,
                            eventName = it?.eventName ?: "",
                            deliveryMethod = it?.deliveryMethod ?: "",
                            deliverLevel = it?.deliverLevel ?: ""
                        )
                    } ?: listOf(),
                    timesCompleted = card?.timesCompleted.orZero(),
                    image = card?.image ?: "",
                    merchant = MerchantSummary(
                        id = card?.merchant?.id.orZero(),
                        name = card?.merchant?.name ?: "",
                        logo = card?.merchant?.logo ?: ""
                    )
                )
            }
        }
    } ?: listOf()

    /**
     * Null data still yields a StampCardDetail filled with zeros, empty strings and empty lists. A
     * slot count of zero or less makes the range empty, so the card has no sticker slots.
     */
    suspend fun getStampCardDetails(campaignID: Int) =
        api.stampCardDetail(campaignID).unwrap().data.let {
            stampCardDetailMapper.run {
                StampCardDetail(
                    id = it?.id.orZero(),
                    name = it?.name ?: "",
                    bgType = it?.backgroundType.orZero(),
                    bgLight = it?.colorLight.orZero(),
                    bgDark = it?.colorDark.orZero(),
                    textColor = it?.slots.orZero(),
                    stickers = it?.premiumSlots?.map { it.orZero() } ?: listOf(),
                    outcomes = it?.outcomes?.map {
                        StampOutcome(
                            id = it?.id.orZero(),
                            outcomeOrder = it?.outcomeOrder.orZero(),
                            outcomeType = it?.outcomeType ?: "",
                            requiredStampCount = it?.requiredStampCount.orZero(),
                            outcomeName = it?.outcomeName ?: "",
                            outcomeTitle = it?.outcomeTitle ?: "",
                            pointsPerItem = it?.pointsPerItem.orZero(),
                            points = it?.points.orZero(),
                            voucherPoints = it?.voucherPoints.orZero(),
                            spaceVoucherPoints = it?.spaceVoucherPoints.orZero(),
                            qualifyJpoint = it?.qualifyJpoint.orFalse(),
                            qualifySpot = it?.qualifyItem.orFalse(),
                            item0Requirement = it?.item0Requirement.toString(),
                            item1Requirement = it?.item1Requirement.toString(),
                            tierLevel = it?.tierLevel ?: "",
                            myTierLevel = it?.myTierLevel.orZero(),
                            item0Multiplier = it?.item0Multiplier.toString(),
                            item1Multiplier = it?.item1Multiplier.toString(),
                            item0Reward = it?.item0Reward.toString(),
                            item1Reward = it?.item1Reward.toString(),
                            voucherPoints2 = it?.item1Threshold.orZero(),
                            rewardType = it?.rewardType ?: "",
                            voucher = if (it?.voucher != null) {
                                // A missing expiry date gives an empty string. A missing voucher
                                // leaves the field null.
                                Vouchers(
                                    voucherId = it.voucher.voucherId.orZero(),
                                    validFor = it.voucher.validFor.toString(),
                                    expiry = it.voucher.expiryDate?.let { DateFormatter.format(6, it, "MMMM dd, yyyy", false) }
                                        ?: ""
                                )
                            } else null,
                            eventName = it?.eventName ?: "",
                            deliveryMethod = it?.deliveryMethod ?: "",
                            deliverLevel = it?.deliverLevel ?: ""
                        )
                    } ?: listOf(),
                    myStamps = it?.myStamps?.map {
                        // As with the outcome fields, a null additionalData becomes the text
                        // "null".
                        Stamp(
                            id = it?.id.orZero(),
                            stampSlot = it?.stampSlot.orZero(),
                            stamper = it?.stamper ?: "",
                            stampedAt = it?.stampedAt.orZero(),
                            enumerator1Ids = it?.enumerator1Ids ?: listOf(),
                            enumerator2Ids = it?.enumerator2Ids ?: listOf(),
                            additionalData = it?.additionalData.toString()
                        )
                    } ?: listOf(),
                    status = it?.status ?: "",
                    displayProperties = DisplayProperties2(
                        LEVEL1to4 = it?.stateProperties?.level1to4?.displayName?.en ?: "",
                        LEVEL5to8 = it?.stateProperties?.level5to8?.displayName?.en ?: "",
                        LEVEL9to12 = it?.stateProperties?.level9to12?.displayName?.en ?: "",
                        all = it?.stateProperties?.all?.displayName?.en ?: ""
                    ),
                    stickerSlots = (1..(it?.slots.orZero())).toList().mapIndexed { index, _ ->
                        val slot = index + 1
                        // A slot counts as printed when the number of stamps is at least its
                        // 1-based number, so stamps fill slots from slot 1 upward whatever their
                        // own stampSlot says. With 3 stamps on a 10-slot card, slots 1 to 3 are
                        // printed and 4 to 10 are empty.
                        val isPrinted = it?.myStamps?.size.orZero() >= slot
                        // Premium slot numbers are matched against the same 1-based number. A null
                        // premium list means no slot is premium.
                        val isPremium = it?.premiumSlots?.contains(slot).orFalse()

                        // Background depends on whether the slot is stamped and whether it is premium
                        val backgroundType = if (isPrinted) {
                            // Printed and premium uses level1to4, printed only uses level5to8,
                            // premium but empty uses level9to12, and everything else uses all. A
                            // missing display name gives an empty string.
                            if (isPremium) it?.stateProperties?.level1to4?.displayName?.en ?: ""
                            else it?.stateProperties?.level5to8?.displayName?.en ?: ""
                        } else {
                            if (isPremium) it?.stateProperties?.level9to12?.displayName?.en ?: ""
                            else it?.stateProperties?.all?.displayName?.en ?: ""
                        }
                        StickerSlot(
                            index = slot,
                            backgroundType = backgroundType,
                            isPrinted = isPrinted,
                            isPremium = isPremium
                        )
                    }
                )
            }
        }

    /**
     * A config without tryCount shows "∞". Null data leaves tryCount null and gameID 0.
     */
    suspend fun getCampaignConfig(campaignID: Int) =
        api.getCampaignConfig(campaignID).unwrap().data.let {
            campaignConfigMapper.run {
                CampaignConfigLatest(
                    gameID = it?.gameId.orZero(),
                    tryCount = it?.let { config -> config.tryCount?.toString() ?: "∞" },
                )
            }
        }

    suspend fun getCampaignDetails(campaignID: Int) =
        campaignDetailMapper.map(
            api.getCampaignDetails(campaignID).unwrap().data
        )

    suspend fun getNonStampCampaignDetail(id: Int) =
        campaignDetailMapper.map(
            api.getNonStampCampaignDetails(id).unwrap().data
        )

    /**
     * Only the first payload entry feeds the stamp master, outcome, reward and timestamp fields.
     * Null data still produces a GamePlay with defaults.
     */
    suspend fun getGamePlay(gameID: Int) =
        api.gamePlay(gameID).unwrap().data.let {
            gamePlayMapper.run {
                LogInstrumentation.d("TestingDataLIst", "data is " + (it?.payload?.firstOrNull()?.reward?.name ?: ""))
                // The image is the first one whose type contains "thumbnail" in any case. If none
                // matches, it becomes a pair of empty strings.
                GamePlay(
                    gameID = it?.gameId?.toInt().orZero(),
                    playerName = it?.playerName ?: "",
                    stampCardID = it?.stampCardId?.toInt().orZero(),
                    stampCardName = it?.stampCardName ?: "",
                    stampGroupID = it?.stampGroupId?.toInt().orZero(),
                    stampMasterID = it?.payload?.firstOrNull()?.reward?.stampMasterId?.toInt().orZero(),
                    outComeType = t1_2.o(it?.payload?.firstOrNull()?.type ?: ""),
                    title = it?.payload?.firstOrNull()?.reward?.name ?: "",
                    description = it?.payload?.firstOrNull()?.reward?.description ?: "",
                    image = it?.payload?.firstOrNull()?.reward?.images?.firstOrNull { image ->
                        image?.type?.lowercase()?.contains("thumbnail") ?: false
                    }?.let { image -> RewardImage2(image.type ?: "", image.url ?: "") } ?: RewardImage2("", ""),
                    playedAt = it?.let { response ->
                        try {
                            // Any exception from the time conversion makes playedAt null instead
                            // of failing the call. A missing timestamp also gives null.
                            response.payload?.firstOrNull()?.playedAt?.let { playedAt -> TimeConverter.convertTo(playedAt.orZeroLong()) }
                        } catch (e: Exception) {
                            null
                        }
                    }
                )
            }
        }

    suspend fun getCampaignRewards(gameID: Int) =
        api.campaignRewards(gameID).unwrap().data?.filter {
            // Keeps only rewards whose outcome name is present and does not contain "no outcome"
            // in any case. A null name is dropped because orFalse turns it into false.
            it.outcome.name?.lowercase()?.let { name -> !name.contains("no outcome") }.orFalse()
        }?.map {
            // The description prefers "<points> points" and falls back to the outcome name. The
            // points field holds the outcome id.
            CampaignReward(
                image = null,
                desc = it.points?.let { points -> "$points points" } ?: (it.outcome.name ?: ""),
                bgColor = "#000000",
                points = it.outcome.id.orZero()
            )
        } ?: listOf()

    /**
     * Returns 0 when there is no next move.
     */
    suspend fun getNextMoveId(gameID: Int) =
        api.nextMove(gameID).unwrap().data.let {
            it?.nextMove?.id.orZero()
        }

    /**
     * Returns an empty string when no terms are present.
     */
    suspend fun getTermAndConditions(gameID: Int) =
        api.termsAndConditions(gameID).unwrap().data?.termAndConditions ?: ""

    /**
     * Unlike the other calls, this one throws NullPointerException when the response carries no
     * data. The cast also throws if the language preferences are not a LanguagePreferences.
     */
    suspend fun getSurveyCampaignDetail(gameID: Int) =
        api.campaignSurvey(gameID).unwrap().data!!.let {
            (languageManager.preferences as LanguagePreferences).currentLanguage().let { language ->
                SurveyCampaignDetail(
                    B1_2.s(language, it.surveyContent.overview.text),
                    it.surveyContent.outcomeTitle,
                    it.surveyContent.footerMessage,
                    it.id,
                    it.title ?: "",
                    it.leadIn ?: "",
                    it.otpSms ?: "",
                    it.im.firstOrNull()?.url,
                    it.surveyContent.questions.map {
                        // "free_text" always becomes TEXT. Otherwise multiple == true gives
                        // CHECKBOX, and false or null gives RADIO. Each answer carries its 0-based
                        // position as a string, and a null required flag counts as optional.
                        SurveyQuestion(
                            title = it.title,
                            hint = B1_2.s(language, it.hint),
                            description = B1_2.s(language, it.description),
                            type = if (it.payload.type == "free_text") QuestionType.TEXT else if (it.payload.multiple == true) QuestionType.CHECKBOX else QuestionType.RADIO,
                            tags = it.payload.surveyContentMetaData.mapIndexed { index: Int, surveyAnswer: Choice -> Answer(surveyAnswer.value, B1_2.s(language, surveyAnswer.text), index.toString()) },
                            required = it.payload.required ?: false
                        )
                    },
                    it.merchant.let {
                        Merchant(it.id, it.logo.firstOrNull()?.url)
                    },
                    SurveyOutComeWrapper(
                        title = B1_2.s(language, it.surveyContent.completed.title),
                        description = B1_2.s(language, it.surveyContent.completed.description),
                        lead = B1_2.s(language, it.surveyContent.completed.lead)
                    ),
                    SurveyNoOutComeWrapper(
                        title = B1_2.s(language, it.surveyContent.completedAll.title),
                        description = B1_2.s(language, it.surveyContent.completedAll.description),
                        lead = B1_2.s(language, it.surveyContent.completedAll.lead)
                    ),
                    it.surveyContent.faq,
                    it.surveyContent.tac.content.text,
                )
            }
        }

    /**
     * The same answer list fills both answer fields of the request body. Only the unwrapped
     * response matters here, and no data is returned.
     */
    suspend fun answerSurvey(gameID: Int, flow: String, body: ArrayList<String>) {
        val bodyShit = BodySurveyAnswer(flow, body, body)
        api.answerSurvey(gameID, bodyShit).unwrap()
    }

    /**
     * Returns null when the response has no data. Only the first outcome is read, and an empty
     * outcome list leaves point and image null.
     */
    suspend fun finishSurvey(gameID: Int): SurveyOutcome? {
        return api.finishSurvey(gameID).unwrap().data?.run {
            SurveyOutcome(
                type = t1_2.o(outcomes?.firstOrNull()?.outcomeType ?: ""),
                point = this.outcomes.run {
                    // A formatting failure leaves point null rather than failing the whole
                    // outcome.
                    try {
                        this?.firstOrNull()?.points?.let {
                            // English symbols fix the output to comma grouping and a dot decimal
                            // on every device locale. For example, 1234.5 gives "1,234.5" and 1000
                            // gives "1,000".
                            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(
                                it.orZero().toDouble()
                            )
                        }
                    } catch (e: Exception) {
                        null
                    }
                },
                image = this.outcomes.run {
                    // Only the first image whose type contains "thumbnail", in any case, is used.
                    // No match gives null, while a match without a URL gives an empty string.
                    this?.firstOrNull()?.reward?.images?.firstOrNull { it?.type?.lowercase()?.contains("thumbnail") ?: false }?.let { it.url ?: "" }
                },
                imageDescription = this.outcomes?.firstOrNull()?.reward?.description ?: "",
                imageTitle = this.outcomes.run {
                    this?.firstOrNull()?.reward?.name
                } ?: "",
            )
        }
    }
}
