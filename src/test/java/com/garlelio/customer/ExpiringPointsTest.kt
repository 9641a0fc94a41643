package com.garlelio.customer

import android.view.View
import com.garlelio.customer.feature.profile.ExpiredPointsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Points about to expire: the ledger's lots summed by expiry date, 12 dates a page; load-more
 * brings the next page and hides when none is left.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpiringPointsTest {
    private lateinit var server: BackendStandIn

    @After fun stop() = server.close()

    @Test
    fun expiringPointsPageByDate() {
        server = AppHost.backend()
        val userId = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
        val first = LocalDate.now().plusDays(10)
        for (day in 0L until 14L) server.addPoints(userId, 100 + day, first.plusDays(day))
        server.addPoints(userId, 1200, first)
        // A link opened from outside the app, on the member-only /profile path.
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000007", "123456"), "http://go/profile/points/expiring")

        val list = AppHost.screen(main, ExpiredPointsListFragment::class.java)
        AppHost.waitFor { list.adapter.itemCount.takeIf { it == 12 } }
        val row = list.binding.recyclerView.getChildAt(0)
        val date = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(first)
        assertEquals(date, row.findViewById<android.widget.TextView>(R.id.label_text)!!.text.toString())
        assertEquals("1,300", row.findViewById<android.widget.TextView>(R.id.value_text)!!.text.toString())
        assertEquals(View.VISIBLE, list.binding.actionButton.visibility)
        AppHost.screenshot(main, "expiring-points")

        list.binding.actionButton.performClick()
        AppHost.waitFor { list.adapter.itemCount.takeIf { it == 14 } }
        assertEquals(View.GONE, list.binding.actionButton.visibility)
    }
}
