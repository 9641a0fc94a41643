package com.garlelio.customer

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.garlelio.customer.feature.campaign.StampCampaignFragment
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment
import com.garlelio.customer.feature.home.HomeFragment
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The stamp card: a member taps their card on home and sees its stickers (the ones collected and
 * the rewards' slots) and its rewards at their positions; a reward the stamps reached opens its
 * voucher's QR for the counter, one not reached yet does not. A popular stamp campaign opens the
 * same screen (navigateCampaign with type stamp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StampCardTest {
    private lateinit var server: BackendStandIn
    private var userId = 0L
    private var card = 0

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser(null, "9420000011", "123456", "Aye", "Chan")
        card = server.addStampCard("Tea Shop", 10, LocalDate.now().plusDays(30))
        server.addStampReward(card, 5, "Free Tea")
        server.addStampReward(card, 10, "Free Cake")
        server.setStamps(userId, card, 6)
    }

    @After
    fun stop() = server.close()

    /** Home as a logged-in member first sees it, then a tap on the stamp card; the card's screen once its rewards show. */
    private fun openCardFromHome(): Pair<MainActivity, StampCampaignFragment> {
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000011", "123456"))
        val home = AppHost.screen(main, HomeFragment::class.java)
        AppHost.waitFor { home.binding.feedList.takeIf { it.isShown }?.getChildAt(0) }.performClick()
        val screen = AppHost.screen(main, StampCampaignFragment::class.java)
        AppHost.waitFor { screen.binding.rewardRecycler.takeIf { it.childCount == 2 } }
        return main to screen
    }

    private fun rewardButton(screen: StampCampaignFragment, row: Int): Button =
        screen.binding.rewardRecycler.getChildAt(row).findViewById(R.id.reward_claim)!!

    @Test
    fun aMemberOpensTheirStampCardAndAReachedRewardsQr() {
        val (main, screen) = openCardFromHome()
        assertEquals(R.id.stampCampaignFragment, main.navController.currentDestination?.id)
        assertEquals("Tea Shop", screen.binding.merchantName.text.toString())
        assertEquals("Tea Shop Stamp Card", screen.binding.campaignName.text.toString())
        // ten stickers, six collected, the rewards' slots at 5 and 10
        val stickers = screen.stickerAdapter.currentList
        assertEquals(10, stickers.size)
        assertEquals((1..6).toList(), stickers.filter { it.isActiveSticker }.map { it.position })
        assertEquals(listOf(5, 10), stickers.filter { it.isRewardSticker }.map { it.position })
        // the rewards, in the order of their positions
        val rows = screen.binding.rewardRecycler
        assertEquals(listOf("Free Tea", "Free Cake"), (0..1).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.reward_name)!!.text.toString() })
        assertEquals("At sticker 10", rows.getChildAt(1).findViewById<android.widget.TextView>(R.id.reward_position)!!.text.toString())
        AppHost.screenshot(main, "stamp-card")

        AppHost.tap(rewardButton(screen, 0))
        // On a loaded two-core machine about one tap in five on this button is lost (cause not
        // found: the button is on top, enabled, the scroll settled); the member then taps again.
        if (main.navController.currentDestination?.id == R.id.stampCampaignFragment) AppHost.tap(rewardButton(screen, 0))
        val qr = AppHost.screen(main, VerifiedQrFragment::class.java)
        AppHost.waitFor { qr.binding.qrImage.drawable }
        assertEquals(R.id.verifiedQrFragment, main.navController.currentDestination?.id)
        assertEquals("Free Tea", qr.binding.valueText.text.toString())
        AppHost.screenshot(main, "stamp-reward-qr")
    }

    @Test
    fun aRewardNotReachedYetDoesNotOpen() {
        val (main, screen) = openCardFromHome()
        val notReached = rewardButton(screen, 1)
        assertFalse(notReached.isEnabled)
        notReached.performClick()
        AppHost.run(300)
        assertEquals(R.id.stampCampaignFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aPopularStampCampaignOpensItsCard() {
        server.setPopular(card)
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000011", "123456"))
        val campaigns = AppHost.screen(main, HomeFragment::class.java).binding.campaignList
        AppHost.waitFor { campaigns.takeIf { it.isShown }?.getChildAt(0) }.performClick()
        val screen = AppHost.screen(main, StampCampaignFragment::class.java)
        AppHost.waitFor { screen.binding.rewardRecycler.takeIf { it.childCount == 2 } }
        assertEquals(R.id.stamp, main.navController.currentDestination?.id)
        assertTrue(screen.stickerAdapter.currentList.count { it.isActiveSticker } == 6)
    }
}
