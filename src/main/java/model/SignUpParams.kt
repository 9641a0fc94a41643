package model

import androidx.fragment.app.Fragment

/**
 * The prompt texts for linking a biometric, the fragment that shows the prompt, and the call that
 * registers the PEM public key and returns the biometric id the server gives it.
 */
class SignUpParams(
    @JvmField val activity: Fragment,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val negativeButtonText: String?,
    @JvmField val registerPublicKey: suspend (String) -> String
)
