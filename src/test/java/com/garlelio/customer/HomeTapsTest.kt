package com.garlelio.customer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlelio.customer.feature.discover.DiscoverFragment
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/**
 * Home's taps: a popular brand opens its page in the web view (back on home, the lists are still
 * there); a guest tapping a member-only campaign gets the log-in dialog, whose log-in button opens
 * the log-in screen; a member's bell opens the notifications; each menu entry opens its page; a
 * banner opens where its link points.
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

    private fun shown(main: MainActivity, id: Int): View = AppHost.waitFor { main.findViewById<View>(id)?.takeIf { it.isShown } }

    /** A member on home, as the app shows it first, with the one banner [link] (its first page). */
    private fun tapBanner(link: String): MainActivity {
        server.addBanner(link, "banner.png", 1)
        val userId = server.addUser("9420000009", "123456")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000009", "123456"))
        AppHost.waitFor { ((main.findViewById<ViewGroup>(R.id.image_slider)?.getChildAt(0) as? ViewGroup)?.getChildAt(0))?.takeIf { it.isShown } }
            .performClick()
        AppHost.run(500)
        return main
    }

    /** A guest on home, as the app shows it first (each tap starts there). */
    private fun guestHome(): MainActivity =
        AppHost.startOnLoginScreen("device-2").also { it.navController.popBackStack() }

    @Test
    fun aGuestOpensABrand() {
        val main = guestHome()
        firstItem(main, R.id.rv_thumbnails).performClick()
        AppHost.run(500)
        assertEquals("https://cw-v2.shop.example/brands/1", main.navController.currentBackStackEntry?.arguments?.getString("web_url"))
        // Back on home, its lists are there.
        main.onBackPressedDispatcher.onBackPressed()
        firstItem(main, R.id.rv_thumbnails)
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

    private fun opens(main: MainActivity, entry: Int): String? {
        shown(main, entry).performClick()
        AppHost.run(500)
        return main.navController.currentBackStackEntry?.arguments?.getString("web_url")
    }

    @Test
    fun aGuestsMenuEntriesOpenTheirPages() {
        server.addReward("Free Latte", "Drinks", 7, null)
        val shop = "https://cw-v2.shop.example/"
        val pages = listOf(
            R.id.ll_menu_top_1 to "brands", R.id.ll_menu_top_4 to "rewards", R.id.ll_menu_bottom_4 to "rewards?type=special-offers",
            R.id.tv_link_first to "brands", R.id.tv_link_second to "campaigns", R.id.tv_link_third to "rewards",
        )
        for ((entry, page) in pages) {
            assertEquals(shop + page, opens(guestHome(), entry))
        }
        val main = guestHome()
        shown(main, R.id.btn_action).performClick()
        AppHost.run(500)
        assertEquals(R.id.loginFragment, main.navController.currentDestination?.id)
        // A member's entry gets the log-in dialog.
        shown(guestHome(), R.id.ll_menu_bottom_1).performClick()
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }

    @Test
    fun aMembersMenuEntriesOpenTheirPages() {
        val userId = server.addUser("9420000009", "123456")
        val token = AppHost.login(server, userId, "9420000009", "123456")
        val shop = "https://cw-v2.shop.example/"
        val pages = listOf(
            R.id.ll_menu_bottom_1 to "https://web.app.example/my-history/transactions", R.id.ll_menu_bottom_2 to shop + "leaderboard",
            R.id.ll_menu_bottom_3 to shop + "lucky-draw", R.id.iv_primary to shop + "help-center",
        )
        // The menu is the same on each return to home (the lists' race does not touch it).
        val main = AppHost.startLoggedIn(token)
        for ((entry, page) in pages) {
            assertEquals(page, opens(main, entry))
            main.navController.popBackStack()
        }
    }

    @Test
    fun anEventsBannerOpensItsPage() {
        val main = tapBanner("https://cw-v2.shop.example/events/5")
        assertEquals("https://cw-v2.shop.example/events/5", main.navController.currentBackStackEntry?.arguments?.getString("web_url"))
    }

    @Test
    fun aGameBannerOpensTheGame() {
        val link = "https://game.rewards.example/pocket-game/${server.addGameCampaign(2)}/"
        val game = AppHost.screen(tapBanner(link), PerxCampaignWebViewFragment::class.java)
        assertEquals(link + "deeplink", game.navArgs.campaignWebUrl)
    }

    @Test
    fun anAppLinkBannerOpensItsScreen() {
        AppHost.screen(tapBanner("https://cw-v2.app.example/discover"), DiscoverFragment::class.java)
    }
}
