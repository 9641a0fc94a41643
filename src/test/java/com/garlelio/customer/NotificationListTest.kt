package com.garlelio.customer

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment
import com.garlelio.customer.feature.notification.listing.NotificationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** A logged-in user opens the notifications tab and sees their notifications from the server, newest first. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser(null, "9420000002", "123456", "Aye", "Chan")
    }

    @After
    fun stop() = server.close()

    @Test
    fun notificationsTabListsTheServersNotifications() {
        server.addNotification(userId, "SYSTEM_GENERATED", null, "Coins received", "You got 50 coins")
        server.addNotification(userId, "SYSTEM_GENERATED", null, "Reward issued", "Your voucher is ready")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_notification

        val list = AppHost.waitFor {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as? NotificationFragment)?.view
                ?.findViewById<RecyclerView>(R.id.rvNotification)?.takeIf { it.adapter?.itemCount == 2 }
        }
        val titles = AppHost.waitFor {
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.titleText)?.text?.toString() }
                .takeIf { it.size == 2 }
        }
        assertEquals(listOf("Reward issued", "Coins received"), titles)
    }

    @Test
    fun tappingARowOpensThatNotificationsDetail() {
        val id = server.addNotification(userId, mapOf("deeplink" to "http://go/notifications", "universal_link" to "http://go/notifications", "translated_notifications" to
            mapOf("en" to mapOf("title" to "Coins received", "message" to "50 coins"))))
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_notification
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        AppHost.waitFor {
            (host.childFragmentManager.primaryNavigationFragment as? NotificationFragment)?.view
                ?.findViewById<RecyclerView>(R.id.rvNotification)?.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.titleText) != null }
        }.performClick()
        val detail = AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment as? NotificationDetailFragment }
        assertEquals(id, detail.requireArguments().getString("notificationId"))
    }
}
