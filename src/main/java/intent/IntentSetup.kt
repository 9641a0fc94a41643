package intent

import android.content.Intent

/**
 * What a launch adds to its intent (the minifier merged the setups into one class by kind). Kind
 * 10, the maintenance screen's, adds nothing.
 */
class IntentSetup(val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
