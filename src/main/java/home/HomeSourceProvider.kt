package home

import com.garlelio.customer.data.feature.home.repository_impl.HomeRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import config.ConfigProvider

/**
 * Home use cases merged by the minifier into one class that picks its operation by [kind]:
 * 0 the splash ad from the CMS (null when there is none), 1 the flash-sale info, 2 how many of
 * each reward are left.
 */
class HomeSourceProvider(
    configProvider: ConfigProvider,
    val repository: HomeRepositoryImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? = when (kind) {
        0 -> repository.strapiDataSource.getAdsSplash()
        1 -> repository.getFlashSaleInfo()
        else -> repository.networkHomeDataSource.getRewardVisibilities()
    }
}
