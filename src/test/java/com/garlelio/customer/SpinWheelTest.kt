package com.garlelio.customer

import android.widget.TextView
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Spin the wheel, opened by its link (a push's or a banner's "spin-the-wheel/<id>"): the tries
 * left are on the spin button, a spin uses one and shows the outcome the server drew, which is
 * granted; with no tries left the wheel sends the customer to the no-tries page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpinWheelTest {

    @Test
    fun aSpinShowsTheDrawnPointsAndUsesATry() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000015", "123456")
            val campaignId = server.addSpinCampaign("Lucky wheel", "Coffee House", 2)
            server.addSpinOutcome(campaignId, "points", 50, null, 1)
            server.addSpinOutcome(campaignId, "no_outcome", 0, null, 0)
            server.addSpinOutcome(campaignId, "reward", 0, "Free coffee", 0)
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000015", "123456"), "spin-the-wheel/$campaignId")
            val wheel = AppHost.screen(main, TestSpinWheelFragment::class.java)
            val tries = wheel.binding.buttonText
            AppHost.waitFor { tries.text.toString().takeIf { it == "Spin (2 left)" } }
            val spin = AppHost.waitFor { wheel.binding.spinButton.takeIf { it.isShown } }
            AppHost.screenshot(main, "spin-wheel")
            AppHost.assertWhole(spin)

            AppHost.tap(spin)
            val dialog = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals("You won 50 points", dialog.findViewById<TextView>(R.id.tv_reward_value)!!.text.toString())
            AppHost.screenshot(dialog.window!!, "spin-wheel-won")
            assertEquals(50, server.pointsBalance(userId))

            AppHost.tap(dialog.findViewById<TextView>(R.id.btn_action)!!)
            AppHost.waitFor { tries.text.toString().takeIf { it == "Spin (1 left)" } }
            assertEquals(1, server.triesLeft(userId, campaignId))
        }
    }

    @Test
    fun withNoTriesLeftTheWheelSendsToTheNoTriesPage() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000016", "123456")
            val campaignId = server.addSpinCampaign("Lucky wheel", "Coffee House", 1)
            server.addSpinOutcome(campaignId, "points", 50, null, 1)
            server.addSpinOutcome(campaignId, "no_outcome", 0, null, 1)
            server.useCampaignTry(userId, campaignId)
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000016", "123456"), "spin-the-wheel/$campaignId")
            val page = AppHost.screen(main, PopularWebViewFragment::class.java)
            assertEquals("https://app.example/campaigns/$campaignId/no-tries", page.requireArguments().getString("web_url"))
            assertEquals(0, server.pointsBalance(userId))
        }
    }
}
