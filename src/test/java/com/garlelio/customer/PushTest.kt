package com.garlelio.customer

import android.app.NotificationManager
import androidx.navigation.fragment.NavHostFragment
import me.pushy.sdk.util.PushyBroadcastManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** A push (Pushy's `pushy.me` broadcast) posts a system notification whose tap opens the notification's detail. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication() as PocketApp
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser("9420000001", "123456")
    }

    @After
    fun stop() = server.close()

    @Test
    fun pushNotificationOpensTheNotificationDetail() {
        AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        val id = server.addNotification(userId, "CUSTOM", "general", "Hello", "A new offer")
        val text = JSONObject().put("title", "Hello").put("message", "A new offer")
        val push = mapOf<String, Any>(
            "id" to id, "deeplink" to "notifications", "type" to "CUSTOM",
            "translated_notifications" to JSONObject().put("en", text).put("mm", text).toString(),
        )
        PushyBroadcastManager.publishNotification(app, push, JSONObject(push).toString())
        AppHost.run(100)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Hello", shadowOf(notification).contentTitle)
        notification.contentIntent.send()
        val main = AppHost.launch(MainActivity::class.java, AppHost.nextStarted())
        val destination = AppHost.waitFor {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.nav_notification_detail }
        }
        assertEquals(id, destination.arguments?.getString("notificationId"))
    }
}
