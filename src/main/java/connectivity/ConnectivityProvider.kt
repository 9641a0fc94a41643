package connectivity

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the plain "GENERAL_PREF" preferences (onboarding flag, Perx customer token). The name is
 * the minifier's; the class gives the preferences, not network state.
 */
class ConnectivityProvider(context: Context) {
    val sharedPreference: SharedPreferences =
        context.getSharedPreferences("GENERAL_PREF", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = sharedPreference
}
