package auth

import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.network.feature.authentication.datasource_impl.ForgotPinNetworkDataSourceImpl
import config.ConfigProvider
import tuples.FourParams
import tuples.TwoParams

/**
 * The forgotten-PIN use cases, merged by the minifier into one class that picks its operation by
 * [kind] over the forgot-PIN data source: 0 confirm the OTP (TwoParams(phone,
 * otp)), 1 ask for an OTP for a phone number, 2 set the new PIN (FourParams(phone, otp, PIN,
 * PIN confirmation)).
 */
class ForgotPinSource(
    configProvider: ConfigProvider,
    val dataSource: ForgotPinNetworkDataSourceImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? {
        val forgotPin = dataSource
        return when (kind) {
            0 -> {
                val params = input as TwoParams
                forgotPin.otpConfirmForgotPin(params.one as String, params.two as String)
            }
            1 -> forgotPin.requestOtpForgotPin(input as String)
            else -> {
                val params = input as FourParams
                forgotPin.resetForgotPin(
                    params.one as String,
                    params.two as String,
                    params.three as String,
                    params.four as String,
                )
            }
        }
    }
}
