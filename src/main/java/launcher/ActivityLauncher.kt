package launcher

import android.content.Context
import android.content.Intent

object ActivityLauncher {
    /** Starts [activityClass] from [context] with an intent that [setup] has filled. */
    fun launch(context: Context, activityClass: Class<*>, setup: (Intent) -> Unit) {
        context.startActivity(Intent(context, activityClass).apply(setup))
    }
}
