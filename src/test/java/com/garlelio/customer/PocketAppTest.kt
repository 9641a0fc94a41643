package com.garlelio.customer

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PocketAppTest {
    @Test
    fun manifestApplicationIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() is PocketApp)
    }
}
