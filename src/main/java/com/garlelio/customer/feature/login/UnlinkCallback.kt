/*
 * When invoked, asks the injected biometric component to unlink.
 */
package com.garlelio.customer.feature.login

import co.quatavel.biometric.NexBiometric

internal class UnlinkCallback(
    private val nexBiometric: NexBiometric
) : () -> Unit {
    override fun invoke() {
        nexBiometric.unLink()
    }
}
