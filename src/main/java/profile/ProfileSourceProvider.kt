package profile

import com.garlelio.customer.data.feature.profile.repository_impl.ProfileRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import config.ConfigProvider

/**
 * The profile use cases, merged by the minifier into one class that picks its operation by
 * [kind]: 0 check the PIN, 1 load the notification badge, 2 load the referral code, 3 list the
 * states, 4 list the townships of a state id, 5 send the verification code for a PIN change,
 * 6 change the PIN, 7 update the profile, 8 check the old PIN before a change.
 */
class ProfileSourceProvider(
    configProvider: ConfigProvider,
    val repository: ProfileRepositoryImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? {
        val dataSource = repository.dataSource
        return when (kind) {
            0 -> dataSource.checkPin(input as PinInput)
            1 -> dataSource.getNotofyBadge()
            2 -> dataSource.getReferralCode()
            3 -> dataSource.getStateList()
            4 -> dataSource.getTownshipList(input as Int)
            5 -> dataSource.sendVerification()
            6 -> repository.updateCustomerPin(input as UpdatePinInput)
            7 -> dataSource.updateCustomerProfile(input as com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest)
            else -> dataSource.updatePinPreFlight(input as UpdatePinInput)
        }
    }
}
