package counter

import java.util.concurrent.atomic.AtomicInteger

/** Numbers the AES key aliases ("biometric_encryption_key1", 2, ...) within one process. */
object KeyNameCounter {
    @JvmField
    val counter = AtomicInteger()
}
