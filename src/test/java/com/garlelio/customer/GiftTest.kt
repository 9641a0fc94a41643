package com.garlelio.customer

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.garlelio.customer.feature.general.CheckPinFragment
import com.garlelio.customer.feature.gift.GiftAsCoinFragment
import com.garlelio.customer.feature.gift.GiftFragment
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.gift.GiftRewardConfirmFragment
import com.garlelio.customer.feature.gift.GiftRewardSheetFragment
import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment
import com.garlelio.customer.feature.gift.RewardDetailsFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/**
 * Gift: from home's gift entry, the gift hub with my coins; a friend found by phone gets coins
 * confirmed by PIN, and both balances change; a reward chosen in the gift catalogue shows its
 * detail and, bought with my coins and confirmed by PIN, goes to the friend as a voucher; the balance check and the server's refusals of an unknown
 * number and of myself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftTest {

    /** Logged in with 100 coins, on the gift hub opened from home. */
    private fun hub(server: BackendStandIn, me: Long): Pair<MainActivity, GiftFragment> {
        server.addPoints(me, 100, null)
        val main = AppHost.startLoggedIn(AppHost.login(server, me, "9420000007", "123456"))
        AppHost.tap(AppHost.waitFor { main.findViewById<View>(R.id.ll_menu_top_3)?.takeIf { it.isShown } })
        AppHost.run(500)
        assertEquals(R.id.nav_gift, main.navController.currentDestination?.id)
        val hub = AppHost.screen(main, GiftFragment::class.java)
        AppHost.waitFor { hub.binding.titleView.text.takeIf { it == "100" } }
        return main to hub
    }

    /** The receiver search for coins, with [phone] looked up. */
    private fun search(main: MainActivity, hub: GiftFragment, phone: String) {
        AppHost.tap(hub.binding.firstCard)
        val search = AppHost.screen(main, GiftSearchMobileNumberFragment::class.java)
        search.binding.phoneInput.setText(phone)
        AppHost.tap(search.binding.searchButton)
    }

    private fun alert(): Dialog = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_alert_title) != null } }

    @Test
    fun coinsGoToAFriendFoundByPhone() {
        AppHost.backend().use { server ->
            val me = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val friend = server.addUser(null, "9420000008", "654321", "Su", "Su")
            val (main, hub) = hub(server, me)
            AppHost.screenshot(main, "gift-hub")
            search(main, hub, "09420000008")
            val amount = AppHost.screen(main, GiftAsCoinFragment::class.java)
            assertEquals("Su Su", amount.binding.labelView.text.toString())
            amount.binding.inputView.setText("30")
            AppHost.tap(amount.binding.submitButton)
            val checkPin = AppHost.screen(main, CheckPinFragment::class.java)
            AppHost.run(500)
            checkPin.binding.otpView.setOTP("123456")
            checkPin.binding.cash.performClick()
            val sent = alert()
            assertEquals("30 coins has been sent to Su Su", sent.findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
            AppHost.tap(sent.findViewById<View>(R.id.btn_dismiss)!!)
            // back on the hub, which reads my balance again
            val hubAgain = AppHost.screen(main, GiftFragment::class.java)
            AppHost.waitFor { hubAgain.binding.titleView.text.takeIf { it == "70" } }
            assertEquals(70, server.pointsBalance(me))
            assertEquals(30, server.pointsBalance(friend))
            assertEquals(listOf(-30L, 30L), listOf(me, friend).map { server.giftEntries(it).single()["amount"] })
        }
    }

    @Test
    fun aVoucherGoesToAFriendFoundByScan() {
        AppHost.backend().use { server ->
            val me = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val friend = server.addUser(null, "9420000008", "654321", "Su", "Su")
            val voucher = server.addVoucher(me, 11, "Free Coffee", "Coffee House", 50)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            val (main, hub) = hub(server, me)
            AppHost.tap(hub.binding.secondCard)
            val search = AppHost.screen(main, GiftSearchMobileNumberFragment::class.java)
            AppHost.tap(search.binding.scanButton)
            // the friend's QR, as their collect screen shows it
            val scanner = AppHost.screen(main, GiftSearchScannerFragment::class.java)
            AppHost.run(500)
            scanner.binding.scannerView.scan(
                "{\"identifier\": \"${server.identifier(friend)}\",\"name\": \"Su Su\",\"id\": $friend}")
            val choose = AppHost.screen(main, GiftAsRewardFragment::class.java)
            val list = choose.view!!.findViewById<RecyclerView>(R.id.rv_vouchers)!!
            AppHost.waitFor { list.getChildAt(0) }.performClick()
            val confirm = AppHost.screen(main, GiftRewardConfirmFragment::class.java)
            assertEquals("Su Su (9420000008)", confirm.binding.bioView.text.toString())
            AppHost.tap(confirm.binding.actionButton)
            val checkPin = AppHost.screen(main, CheckPinFragment::class.java)
            AppHost.run(500)
            checkPin.binding.otpView.setOTP("123456")
            checkPin.binding.cash.performClick()
            val sheet = AppHost.waitFor {
                main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                    .firstNotNullOfOrNull { it as? GiftRewardSheetFragment }?.takeIf { it.view != null }
            }
            assertEquals("Free Coffee", sheet.binding.config.nameText.text.toString())
            AppHost.screenshot(sheet.dialog!!.window!!, "gift-sheet")
            assertEquals(listOf(voucher), server.voucherIds(friend))
            assertEquals(emptyList<Long>(), server.voucherIds(me))
        }
    }

    @Test
    fun aRewardChosenInTheGiftCatalogueShowsItsDetailAndGoesOnToTheGift() {
        AppHost.backend().use { server ->
            val me = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val friend = server.addUser(null, "9420000008", "654321", "Su", "Su")
            val reward = server.addReward("Free Coffee", "food", 5, null, 40)
            val (main, hub) = hub(server, me)
            AppHost.tap(hub.binding.secondCard)
            val search = AppHost.screen(main, GiftSearchMobileNumberFragment::class.java)
            search.binding.phoneInput.setText("09420000008")
            AppHost.tap(search.binding.searchButton)
            AppHost.tap((AppHost.screen(main, GiftAsRewardFragment::class.java).binding as app.binding.RecyclerProgressBinding).retryButton)
            // the gift catalogue's page hands the app the reward chosen, as its to-reward-detail event does
            AppHost.screen(main, PopularWebViewFragment::class.java).navigateToRewardDetail("{\"gift_batch_id\": $reward}")
            val detail = AppHost.screen(main, RewardDetailsFragment::class.java).binding
            AppHost.waitFor { detail.content.takeIf { it.isShown } }
            assertEquals("Free Coffee", detail.rewardNameText.text.toString())
            assertEquals("Gift this reward", detail.button.text.toString())
            // the reward is valid for 90 days from when it was added
            val until = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy").format(java.time.LocalDate.now().plusDays(90))
            assertEquals("Valid until $until", detail.validToText.text.toString())
            AppHost.screenshot(main, "reward-detail")
            AppHost.tap(detail.button)
            val confirm = AppHost.screen(main, GiftRewardConfirmFragment::class.java)
            // the receiver found by phone, with the number as searched (country code first)
            assertEquals("Su Su (959420000008)", confirm.binding.bioView.text.toString())
            assertEquals("Free Coffee", confirm.binding.config.nameText.text.toString())
            AppHost.tap(confirm.binding.actionButton)
            val checkPin = AppHost.screen(main, CheckPinFragment::class.java)
            AppHost.run(500)
            checkPin.binding.otpView.setOTP("123456")
            checkPin.binding.cash.performClick()
            val sheet = AppHost.waitFor {
                main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                    .firstNotNullOfOrNull { it as? GiftRewardSheetFragment }?.takeIf { it.view != null }
            }
            assertEquals("Free Coffee", sheet.binding.config.nameText.text.toString())
            // the friend owns a voucher of the reward, paid with my coins
            assertEquals(listOf(reward), server.voucherRewardIds(friend))
            assertEquals(60, server.pointsBalance(me))
        }
    }

    @Test
    fun anAmountOverTheBalanceIsRefusedBeforeThePin() {
        AppHost.backend().use { server ->
            val me = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val friend = server.addUser(null, "9420000008", "654321", "Su", "Su")
            val (main, hub) = hub(server, me)
            search(main, hub, "09420000008")
            val amount = AppHost.screen(main, GiftAsCoinFragment::class.java)
            amount.binding.inputView.setText("101")
            AppHost.tap(amount.binding.submitButton)
            assertEquals("Not enough coins", alert().findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
            assertEquals(R.id.giftAsCoinFragment, main.navController.currentDestination?.id)
            assertEquals(100, server.pointsBalance(me))
            assertEquals(0, server.pointsBalance(friend))
        }
    }

    @Test
    fun anUnknownNumberAndMyOwnGetTheServersMessage() {
        AppHost.backend().use { server ->
            val me = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val (main, hub) = hub(server, me)
            search(main, hub, "09420000009")
            val unknown = alert()
            assertEquals("No customer was found with this number.", unknown.findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
            AppHost.tap(unknown.findViewById<View>(R.id.btn_dismiss)!!)
            val search = AppHost.screen(main, GiftSearchMobileNumberFragment::class.java)
            search.binding.phoneInput.setText("09420000007")
            AppHost.tap(search.binding.searchButton)
            val myself = alert()
            assertEquals("You can't send a gift to yourself.", myself.findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
            assertEquals(R.id.giftSearchMobileNumberFragment, main.navController.currentDestination?.id)
        }
    }
}
