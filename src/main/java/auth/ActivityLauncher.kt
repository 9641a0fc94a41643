package auth

/**
 * Small holders merged by the minifier into one class: [repository] is what the role works on
 * (the language preferences for the main screen, the auth repository for the web views).
 */
class ActivityLauncher(val repository: Any) {

    /** The device model sent with the push token. */
    fun getDeviceId(): String = deviceId()

    companion object {
        /** The device model sent with the push token. */
        fun currentValue(): String = deviceId()
    }
}
