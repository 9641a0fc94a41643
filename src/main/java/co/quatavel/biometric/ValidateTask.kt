/*
 * Only clears the stored ciphertext; unlike UnlinkTask, it leaves the key pair unchanged.
 */
package co.quatavel.biometric

internal class ValidateTask(
    private val biometric: NexBiometric
) {
    fun validate() {
        biometric.storage.clearCipherText()
    }
}
