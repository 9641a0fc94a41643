/*
 * Keeps the current locale as a read-only state flow, loading it once at creation and again after
 * each language change. updateLanguage runs the update, re-reads the locale and then calls the
 * navigation callback in one coroutine, so navigation happens only after the new locale has been
 * published.
 */
package com.garlelio.customer

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlelio.customer.domain.feature.language.usecase.UpdateLocale
import home.HomeRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LanguageViewModel @Inject constructor(
    private val localeSource: HomeRepositoryProvider,
    private val updateLanguageUseCase: UpdateLocale,
    val preferences: Analytics
): ViewModel() {

    /**
     * Null until the first read in init finishes, so collectors must handle a missing locale.
     */
    private val localeState = MutableStateFlow<String?>(null)
    val locale: StateFlow<String?> = localeState.asStateFlow()

    /** The same locale flow under the name the settings screen reads. */
    val reloadEvents get() = locale

    init {
        viewModelScope.launch {
            getCurrentLocale()
        }
    }

    private suspend fun getCurrentLocale(){
        localeState.value = localeSource.execute(Unit) as String?
    }

    fun updateLanguage(language: String, navigateToHome: () -> Unit){
        viewModelScope.launch {
            updateLanguageUseCase.execute(language)
            getCurrentLocale()
            navigateToHome.invoke()
        }
    }
}
