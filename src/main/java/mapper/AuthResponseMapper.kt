package mapper

import app.customer.model.CustomerEntity
import app.customer.model.LoginEntity
import com.garlelio.customer.network.feature.authentication.response.CustomerResponse
import com.garlelio.customer.network.feature.authentication.response.LoginResponse

/**
 * Maps the login answer (phone/PIN or biometric login) to the app's login entity. Absent values
 * become empty strings, zero or false, so a login without a token is still an entity (callers
 * treat an empty token as a failed login). The kind is the minifier's merge key.
 */
class AuthResponseMapper(val kind: Int) {

    // The password login's name for map.
    fun mapLogin(response: LoginResponse?): LoginEntity = map(response)

    fun map(response: LoginResponse?): LoginEntity = LoginEntity(
        response?.accessToken.orEmpty(),
        mapCustomer(response?.customer),
        response?.errorCode.orEmpty(),
        response?.errorMessage.orEmpty(),
        response?.newAccountDetection ?: false
    )

    fun mapCustomer(customer: CustomerResponse?): CustomerEntity = CustomerEntity(
        customer?.userId ?: 0L,
        customer?.perxCustomerId ?: 0,
        customer?.identifier.orEmpty(),
        customer?.firstName.orEmpty(),
        customer?.middleName.orEmpty(),
        customer?.lastName.orEmpty(),
        customer?.phone.orEmpty(),
        customer?.email.orEmpty(),
        customer?.birthday.orEmpty(),
        customer?.gender.orEmpty(),
        customer?.address.orEmpty(),
        customer?.lang.orEmpty(),
        customer?.canEditDob ?: false
    )
}
