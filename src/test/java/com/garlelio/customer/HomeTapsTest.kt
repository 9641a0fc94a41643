package com.garlelio.customer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/**
 * Home's taps: a popular brand opens its page in the web view; a guest tapping a member-only
 * campaign gets the log-in dialog, whose log-in button opens the log-in screen; a member's bell
 * opens the notifications.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTapsTest {
    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        server = AppHost.backend()
        server.addBrand("Coffee House", "Food")
        server.addPopularCampaign("Spin and Win", "game", 3)
    }

    @After
    fun stop() = server.close()

    private fun firstItem(main: MainActivity, list: Int): View =
        AppHost.waitFor { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown }?.getChildAt(0) }

    /** A guest on home, as the app shows it first (each tap starts there). */
    private fun guestHome(): MainActivity =
        AppHost.startOnLoginScreen("device-2").also { it.navController.popBackStack() }

    @Test
    fun aGuestOpensABrand() {
        val main = guestHome()
        firstItem(main, R.id.rv_thumbnails).performClick()
        AppHost.run(500)
        assertEquals("https://cw-v2.shop.example/brands/1", main.navController.currentBackStackEntry?.arguments?.getString("web_url"))
    }

    @Test
    fun aGuestIsAskedToLogInForACampaign() {
        val main = guestHome()
        firstItem(main, R.id.rv_campaigns).performClick()
        val dialog = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.btn_continue)!!.performClick()
        AppHost.run(500)
        assertEquals(R.id.loginFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aMembersBellOpensTheNotifications() {
        val userId = server.addUser("9420000007", "123456")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000007", "123456"))
        AppHost.waitFor { main.findViewById<View>(R.id.iv_secondary)?.takeIf { it.isShown } }.performClick()
        AppHost.run(500)
        assertEquals(R.id.nav_notification_fragment, main.navController.currentDestination?.id)
    }
}
