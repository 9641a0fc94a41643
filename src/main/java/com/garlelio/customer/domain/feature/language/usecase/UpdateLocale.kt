/*
 * Maps a language code to an AppLanguage and saves that language's code in shared preferences,
 * which it reaches through the injected Analytics object's provider. run only forwards to provide,
 * so the result is Unit.
 */
package com.garlelio.customer.domain.feature.language.usecase

import android.content.SharedPreferences
import com.garlelio.customer.domain.CoroutineUseCase
import language.LanguageProvider
import analytics.Analytics
import config.ConfigProvider
import language.AppLanguage

class UpdateLocale(
    configProvider: ConfigProvider,
    private val localeStore: Analytics
) : CoroutineUseCase<String, Any>(configProvider) {

    override suspend fun run(request: String): Any {
        return provide(request)
    }

    suspend fun provide(code: String) {
        // Only "en" and "my" are accepted. Any other code throws before the preferences are
        // touched.
        val newLanguage = when (code) {
            "en" -> AppLanguage.ENGLISH
            "my" -> AppLanguage.MALAY
            else -> throw IllegalArgumentException()
        }

        // Persist the selected language code in the shared preferences
        val sharedPreferences: SharedPreferences =
            (localeStore.provider as LanguageProvider).sharedPreferences
        val editor = sharedPreferences.edit()
        editor.putString("language.key", newLanguage.code)
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()
    }
}
