package campaign

import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl
import com.garlelio.customer.data.feature.campaign.repository_impl.stampCardDetailsOf
import com.garlelio.customer.domain.CoroutineUseCase
import config.ConfigProvider

/**
 * The campaign use cases, merged by the minifier into one class that picks its operation by
 * [kind]: 0 a game's configuration by campaign id, 1 the game play data by game id, 2 the stamp
 * cards shown on home, 3 one stamp card with its campaign's details by campaign id.
 */
class CampaignSourceProvider(
    configProvider: ConfigProvider,
    val repository: CampaignRepositoryImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? = when (kind) {
        0 -> repository.dataSource.getCampaignConfig(input as Int)
        1 -> repository.dataSource.getGamePlay(input as Int)
        2 -> repository.dataSource.getHomeStampCards()
        else -> repository.stampCardDetailsOf(input as Int)
    }
}
