package holder

import android.app.Activity

/** The activity an event handler acts on. */
class ActivityHolder(@JvmField val activity: Activity)
