/*
 * Exception carrying a biometric error string and an unlinkBiometric flag.
 */
package co.quatavel.biometric.exception

data class BiometricException(val error: String,val unlinkBiometric:Boolean): Exception()
