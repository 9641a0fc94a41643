package push

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps this device's Pushy token under "pushy_token" in the "PUSHY_BADGE" preferences: login
 * saves it, registration reads it, logout clears it.
 */
class NetworkStateMonitor(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("PUSHY_BADGE", Context.MODE_PRIVATE)

    /** Stores [token]; null removes it. */
    fun save(token: String?) {
        preferences.edit().putString("pushy_token", token).apply()
    }

    /** The login's name for [save]. */
    fun storeUserId(token: String?) = save(token)
}
