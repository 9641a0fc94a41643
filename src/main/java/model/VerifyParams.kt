package model

import androidx.fragment.app.Fragment

/**
 * The prompt texts for signing in with a biometric, the fragment that shows the prompt, and the
 * call that returns the server's challenge for a biometric id.
 */
class VerifyParams(
    @JvmField val activity: Fragment,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val negativeButtonText: String?,
    @JvmField val requestChallenge: suspend (String) -> String
)
