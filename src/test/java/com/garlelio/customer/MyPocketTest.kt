package com.garlelio.customer

import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.mypocket.MyPocketFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import databinding.FragmentMyPocketBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** A logged-in user taps the My Pocket tab: the pocket page loads with the JS bridge, the page gets the user's token, and the bottom bar stays. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPocketTest {
    @Test
    fun myPocketTabLoadsThePocketPageWithTheUsersToken() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000003", "123456", "Aye", "Chan")
            val token = AppHost.login(server, userId, "9420000003", "123456")
            val main = AppHost.startLoggedIn(token)
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.myPocketFragment

            val page = AppHost.waitFor {
                val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                host.childFragmentManager.primaryNavigationFragment as? MyPocketFragment
            }
            val webView = (page.binding as FragmentMyPocketBinding).webView
            val shadow = shadowOf(webView)
            assertEquals("https://cw-v2.customer.example/my-wallet/rewards?lang=en", shadow.lastLoadedUrl)
            assertSame(page, shadow.getJavascriptInterface("MobileJSInterface"))

            // Robolectric loads no page; start one as the web view would, and the page is given the token.
            shadow.webViewClient.onPageStarted(webView, shadow.lastLoadedUrl, null)
            assertTrue(shadow.lastEvaluatedJavascript.contains("localStorage.setItem('userToken','$token')"))
            // A tab: the bottom bar stays.
            AppHost.run(500)
            assertTrue(main.bottomNavigationView.isShown)
            AppHost.screenshot(main, "my-pocket")
        }
    }
}
