/*
 * Opens the private SharedPreferences file biometric_prefs from the app each time it is invoked.
 */
package co.quatavel.biometric.manager.storage

import android.content.Context
import android.content.SharedPreferences
import com.garlelio.customer.PocketApp

private class InternalPrefProvider(private val app: PocketApp) : () -> SharedPreferences {

    override fun invoke() = app.getSharedPreferences(
        "biometric_prefs",
        Context.MODE_PRIVATE
    )
}
