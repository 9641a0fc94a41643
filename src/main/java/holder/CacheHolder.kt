package holder

import java.security.KeyPair
import java.security.KeyPairGenerator

/**
 * NexBiometric's RSA key pair cache (the minifier's merge kind is 15). The pair stays null until
 * UnlinkTask initialises the generator and generates one.
 */
class CacheHolder(val kind: Int) {

    @JvmField
    val generator: KeyPairGenerator = KeyPairGenerator.getInstance("RSA")

    @JvmField
    var keyPair: KeyPair? = null
}
