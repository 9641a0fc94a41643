package com.garlelio.customer

import android.content.Intent
import com.garlelio.customer.feature.home.HomeFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 26: a home menu entry opens its catalogue in the in-app web view, and back closes it. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun campaignsTabOpensTheCampaignPageInTheWebView() {
        AppHost.backend().use {
            val app = RuntimeEnvironment.getApplication() as PocketApp
            app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false).commit()
            val main = AppHost.launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
            AppHost.run(2000)
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            (host.primaryNavigationFragment as HomeFragment).binding.menuTop.secondTab.performClick()
            AppHost.run(500)

            assertEquals(R.id.popularWebViewFragment, main.navController.currentDestination?.id)
            val page = host.primaryNavigationFragment as PopularWebViewFragment
            assertEquals("https://cw-v2.shop.example/campaigns?lang=en", shadowOf(page.webView).lastLoadedUrl)

            // Back with no page history left closes the web view and shows home again.
            main.onBackPressedDispatcher.onBackPressed()
            AppHost.run(500)
            assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
        }
    }
}
