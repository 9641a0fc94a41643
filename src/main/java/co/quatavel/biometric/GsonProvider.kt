/*
 * Builds a fresh Gson on each call with KeyPairAdapter registered, so KeyPair values serialize
 * through that adapter.
 */
package co.quatavel.biometric

import adapter.KeyPairAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.security.KeyPair

internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(KeyPair::class.java, KeyPairAdapter())
            .create()
    }
}
