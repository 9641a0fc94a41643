package com.garlelio.customer

import android.net.Uri
import android.widget.ImageView
import com.garlelio.customer.feature.cyvirel.CyviRelFragment
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment
import com.garlelio.customer.feature.cyvirel.tabs.CollectMyQrFragment
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment
import com.garlelio.customer.feature.general.CheckPinFragment
import cyvirel.flow.VerifiedQrFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** Collect and pay: my QR by the collect link; coins and the PIN give a pay code's QR and its countdown. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun coinsAndPinGiveAPayCodeThatHoldsThem() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000007", "123456", "Aye", "Chan")
            val (main, tab) = openPayTab(server, userId)
            tab.binding.editText.setText("30")
            tab.binding.button.performClick()

            val checkPin = AppHost.screen(main, CheckPinFragment::class.java)
            AppHost.run(500)
            checkPin.binding.otpView.setOTP("123456")
            checkPin.binding.cash.performClick()

            val verified = AppHost.screen(main, VerifiedQrFragment::class.java)
            AppHost.waitFor { verified.binding.qrImage.drawable }
            // the five-minute countdown under the QR
            assertTrue(Regex("0[45]:[0-5][0-9]").containsMatchIn(verified.binding.timerText.text))
            val code = VerifiedQrFragmentArgs.fromBundle(verified.requireArguments()).payCoinRequest!!.code!!
            assertEquals(70, server.pointsBalance(userId))
            assertTrue(server.usePayCode(code))
            assertFalse(server.usePayCode(code))
            assertEquals(70, server.pointsBalance(userId))
        }
    }
}
