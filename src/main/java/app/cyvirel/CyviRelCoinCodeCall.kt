package app.cyvirel

import com.garlelio.customer.data.feature.cyvirel.repository_impl.CyviRelRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.network.feature.cyvirel.datasource_impl.CyviRelNetworkDataSourceImpl
import config.ConfigProvider

class CyviRelCoinCodeCall(dispatcherProvider: ConfigProvider,
                                     private val dataSource: CyviRelRepositoryImpl,
                                     private val kind: Int
) : CoroutineUseCase<Any, Any?>(dispatcherProvider) {

            // kind 0 looks a code up by its string value, any other kind sends a pay coin code request
            override suspend fun run(params: Any): Any? {
                return when (kind) {
                    // params must be a String for kind 0 and a PayCoinCodeRequest otherwise, or
                    // the cast throws ClassCastException.
                    0 -> (dataSource.delegate as CyviRelNetworkDataSourceImpl).getCollectCode(params as String)
                    else -> (dataSource.delegate as CyviRelNetworkDataSourceImpl).getPayCode(params as PayCoinCodeRequest)
                }
            }

}
