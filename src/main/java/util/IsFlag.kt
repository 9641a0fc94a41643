package util

/**
 * True for the HTTP codes (403, 404) with which the server says this device's biometric link or
 * PIN authorisation is no longer valid, so the biometric link is to be removed.
 */
fun Int.isFlag(): Boolean = this == 403 || this == 404
