package com.garlelio.customer

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.general.AccountBannedFragment
import com.garlelio.customer.feature.mypocket.MyPocketFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import databinding.FragmentAccountBannedBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A web page reports the account banned through the JS bridge: the account-banned screen opens,
 * and its cards call and e-mail support.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBannedTest {
    @Test
    fun aBannedAccountReportedByAPageOpensTheBannedScreen() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000003", "123456")
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000003", "123456"))
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.myPocketFragment
            AppHost.screen(main, MyPocketFragment::class.java).redirectAccountBanned()

            val banned = AppHost.screen(main, AccountBannedFragment::class.java).binding as FragmentAccountBannedBinding
            val app = shadowOf(RuntimeEnvironment.getApplication())
            banned.cardOne.performClick()
            assertEquals(Intent.ACTION_DIAL to "tel:+15555550100", app.nextStartedActivity.let { it.action to it.dataString })
            banned.cardTwo.performClick()
            assertEquals(Intent.ACTION_SENDTO to "mailto:support@example.com", app.nextStartedActivity.let { it.action to it.dataString })
            banned.button.performClick()
            AppHost.run(500)
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.nav_main_participated_campaign_fragment, host.navController.currentDestination?.id)
        }
    }
}
