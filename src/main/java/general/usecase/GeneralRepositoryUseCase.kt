package general.usecase

import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.data.feature.general.repository_impl.GeneralRepositoryImpl
import config.ConfigProvider

class GeneralRepositoryUseCase(configProvider: ConfigProvider, val repository: GeneralRepositoryImpl,val case: Int) : CoroutineUseCase<Any?, Any?>(configProvider) {
    /**
     * case picks the operation, and o must have the type that branch casts to, or a
     * ClassCastException is thrown. Cases 2 and 3 ignore o. Any case other than 0–4 switches the
     * app language on the server.
     * 0 campaign detail by id, 1 campaign game tries, 2 coin tier, 3 the customer, 4 rate a
     * purchase, 5 switch the language.
     */
    override suspend fun run(o: Any?): Any? {
        return when(case){
            0 -> repository.networkDataSource.getCampaignDetail(o as kotlin.String)
            1 -> repository.networkDataSource.getCampaignGameTry(o as Int)
            2 -> repository.getCustomerCoinTier()
            3 -> repository.getCustomerMe()
            4 -> repository.networkDataSource.rateCustomerReviews(o as RatingReviewRequest)
            else -> repository.networkDataSource.switchLanguage(o as kotlin.String)
        }
    }

}
