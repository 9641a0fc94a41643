package com.garlelio.customer

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import android.widget.Button
import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.garlelio.customer.feature.notification.listing.NotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/**
 * Marking notifications read: a row's tap marks that one read, edit mode's mark-read button marks
 * the checked ones or, with all checked, every one of the shown list; the My Pocket badge follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationReadTest {
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser(null, "9420000003", "123456", "Aye", "Chan")
    }

    @After
    fun stop() = server.close()

    private fun notifications(main: MainActivity): NotificationFragment = AppHost.waitFor {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment as? NotificationFragment
    }

    /** The list's rows once it shows [count] of them, each row's background colour in order. */
    private fun rows(main: MainActivity): List<View> {
        val list = notifications(main).view?.findViewById<RecyclerView>(R.id.rvNotification) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).takeIf { row -> row.findViewById<View>(R.id.titleText) != null } }
    }

    /** Each row's background colour in order, once the list shows [count] rows. */
    private fun rowColours(main: MainActivity, count: Int, expected: List<Int>? = null): List<Int> = AppHost.waitFor {
        rows(main).takeIf { it.size == count }?.map { (it.findViewById<View>(R.id.background)!!.background as ColorDrawable).color }
            ?.takeIf { expected == null || it == expected }
    }

    private fun read(main: MainActivity) = ContextCompat.getColor(main, R.color.white)
    private fun unread(main: MainActivity) = ContextCompat.getColor(main, R.color.unread_notification_background)

    /** The user leaves the app and comes back to it (the main screen asks for the badge again). */
    private fun leaveAndReturn(main: MainActivity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        AppHost.run(2500)
    }

    /** Waits until the edit label counts [count] checked rows, as it does once their checks are stored. */
    private fun checked(main: MainActivity, count: Int) =
        AppHost.waitFor { notifications(main).view?.findViewById<TextView>(R.id.tvEdit)?.takeIf { it.text == count.toString() } }

    private fun confirm() {
        val dialog = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AppCompatDialog }
        AppHost.tap(dialog.findViewById<Button>(R.id.btn_dismiss)!!)
    }

    @Test
    fun aMemberMarksOneThenAllReadAndTheBadgeFollows() {
        for (title in listOf("Coins received", "Reward issued")) {
            server.addNotification(userId, mapOf("deeplink" to "http://go/notifications", "universal_link" to "http://go/notifications", "translated_notifications" to
                mapOf("en" to mapOf("title" to title, "message" to title))))
        }
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000003", "123456"))
        val badge = AppHost.waitFor { main.bottomNavigationView.getBadge(R.id.myPocketFragment) }
        AppHost.run(2500)
        assertTrue(badge.isVisible)

        // Home's bell opens the list; a row's tap opens that notification and marks it read.
        AppHost.tap(AppHost.waitFor { main.findViewById<View>(R.id.iv_secondary)?.takeIf { it.isShown } })
        assertEquals(List(2) { unread(main) }, rowColours(main, 2))
        rows(main)[1].performClick()
        AppHost.waitFor { main.navController.currentDestination?.takeIf { it.id == R.id.nav_notification_detail } }
        main.onBackPressedDispatcher.onBackPressed()
        rowColours(main, 2, listOf(unread(main), read(main)))
        leaveAndReturn(main)
        assertTrue(badge.isVisible)

        // A long press shows the rows' check boxes; with every row checked, edit mode's mark-read
        // button, confirmed, marks them all.
        rows(main)[0].performLongClick()
        for (row in 0..1) AppHost.tap(AppHost.waitFor { rows(main)[row].findViewById<View>(R.id.checkBox)?.takeIf { it.isShown } })
        AppHost.tap(AppHost.waitFor { notifications(main).view?.findViewById<View>(R.id.tvMarkAllAsRead)?.takeIf { it.isShown } })
        checked(main, 2)
        AppHost.assertApart(rows(main)[0].findViewById(R.id.checkBox)!!, rows(main)[0].findViewById(R.id.icon)!!)
        AppHost.screenshot(main, "notifications-edit")
        AppHost.tap(notifications(main).requireView().findViewById<View>(R.id.ivMarkRead)!!)
        confirm()
        rowColours(main, 2, List(2) { read(main) })
        leaveAndReturn(main)
        AppHost.waitFor { badge.takeIf { !it.isVisible } }
    }

    /** A touch down and up at the middle of [view], sent through its window, as a finger does. */
    private fun touch(view: View) {
        val seen = android.graphics.Rect()
        assertTrue(view.isShown && view.getGlobalVisibleRect(seen))
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, seen.exactCenterX(), seen.exactCenterY(), 0))
        }
        AppHost.run(100)
    }

    private fun category(main: MainActivity, label: String) = touch(AppHost.waitFor {
        val bar = notifications(main).view?.findViewById<RecyclerView>(R.id.rvCategory)
        bar?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { (it as TextView).text == label }?.takeIf { it.isShown }
    })

    @Test
    fun markingTheCheckedRowsLeavesTheUncheckedOnesUnread() {
        server.addNotification(userId, "SYSTEM_GENERATED", null, "Coins received", "50 coins")
        server.addNotification(userId, "SYSTEM_GENERATED", null, "Reward issued", "Your voucher")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000003", "123456"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_notification
        rowColours(main, 2)
        rows(main)[1].performLongClick()
        AppHost.tap(AppHost.waitFor { rows(main)[1].findViewById<View>(R.id.checkBox)?.takeIf { it.isShown } })
        AppHost.tap(AppHost.waitFor { notifications(main).view?.findViewById<View>(R.id.tvMarkAllAsRead)?.takeIf { it.isShown } })
        checked(main, 1)
        AppHost.tap(notifications(main).requireView().findViewById<View>(R.id.ivMarkRead)!!)
        confirm()
        rowColours(main, 2, listOf(unread(main), read(main)))
    }

    @Test
    fun markingAllOfACategoryLeavesTheOtherCategoriesUnread() {
        server.addNotification(userId, "SYSTEM_GENERATED", null, "Welcome", "Hello")
        server.addNotification(userId, "CUSTOM", "Announcement", "News", "Opening hours")
        server.addNotification(userId, "CUSTOM", "Promotion", "Sale", "Half price")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000003", "123456"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_notification
        rowColours(main, 1)
        notifications(main).requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        rowColours(main, 2)

        category(main, "Promotion")
        rowColours(main, 1)
        rows(main)[0].performLongClick()
        AppHost.tap(AppHost.waitFor { rows(main)[0].findViewById<View>(R.id.checkBox)?.takeIf { it.isShown } })
        AppHost.tap(AppHost.waitFor { notifications(main).view?.findViewById<View>(R.id.tvMarkAllAsRead)?.takeIf { it.isShown } })
        checked(main, 1)
        AppHost.tap(notifications(main).requireView().findViewById<View>(R.id.ivMarkRead)!!)
        confirm()
        rowColours(main, 1, listOf(read(main)))

        category(main, "Announcement")
        rowColours(main, 1, listOf(unread(main)))
        notifications(main).requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)!!.select()
        rowColours(main, 1, listOf(unread(main)))
    }

    @Test
    fun aRowsOutsideLinkOpensInTheBrowserWhenItAnswers() {
        val link = server.cmsBaseUrl() + "api/banners"
        server.addNotification(userId, mapOf("deeplink" to link, "universal_link" to link, "extra" to mapOf("type" to "Offer"),
            "translated_notifications" to mapOf("en" to mapOf("title" to "Offer", "message" to "See the offer"))))
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000003", "123456"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_notification
        rowColours(main, 1)
        rows(main)[0].performClick()

        val opened = AppHost.waitFor { shadowOf(main.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(link, opened.dataString)
    }
}
