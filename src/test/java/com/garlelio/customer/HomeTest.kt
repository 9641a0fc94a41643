package com.garlelio.customer

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlelio.customer.feature.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate

/**
 * The home dashboard from the app's start: a guest sees the popular brands, campaigns and rewards;
 * a member also sees the private reward meant for them, the flash sale's countdown, raffle
 * tickets, stamp cards, coins and the notification count; a pull reloads them; the rewards left show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser("9420000001", "123456")
        server.addBrand("Coffee House", "Food")
        server.addPopularCampaign("Spin and Win", "game", 3)
        server.addReward("Free Latte", "Drinks", 7, null)
        server.addReward("Member Mug", "Gifts", 2, userId)
    }

    @After
    fun stop() = server.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(main: MainActivity, id: Int): View = AppHost.waitFor { main.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun items(main: MainActivity, id: Int) = main.findViewById<RecyclerView>(id)!!.adapter!!.itemCount

    /** Pictures of home from its top to its end, a screen apart: target/screens/<name>-1.png and on. */
    private fun pictures(main: MainActivity, name: String) {
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        val page = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it is NestedScrollView } as NestedScrollView
        var n = 1
        do {
            AppHost.screenshot(main, "$name-$n")
            val before = page.scrollY
            page.scrollBy(0, page.height)
            AppHost.run(100)
            n++
        } while (page.scrollY != before)
        page.scrollTo(0, 0)
    }

    @Test
    fun aGuestSeesThePopularLists() {
        val main = AppHost.startOnLoginScreen("device-1")
        main.navController.popBackStack()
        assertTrue("Coffee House" in texts(shown(main, R.id.ll_section_top)))
        assertTrue("Spin and Win" in texts(shown(main, R.id.ll_section_middle)))
        assertTrue("Free Latte" in texts(shown(main, R.id.ll_section_bottom)))
        assertEquals(1, items(main, R.id.rv_articles))
        for (memberOnly in listOf(R.id.layout_header, R.id.layout_countdown, R.id.layout_promo, R.id.constraint_bottom)) {
            assertFalse(main.findViewById<View>(memberOnly)!!.isShown)
        }
        pictures(main, "home-guest")
    }

    @Test
    fun aMemberAlsoSeesTheirOwnSectionsAndAPullReloadsThem() {
        server.addRaffleTickets(userId, "Lucky Draw", "Coffee House", 3)
        server.setFlashSale(Duration.ofHours(2), Duration.ofHours(1))
        server.setStamps(userId, server.addStampCard("Tea Shop", 10, LocalDate.now().plusDays(30)), 4)
        server.addPoints(userId, 250, LocalDate.now().plusDays(20))
        server.addNotification(userId, "SYSTEM_GENERATED", null, "Welcome", "Hello")
        // a banner from the CMS, its picture a plain placeholder of one colour
        val banner = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0, 120, 200)) }
        server.putUpload("banner.png", ByteArrayOutputStream().also { banner.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        server.addBanner("http://go/rewards", server.cmsBaseUrl() + "uploads/banner.png", 1)
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))

        AppHost.waitFor { shown(main, R.id.ll_section_bottom).takeIf { items(main, R.id.rv_articles) == 2 } }
        assertTrue(texts(shown(main, R.id.constraint_bottom)).containsAll(listOf("Tea Shop", "(4/10)")))
        assertEquals("3", texts(shown(main, R.id.layout_promo)).last())
        assertTrue(texts(shown(main, R.id.countdown_timer)).single().startsWith("00 : 01 : 59"))
        assertEquals(listOf("250", "Coins"), texts(shown(main, R.id.ll_header_balance)))
        // The coins about to expire and their date fill the expiry row's two slots.
        assertTrue(texts(shown(main, R.id.ll_header_expiry)).any { it.startsWith("250 coins expire on ") })
        assertEquals("1", main.findViewById<TextView>(R.id.tv_home_title)!!.text.toString())
        AppHost.waitFor { main.findViewById<View>(R.id.image_slider)!!.findViewById<android.widget.ImageView>(R.id.image_view)?.drawable }
        pictures(main, "home-member")

        server.addBrand("Book Nook", "Books")
        server.addRaffleTickets(userId, "Lucky Draw", "Coffee House", 2)
        // Animations off, as on a test device: a pull re-lists rewards whose rewards left changed,
        // and the app's notifyDataSetChanged for the rewards left can land in that change animation.
        main.findViewById<RecyclerView>(R.id.rv_articles)!!.itemAnimator = null
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        refresh.isRefreshing = true
        AppHost.screen(main, HomeFragment::class.java).onRefresh()
        AppHost.waitFor { refresh.takeIf { !it.isRefreshing && items(main, R.id.rv_thumbnails) == 2 } }
        // the raffle tickets are asked for on their own, and may come after the brands
        AppHost.waitFor { texts(shown(main, R.id.layout_promo)).last().takeIf { it == "5" } }

        // The rewards left are written into the rewards on the screen when they come, so an answer
        // that comes before the rewards do is lost; asked again once the rewards stand, they show.
        val home = AppHost.screen(main, HomeFragment::class.java)
        AppHost.waitFor { texts(shown(main, R.id.ll_section_bottom)).takeIf { "7 left" in it } ?: null.also { home.homeViewModel.loadRewards() } }
    }

    @Test
    fun aFailedRefreshKeepsTheCachedListsForTheNextStart() {
        val token = AppHost.login(server, userId, "9420000001", "123456")
        val first = AppHost.startLoggedIn(token)
        AppHost.waitFor { shown(first, R.id.ll_section_top).takeIf { "Coffee House" in texts(it) } }
        first.finish()
        // The first run asked for the app's permissions; the answer given, the second start asks none.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, 4096).requestedPermissions)
        shadowOf(app).clearNextStartedActivities()

        // The member's three lists are asked for together: one failing leaves nothing saved, so the
        // brand added since stays out and the next start shows the lists the first one cached.
        server.addBrand("Book Nook", "Books")
        server.failRoute("api/customer/campaigns")
        val main = AppHost.startLoggedIn(token)
        AppHost.run(2000)
        val brands = texts(shown(main, R.id.ll_section_top))
        assertTrue("Coffee House" in brands)
        assertFalse("Book Nook" in brands)
        assertTrue("Spin and Win" in texts(shown(main, R.id.ll_section_middle)))
        assertEquals(2, items(main, R.id.rv_articles))
    }
}
