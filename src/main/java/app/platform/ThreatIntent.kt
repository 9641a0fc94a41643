package app.platform

import android.content.Context
import android.content.Intent
import com.garlelio.customer.freerasp.ThreatDetectedActivity

// The app's own member of PlatformUtils.kt, moved out so it builds without that file's library
// helpers.
fun createThreatIntent(context: Context, message: String?): Intent {
    return Intent(context, ThreatDetectedActivity::class.java).apply {
        putExtra("extra-threat-message", message)
        // NEW_TASK is required when the context is not an Activity. CLEAR_TOP reuses an existing
        // instance and removes activities above it.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
