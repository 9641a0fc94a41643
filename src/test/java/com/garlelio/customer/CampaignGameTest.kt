package com.garlelio.customer

import android.net.Uri
import app.di.PerxCampaignWebViewNavDirections
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 35: a home campaign card opens the Perx game in the campaign web view, after asking for the tries left. */
@RunWith(RobolectricTestRunner::class)
class CampaignGameTest {
    @Test
    fun homeCampaignCardOpensTheGameWithTheCustomersToken() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000035", "123456")
            val campaignId = server.addGameCampaign(3)
            server.useCampaignTry(userId, campaignId)
            val token = AppHost.login(server, userId, "9420000035", "123456")
            val main = AppHost.startLoggedIn(token)
            AppHost.run(2000)

            // As HomeObserverHandler does for a banner linking into the game site.
            val link = "https://game.rewards.example/pocket-game/$campaignId/"
            main.navController.navigate(PerxCampaignWebViewNavDirections(link + "deeplink", null, null, null, campaignId.toLong()))
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            val page = AppHost.waitFor { host.primaryNavigationFragment as? PerxCampaignWebViewFragment }

            val url = AppHost.waitFor { shadowOf(page.webView).lastLoadedUrl }
            assertEquals("https://arcade.example/campaigns/$campaignId?auth_token=${Uri.encode(token)}&lang=en&deeplink=true", url)
            assertEquals(1, server.triesAsked(userId, campaignId))
        }
    }
}
