/*
 * Signs the customer out locally by removing the saved auth token from shared preferences and then
 * clearing the repository's remote session.
 */
package com.garlelio.customer.domain.feature.authentication.usecase

import config.ConfigProvider

import androidx.core.content.edit

import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import app.customer.model2.CustomerPresence

class ClearAuthUserPref(
    configProvider: ConfigProvider,
    val authRepository: AuthRepositoryImpl
) : CoroutineUseCase<Unit, Unit>(configProvider) {


    override suspend fun run(input: Unit) = provide()

    suspend fun provide(): Unit  {
        // The KTX edit block applies changes asynchronously, so the token removal may not be on
        // disk yet when this returns.
        authRepository.preferenceHolder.preferences.value.edit {
            remove("auth_token")
        }
        authRepository.remoteSession.clear()
    }
}

/** Forgets the signed-in customer. */
private fun CustomerPresence.clear() {
    customer = null
}
