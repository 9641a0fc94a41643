/*
 * Wraps three BiometricApi calls and calls unwrap() on each response before reading its data. The
 * create and challenge calls each return one string field from that data. The login call passes
 * its data, which may be null, to the injected mapper.
 */
package com.garlelio.customer.network.feature.biometric.datasource_impl

import app.biometric.api.BiometricApi
import com.garlelio.customer.network.feature.biometric.request.BiometricVerifyNetworkRequest
import mapper.AuthResponseMapper
import network.unwrap

class BiometricNetworkDataSourceImpl(
    private val api: BiometricApi,
    private val session: AuthResponseMapper
) {
    /**
     * Returns an empty string when either data or biometricId is null.
     */
    suspend fun createBiometric(accessToken : String) : String {
        return api.createBiometric(accessToken).unwrap().data?.biometricId ?: ""
    }

    suspend fun getBiometricChallenge(accessToken : String) : String {
        val response = api.getBiometricChallenge(accessToken).unwrap().data
        return response?.challenge ?: ""
    }

    /**
     * The return type is whatever session.map returns for the login data.
     */
    suspend fun verifyBiometricChallenge(biometricId: String, signature: String) = session.map(
        api.loginWithBiometric(
            BiometricVerifyNetworkRequest(
                biometricId = biometricId,
                signature = signature
            )
        ).unwrap().data
    )
}
