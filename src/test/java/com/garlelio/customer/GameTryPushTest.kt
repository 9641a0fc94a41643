package com.garlelio.customer

import android.widget.TextView
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment
import me.pushy.sdk.util.PushyBroadcastManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A "game try issued" push while the main screen is up shows its dialog; Play opens the campaign's game. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class GameTryPushTest {
    @Test
    fun gameTryPushOffersTheGameAndPlayOpensIt() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000006", "123456")
            val campaignId = server.addGameCampaign(2)
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000006", "123456"))
            AppHost.run(1000)
            val text = JSONObject().put("title", "New try").put("message", "You got a try")
            val extra = JSONObject().put("type", "Campaign_try_issued").put("campaign_id", "$campaignId")
                .put("campaign_name", "Lucky Wheel").put("game_type", "scratch")
            val push = mapOf<String, Any>(
                "id" to "1", "type" to "CUSTOM",
                "translated_notifications" to JSONObject().put("en", text).put("mm", text).toString(),
                "extra" to extra.toString(),
            )
            PushyBroadcastManager.publishNotification(RuntimeEnvironment.getApplication(), push, JSONObject(push).toString())

            val dialog = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.tv_game_message) != null } }
            assertEquals("Try Lucky Wheel now", dialog.findViewById<TextView>(R.id.tv_game_message)!!.text.toString())
            AppHost.screenshot(dialog.window!!, "game-try")
            dialog.findViewById<android.view.View>(R.id.btn_play)!!.performClick()

            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            AppHost.waitFor { host.primaryNavigationFragment as? PerxCampaignWebViewFragment }
            AppHost.waitFor { server.triesAsked(userId, campaignId).takeIf { it == 1 } }
        }
    }
}
