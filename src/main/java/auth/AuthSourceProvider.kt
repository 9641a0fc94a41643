package auth

import app.customer.model2.LoginOtpResult
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest
import com.garlelio.customer.domain.feature.authentication.model.SignUpData
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.authentication.response.LoginOtpResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.ConfigProvider
import tuples.ThreeParams
import tuples.TwoParams

/**
 * The authentication use cases, merged by the minifier into one class that picks its operation by
 * [kind]:
 * 0 register the push token (TwoParams(token, device model)), 1 read the retry delay out of a
 * rate-limited answer's error body, 2 fetch and keep the Perx customer token, 3 log in with phone
 * and PIN, 4 log out (ThreeParams(user id, push token, session-expired flag)), 5 send the OTP for
 * a new device, 6 sign up, 7 resend the sign-up OTP, 8 check that the phone is not registered yet,
 * 9 confirm the sign-up OTP (TwoParams(phone, code)).
 * The input must have the type its kind reads, or the cast throws ClassCastException.
 */
class AuthSourceProvider(
    configProvider: ConfigProvider,
    val repository: AuthRepositoryImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? {
        val dataSource = repository.networkDataSource
        return when (kind) {
            0 -> {
                val params = input as TwoParams
                dataSource.addDeviceToken(params.one as String, params.two?.toString().orEmpty())
            }
            1 -> {
                // A body that is not the expected JSON, or has no delay, gives a delay of 0.
                val retryAfter = try {
                    otpErrorAdapter.fromJson(input as String)?.data?.retryAfterSecond
                } catch (e: Exception) {
                    null
                }
                LoginOtpResult(retryAfter ?: 0)
            }
            2 -> repository.getPerxCustomerToken()
            3 -> repository.loginWithPhonePassword(input as LoginRequest)
            4 -> {
                val params = input as ThreeParams
                dataSource.logoutCustomer(params.one, params.two, params.three)
            }
            5 -> dataSource.sendOtpForNewDeviceLogin(input as String)
            6 -> repository.signUpCustomerData(input as SignUpData)
            7 -> dataSource.signUpOtpResend(input as String)
            8 -> dataSource.verifyPhoneNumber(input as String)
            else -> {
                val params = input as TwoParams
                dataSource.verifySignUpOtpCode(params.one as String, params.two as String)
            }
        }
    }

    private companion object {
        val otpErrorAdapter: JsonAdapter<DataResponse<LoginOtpResponse?>> = Moshi.Builder().build()
            .adapter(Types.newParameterizedType(DataResponse::class.java, LoginOtpResponse::class.java))
    }
}
