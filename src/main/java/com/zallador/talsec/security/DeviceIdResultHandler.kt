/*
 * Stores a DeviceIdResult in the holder's source, then counts down the CountDownLatch held as its
 * payload.
 */
package com.zallador.talsec.security

import device.ids.DeviceIdResult
import app.cache.insert.ResourceHolder
import java.util.concurrent.CountDownLatch

class DeviceIdResultHandler(private val res: ResourceHolder) : (DeviceIdResult) -> Unit {
    override fun invoke(result: DeviceIdResult) {
        res.source = result
        (res.payload as CountDownLatch).countDown()
    }

}
