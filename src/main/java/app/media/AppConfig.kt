package app.media

import app.home.model.PopularReward
import com.garlelio.customer.cache.feature.home.entity.PopularBrandEntity
import com.garlelio.customer.network.feature.home.response.PopularRewardResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber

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

    companion object {
        /**
         * Reads the popular brands back from their home_popular column, where they are stored as
         * JSON. Never returns null: a null input is parsed as "", and a parse failure or a null
         * result gives an empty list.
         */
        @JvmStatic
        fun parseBrandList(serializedBrands: String?): List<PopularBrandEntity?> {
            val adapter: JsonAdapter<List<PopularBrandEntity?>> = Moshi.Builder().build()
                .adapter(Types.newParameterizedType(List::class.java, PopularBrandEntity::class.java))
            return try {
                adapter.fromJson(serializedBrands ?: "") ?: emptyList()
            } catch (e: Exception) {
                Timber.e(e)
                emptyList()
            }
        }
    }
}
