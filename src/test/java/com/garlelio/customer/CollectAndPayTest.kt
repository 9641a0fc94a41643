package com.garlelio.customer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import com.garlelio.customer.feature.cyvirel.CyviRelFragment
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment
import com.garlelio.customer.feature.cyvirel.tabs.CollectMyQrFragment
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment
import com.garlelio.customer.feature.general.CheckPinFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import cyvirel.flow.VerifiedQrFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/**
 * Collect and pay: my QR by the collect link; coins and the PIN give a pay code's QR and its countdown;
 * the amount is checked against the balance, and an unused code gives its coins back when it expires.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectAndPayTest {

    private fun openPayTab(server: BackendStandIn, userId: Long): Pair<MainActivity, PayMyRewardFragment> {
        server.addPoints(userId, 100, null)
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000007", "123456"))
        AppHost.loadCustomer(main)
        main.navController.navigate(Uri.parse("http://pocket/collect"))
        val collect = AppHost.screen(main, CyviRelFragment::class.java).childFragmentManager
        AppHost.waitFor { collect.fragments.firstNotNullOfOrNull { it as? CollectMyQrFragment }?.view?.findViewById<ImageView>(2131362455)?.drawable }

        main.navController.navigate(Uri.parse("http://pocket/pay"))
        val pay = AppHost.screen(main, CyviRelFragment::class.java).childFragmentManager
        val tab = AppHost.waitFor { pay.fragments.firstNotNullOfOrNull { it as? PayMyRewardFragment }?.takeIf { it.view != null } }
        AppHost.waitFor { tab.binding.balanceText.text.takeIf { it == "100" } }
        return main to tab
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** Pays [coins] from the pay tab with the PIN; the pay code's screen. */
    private fun pay(main: MainActivity, tab: PayMyRewardFragment, coins: String): VerifiedQrFragment {
        tab.binding.editText.setText(coins)
        AppHost.tap(tab.binding.button)
        val checkPin = AppHost.screen(main, CheckPinFragment::class.java)
        AppHost.run(500)
        checkPin.binding.otpView.setOTP("123456")
        checkPin.binding.cash.performClick()
        return AppHost.screen(main, VerifiedQrFragment::class.java)
    }

    @Test
    fun coinsAndPinGiveAPayCodeThatHoldsThem() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val (main, tab) = openPayTab(server, userId)
            AppHost.screenshot(main, "pay-tab")
            val verified = pay(main, tab, "30")
            AppHost.waitFor { verified.binding.qrImage.drawable }
            AppHost.screenshot(main, "pay-code-qr")
            // the five-minute countdown under the QR
            assertTrue(Regex("0[45]:[0-5][0-9]").containsMatchIn(verified.binding.timerText.text))
            val code = VerifiedQrFragmentArgs.fromBundle(verified.requireArguments()).payCoinRequest!!.code!!
            // the counter reads the coins, the code and who pays from the QR
            val qr = decode((verified.binding.qrImage.drawable as BitmapDrawable).bitmap)
            assertTrue(qr, qr.contains("\"coins\": \"30\"") && qr.contains("\"code\": \"$code\"") && qr.contains("Aye Chan"))
            assertEquals(70, server.pointsBalance(userId))
            assertTrue(server.usePayCode(code))
            assertFalse(server.usePayCode(code))
            assertEquals(70, server.pointsBalance(userId))
            // each way back from the code's screen, through the PIN screen, ends on the pay tab, which pays again
            main.onBackPressedDispatcher.onBackPressed()
            assertEquals(R.id.checkPinFragment, main.navController.currentDestination?.id)
            val again = backToPayTab(main, "70")
            AppHost.screenshot(main, "pay-tab-back")
            AppHost.tap(pay(main, again, "10").binding.backButton)
            val third = backToPayTab(main, "60")
            AppHost.tap(pay(main, third, "10").binding.closeButton)
            backToPayTab(main, "50")
        }
    }

    /** Back from the PIN screen: the pay tab shown once (two tabs, Pay selected), its balance [coins]. */
    private fun backToPayTab(main: MainActivity, coins: String): PayMyRewardFragment {
        assertEquals(R.id.checkPinFragment, main.navController.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        return payTabShownOnce(main, coins)
    }

    private fun payTabShownOnce(main: MainActivity, coins: String, page: Int = 1): PayMyRewardFragment {
        val pager = AppHost.screen(main, CyviRelFragment::class.java)
        AppHost.run(500)
        assertEquals(2, pager.binding.tabLayout.tabCount)
        assertEquals(page, pager.binding.viewPager.currentItem)
        AppHost.tap(pager.binding.tabLayout.getTabAt(1)!!.view)
        val tab = AppHost.waitFor { pager.childFragmentManager.fragments.firstNotNullOfOrNull { it as? PayMyRewardFragment }?.takeIf { it.isResumed } }
        tab.onRefresh()
        AppHost.waitFor { tab.binding.balanceText.text.takeIf { it == coins } }
        return tab
    }

    @Test
    fun anAmountAboveTheBalanceIsRefused() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val (main, tab) = openPayTab(server, userId)
            tab.binding.editText.setText("101")
            AppHost.tap(tab.binding.button)
            AppHost.run(500)
            val refused = ShadowDialog.getLatestDialog()
            assertTrue(refused.isShowing)
            assertEquals("Enter an amount from 1 up to your coin balance.", refused.findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
            AppHost.screenshot(refused.window!!, "pay-amount-refused")
            AppHost.assertWhole(refused.findViewById(R.id.btn_dismiss)!!)
            assertEquals(R.id.loyaltyCardQrFragment, main.navController.currentDestination?.id)
        }
    }

    @Test
    fun anUnusedPayCodeGivesItsCoinsBackWhenItExpires() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val (main, tab) = openPayTab(server, userId)
            pay(main, tab, "30")
            main.navController.navigate(Uri.parse("http://pocket/pay"))
            val pay = AppHost.screen(main, CyviRelFragment::class.java).childFragmentManager
            val again = AppHost.waitFor { pay.fragments.firstNotNullOfOrNull { it as? PayMyRewardFragment }?.takeIf { it.view != null } }
            AppHost.waitFor { again.binding.balanceText.text.takeIf { it == "70" } }

            server.advanceClock(Duration.ofMinutes(5))
            again.onRefresh()
            AppHost.waitFor { again.binding.balanceText.text.takeIf { it == "100" } }
        }
    }

    @Test
    fun myRewardOpensItsQrForTheCounter() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val voucherId = server.addVoucher(userId, 31, "Free coffee", "Cafe", 50)
            val (main, tab) = openPayTab(server, userId)
            val row = AppHost.waitFor { tab.binding.recyclerView.findViewHolderForAdapterPosition(0) }
            row.itemView.performClick()

            val qr = AppHost.screen(main, VerifiedQrFragment::class.java)
            AppHost.waitFor { qr.binding.qrImage.drawable }
            assertEquals(R.id.rewardGiftQrFragment, main.navController.currentDestination?.id)
            assertEquals("Free coffee", qr.binding.valueText.text.toString())
            assertTrue(qr.binding.timerText.text.contains(voucherId.toString()))
            val payload = decode((qr.binding.qrImage.drawable as BitmapDrawable).bitmap)
            assertTrue(payload, payload.contains("\"voucherId\": \"$voucherId\"") && payload.contains("Aye Chan"))
            // back ends on the collect and pay screen the tap opened (no link: Collect), whose Pay tab lists the reward
            main.onBackPressedDispatcher.onBackPressed()
            val back = payTabShownOnce(main, "100", page = 0)
            AppHost.waitFor { back.binding.recyclerView.findViewHolderForAdapterPosition(0) }
        }
    }
}
