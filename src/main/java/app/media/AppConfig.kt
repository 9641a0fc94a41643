package app.media

import app.home.model.PopularReward
import com.garlelio.customer.network.feature.home.response.PopularRewardResponse

/**
 * Maps a popular reward from the home lists. Absent text becomes "", absent numbers 0; endsAt and
 * orderTag pass through toString and become "null" when missing, like the other popular mappers.
 */
class AppConfig {

    fun mapPopularReward(response: PopularRewardResponse?): PopularReward = PopularReward(
        response?.id ?: 0L,
        response?.title.orEmpty(),
        response?.merchantId ?: 0L,
        response?.merchantName.orEmpty(),
        response?.description.orEmpty(),
        response?.perxRewardId ?: 0L,
        response?.isPrivate ?: 0,
        response?.state.orEmpty(),
        response?.beginsAt.orEmpty(),
        response?.endsAt.toString(),
        response?.point ?: 0,
        response?.currency.orEmpty(),
        response?.rewardPublicityType.orEmpty(),
        response?.images.orEmpty(),
        response?.type.orEmpty(),
        response?.orderTag.toString(),
        response?.category.orEmpty(),
        response?.transactionIssuesAt.orEmpty(),
        response?.transactionExpiresAt.orEmpty()
    )
}
