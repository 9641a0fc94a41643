package com.garlelio.customer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment
import com.garlelio.customer.feature.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * Raffle tickets from home's ticket card: the sheet lists the member's raffles with their ticket
 * counts; entering one raffle's tickets tells the server, the sheet closes and home's count follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RaffleTicketTest {
    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        server = AppHost.backend()
    }

    @After
    fun stop() = server.close()

    private fun count(main: MainActivity) = main.findViewById<TextView>(R.id.tv_promo_title)!!.text.toString()

    @Test
    fun enteringARafflesTicketsTellsTheServerAndTheCountFollows() {
        val userId = server.addUser("9420000001", "123456")
        server.addRaffleTickets(userId, "Lucky Draw", "Coffee House", 4)
        server.addRaffleTickets(userId, "Tea Raffle", "Tea Shop", 2)
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        val card = AppHost.waitFor { main.findViewById<View>(R.id.layout_promo)?.takeIf { it.isShown && count(main) == "6" } }
        card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), true)
        AppHost.run(100)
        AppHost.screenshot(main, "home-raffle-card")
        AppHost.tap(card)

        val sheet = AppHost.screen(main, RaffleTicketBottomSheetFragment::class.java)
        val rows = AppHost.waitFor { sheet.requireView().findViewById<RecyclerView>(R.id.rv_raffle_tickets)?.takeIf { it.childCount == 2 } }
        AppHost.run(500)
        AppHost.screenshot(sheet.dialog!!.window!!, "raffle-sheet")
        val first = rows.getChildAt(0)
        assertEquals("Coffee House", first.findViewById<TextView>(R.id.tv_merchant_name)!!.text.toString())
        assertEquals("Tickets: 4", first.findViewById<TextView>(R.id.tv_ordinal)!!.text.toString())
        AppHost.assertApart(first.findViewById(R.id.tv_merchant_name)!!, first.findViewById(R.id.tv_ordinal)!!, first.findViewById(R.id.tv_ticket_action)!!)
        AppHost.tap(first.findViewById(R.id.tv_ticket_action)!!)

        AppHost.waitFor { sheet.takeIf { it.isRemoving || !it.isAdded } }
        AppHost.screen(main, HomeFragment::class.java).onRefresh()
        AppHost.waitFor { count(main).takeIf { it == "2" } }
    }
}
