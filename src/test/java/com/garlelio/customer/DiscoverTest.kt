package com.garlelio.customer

import android.view.View
import android.webkit.WebView
import com.garlelio.customer.feature.discover.DiscoverFragment
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * A member taps the menu's Discover entry: the Discover page loads with the JS bridge and the
 * member's token, shows once the page reports its data in, and a campaign the page gives opens
 * the campaign's game, which asks the stand-in for the tries left; closing the game, Discover's
 * page is there again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverTest {
    @Test
    fun discoverTabLoadsThePageAndItsCampaignOpensTheGame() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000008", "123456")
            val campaignId = server.addGameCampaign(2)
            val token = AppHost.login(server, userId, "9420000008", "123456")
            val main = AppHost.startLoggedIn(token)
            val discover = AppHost.waitFor { main.findViewById<View>(R.id.nav_main_events)?.takeIf { it.isShown } }
            AppHost.run(500)
            AppHost.tap(discover)

            val page = AppHost.screen(main, DiscoverFragment::class.java)
            val shadow = shadowOf(page.webView)
            assertEquals("https://discover.rewards.example/discover?lang=en", shadow.lastLoadedUrl)
            assertSame(page, shadow.getJavascriptInterface("MobileJSInterface"))
            // Robolectric loads no page; start one as the web view would: the page gets the token.
            shadow.webViewClient.onPageStarted(page.webView, shadow.lastLoadedUrl, null)
            assertTrue(shadow.lastEvaluatedJavascript.contains("localStorage.setItem('userToken','$token')"))
            // The page's finished-discover-api event shows it.
            page.finishedDiscoverApi()
            AppHost.waitFor { page.webView.takeIf { it.isShown } }

            // Its gave-campaign-url event opens the campaign's game.
            val url = "https://game.rewards.example/pocket-game/$campaignId/"
            page.navigateToCampaign(
                JSONObject().put("url", url).put("id", "$campaignId").put("name", "Lucky Wheel")
                    .put("game_type", "scratch").put("number_of_tries", "2").toString(),
            )
            val game = AppHost.screen(main, PerxCampaignWebViewFragment::class.java)
            assertEquals(url, game.navArgs.campaignWebUrl)
            AppHost.waitFor { server.triesAsked(userId, campaignId).takeIf { it == 1 } }

            // Closing the game leads back to Discover: the page on screen loads again, with its bridge.
            AppHost.tap(game.binding.closeButton)
            val back = AppHost.screen(main, DiscoverFragment::class.java)
            val onScreen = shadowOf(back.requireView().findViewById<WebView>(R.id.robo_web_view))
            assertEquals("https://discover.rewards.example/discover?lang=en", onScreen.lastLoadedUrl)
            assertSame(back, onScreen.getJavascriptInterface("MobileJSInterface"))
            AppHost.screenshot(main, "discover-after-game")
        }
    }
}
