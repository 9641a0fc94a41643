package general.usecase

import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.data.feature.general.repository_impl.GeneralRepositoryImpl
import config.ConfigProvider
import util.StringFormatter

class GeneralRepositoryUseCase(configProvider: ConfigProvider, val repository: GeneralRepositoryImpl,val case: Int) : CoroutineUseCase(configProvider) {
    /**
     * case picks the operation, and o must have the type that branch casts to, or a
     * ClassCastException is thrown. Cases 2 and 3 ignore o. Any case other than 0–4 performs a
     * login.
     */
    override suspend fun run(o: Any?): Any {
        return when(case){
            0 -> repository.dataSource.resendSignUpConfirmation(o as kotlin.String)
            1 -> repository.dataSource.signUp(o as Int)
            2 -> repository.getCustomerCoinTier()
            3 -> repository.getCustomerMe()
            4 -> repository.dataSource.logout(o as RatingReviewRequest)
            else -> repository.dataSource.login(StringFormatter.format(o as kotlin.String))
        }
    }

}
