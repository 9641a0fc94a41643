package com.garlelio.customer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.coinlanding.TutorialFragment
import com.garlelio.customer.feature.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 41/42: a logged-in user taps home's coin header and the coin tutorial opens on its first page. */
@RunWith(RobolectricTestRunner::class)
class CoinLandingTest {
    @Test
    fun homeHeaderOpensTheCoinTutorial() {
        AppHost.backend().use { server ->
            val userId = server.addUser(null, "9420000002", "123456", "Aye", "Chan")
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
            val host = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            val home = AppHost.waitFor { (host.primaryNavigationFragment as? HomeFragment)?.takeIf { it.view != null } }
            (home.binding.header.container as ConstraintLayout).performClick()

            val tutorial = AppHost.waitFor { (host.primaryNavigationFragment as? TutorialFragment)?.takeIf { it.view != null } }
            assertEquals(R.id.nav_coin_landing, main.navController.currentDestination?.id)
            assertEquals("https://app.example/tutorials?lang=en", shadowOf(tutorial.webView).lastLoadedUrl)
        }
    }
}
