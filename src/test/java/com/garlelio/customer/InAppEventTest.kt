package com.garlelio.customer

import com.garlelio.customer.domain.feature.general.model.TransactionComplete
import me.pushy.sdk.util.PushyBroadcastManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A transaction push that comes while the main screen is up opens the transaction-complete screen,
 * which goes home when its countdown ends.
 */
@RunWith(RobolectricTestRunner::class)
class InAppEventTest {
    private val server = AppHost.backend()

    @After
    fun stop() = server.close()

    @Test
    fun transactionPushOpensTransactionComplete() {
        val userId = server.addUser("9420000002", "123456")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        val text = JSONObject().put("title", "Thanks").put("message", "You earned 50 points")
        val push = mapOf<String, Any>(
            "id" to "1", "icon" to "earned_points_icon", "type" to "TRANSACTION",
            "translated_notifications" to JSONObject().put("en", text).put("mm", text).toString(),
            "extra" to JSONObject().put("points", "50").put("merchant_name", "Corner Shop").toString(),
        )
        PushyBroadcastManager.publishNotification(RuntimeEnvironment.getApplication(), push, JSONObject(push).toString())

        AppHost.waitFor { main.navController.currentDestination?.takeIf { it.id == R.id.transactionCompleteFragment } }
        val shown = main.navController.currentBackStackEntry!!.arguments!!.getSerializable("transaction_complete") as TransactionComplete
        assertEquals("50", shown.points)
        // Its six-second countdown takes the member home by itself.
        AppHost.run(7_000)
        assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
    }
}
