package analytics

import connectivity.ConnectivityProvider
import language.LanguageProvider

/**
 * Small holders merged by the minifier into one class: [provider] is what the role works on. The
 * dependency graph builds it around the language preferences (LanguageProvider), the general
 * preferences (ConnectivityProvider), the raffle data source (raffle use case) and the gift data
 * source (gift use cases). Each member casts [provider] to the type its role needs.
 */
class Analytics(@JvmField val provider: Any) {

    /** The deep link that opened the app, kept until the login that it waits for is done. */
    var deepLink: String? = null

    /** Keeps the raw link of the deep link being opened. */
    fun deepLinkState(uri: String?) {
        deepLink = uri
    }

    /** True until the onboarding slides have been finished once. */
    fun getOnBoardStatus(): Boolean =
        (provider as ConnectivityProvider).sharedPreference.getBoolean("KEY_ONBOARDING_LAUNCH", true)

    /** The app language code ("en" or "my"). */
    fun getLanguage(): String = (provider as LanguageProvider).getLanguage()

    /** The campaign mapper's call on every mapping: it reads the app language and drops it. */
    fun track() {
        getLanguage()
    }
}
