package api

import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.campaign.response.AnswerSurveyQuestionResponse
import com.garlelio.customer.network.feature.campaign.response.BodySurveyAnswer
import com.garlelio.customer.network.feature.campaign.response.CampaignConfigResponse
import com.garlelio.customer.network.feature.campaign.response.CampaignDetailResponse
import com.garlelio.customer.network.feature.campaign.response.CampaignRewardsResponse
import com.garlelio.customer.network.feature.campaign.response.FinishSurveyResponse
import com.garlelio.customer.network.feature.campaign.response.GamePlayResponse
import com.garlelio.customer.network.feature.campaign.response.NextMoveResponse
import com.garlelio.customer.network.feature.campaign.response.StampCardDetailResponse
import com.garlelio.customer.network.feature.campaign.response.StampCardResponse
import com.garlelio.customer.network.feature.campaign.response.SurveyCampaignResponse
import com.garlelio.customer.network.feature.campaign.response.TermAndConditionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Campaigns, stamp cards, games and surveys. Used by CampaignNetworkDSourceImpl. Paths are
 * relative to the main API base URL (the host root).
 */
interface CampaignApi {

    @GET("api/v2/customer/stamp-cards")
    suspend fun stampCards(): Response<DataResponse<List<StampCardResponse?>?>>

    @GET("api/v2/customer/stamp-cards/{campaignId}")
    suspend fun stampCardDetail(@Path("campaignId") campaignId: Int): Response<DataResponse<StampCardDetailResponse?>>

    @GET("api/v2/customer/campaigns/{id}/config")
    suspend fun getCampaignConfig(@Path("id") campaignId: Int): Response<DataResponse<CampaignConfigResponse?>>

    @GET("api/v2/customer/campaigns/{id}")
    suspend fun getCampaignDetails(@Path("id") campaignId: Int): Response<DataResponse<CampaignDetailResponse?>>

    /** Same resource as getCampaignDetails, for campaigns that are not stamp cards. */
    @GET("api/v2/customer/campaigns/{id}")
    suspend fun getNonStampCampaignDetails(@Path("id") campaignId: Int): Response<DataResponse<CampaignDetailResponse?>>

    /** Plays one try of the game; the server uses the try up and draws the outcome. */
    @POST("api/v2/customer/games/{gameId}/play")
    suspend fun gamePlay(@Path("gameId") gameId: Int): Response<DataResponse<GamePlayResponse?>>

    @GET("api/v2/customer/campaigns/{id}/rewards")
    suspend fun campaignRewards(@Path("id") campaignId: Int): Response<DataResponse<List<CampaignRewardsResponse>?>>

    @GET("api/v2/customer/games/{id}/next-move")
    suspend fun nextMove(@Path("id") gameId: Int): Response<DataResponse<NextMoveResponse?>>

    @GET("api/v2/customer/campaigns/{id}/terms")
    suspend fun termsAndConditions(@Path("id") campaignId: Int): Response<DataResponse<TermAndConditionResponse?>>

    @GET("api/v2/customer/surveys/{id}")
    suspend fun campaignSurvey(@Path("id") surveyId: Int): Response<DataResponse<SurveyCampaignResponse?>>

    @POST("api/v2/customer/surveys/{id}/answers")
    suspend fun answerSurvey(
        @Path("id") surveyId: Int,
        @Body body: BodySurveyAnswer
    ): Response<DataResponse<AnswerSurveyQuestionResponse?>>

    @POST("api/v2/customer/surveys/{id}/finish")
    suspend fun finishSurvey(@Path("id") surveyId: Int): Response<DataResponse<FinishSurveyResponse?>>
}
