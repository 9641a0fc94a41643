package language

import android.content.Context
import android.content.SharedPreferences

/**
 * The app language the user picked, kept under "language.key" (UpdateLocale writes it). English
 * until a language is picked.
 */
class LanguageProvider(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("GENERAL_PREF", Context.MODE_PRIVATE)

    fun getLanguage(): String =
        sharedPreferences.getString("language.key", null) ?: AppLanguage.ENGLISH.code
}
