/*
 * Stores a string in the holder's extra before counting down the payload latch, so an awaiting
 * thread sees it.
 */
package com.zallador.talsec.security

import app.cache.insert.ResourceHolder
import java.util.concurrent.CountDownLatch

internal class StringResultHandler(private val res: ResourceHolder) : (String) -> Unit {
    override fun invoke(value: String) {
        res.extra = value
        (res.payload as CountDownLatch).countDown()
    }

}
