package com.garlelio.customer

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.garlelio.customer.activity.ComingSoonActivity
import com.garlelio.customer.activity.ForceUpdateActivity
import com.garlelio.customer.activity.WelcomeActivity
import androidx.core.view.children
import app.binding.PagerBinding
import app.binding.SlidePagerBinding
import com.garlelio.customer.feature.onboarding.IntroSliderPagerFragment
import com.garlelio.customer.feature.onboarding.OnBoardingFragment
import com.garlelio.customer.freerasp.ThreatDetectedActivity
import app.threat.RaspGuard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 2 to 4 of the start: the main screen, a threat found, and the three info screens. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as PocketApp

    private fun main(onboardingPending: Boolean): MainActivity {
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", onboardingPending).commit()
        val main = AppHost.launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        AppHost.run(2000)
        return main
    }

    @Test
    fun guestSeesHomeWithTheBottomNavigationAndTheLoginPrompt() {
        AppHost.backend().use {
            val main = main(onboardingPending = false)
            assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
            assertEquals(5, main.bottomNavigationView.menu.size())
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation)!!.visibility)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.login_prompt)!!.visibility)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pendingOnboardingIsShownFirst() {
        AppHost.backend().use {
            val main = main(onboardingPending = true)
            assertEquals(R.id.onboardingScreenFragment, main.navController.currentDestination?.id)
            assertEquals(View.GONE, main.findViewById<View>(R.id.navigation_container)!!.visibility)
            // five slides, the dots follow the pages
            val onboarding = AppHost.screen(main, OnBoardingFragment::class.java).binding as SlidePagerBinding
            val slides = onboarding.fragmentContainer.getFragment<IntroSliderPagerFragment>().binding as PagerBinding
            assertEquals(5, slides.indicators.childCount)
            slides.pager.currentItem = 2
            AppHost.run(500)
            assertEquals(listOf(false, false, true, false, false), slides.indicators.children.map { it.isSelected }.toList())
            AppHost.screenshot(main, "onboarding")
            // "Get started" ends on home with its bar and the guest's log-in offer; the next launch goes straight there
            AppHost.tap(onboarding.button)
            AppHost.run(500)
            assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
            assertTrue(main.findViewById<View>(R.id.bottom_navigation)!!.isShown)
            assertTrue(AppHost.waitFor { main.findViewById<View>(R.id.btn_action) }.isShown)
            AppHost.run(2000)
            AppHost.screenshot(main, "onboarding-done")
            val next = AppHost.launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
            AppHost.run(2000)
            assertEquals(R.id.nav_main_home, next.navController.currentDestination?.id)
        }
    }

    @Test
    fun aThreatClosesTheAppAndOpensTheThreatScreen() {
        AppHost.backend().use {
            val welcome = AppHost.launch(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java))
            RaspGuard.reportThreat(welcome.runtimeThreatReporter, "hooking")
            val next = AppHost.nextStarted()
            assertTrue(welcome.isFinishing)
            assertEquals(ThreatDetectedActivity::class.java.name, next.component?.className)
            val screen = AppHost.launch(ThreatDetectedActivity::class.java, next)
            assertEquals("hooking", screen.findViewById<TextView>(R.id.threat_message)!!.text.toString())
            screen.findViewById<Button>(R.id.btn_close_app)!!.performClick()
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun infoScreensDoWhatTheirButtonsSay() {
        val soft = Robolectric.buildActivity(ForceUpdateActivity::class.java,
            Intent(app, ForceUpdateActivity::class.java).putExtra("android_version", "soft_update")).setup().get()
        soft.findViewById<Button>(R.id.btn_force_update)!!.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().contains(app.packageName))
        soft.findViewById<Button>(R.id.btn_later)!!.performClick()
        assertTrue(soft.isFinishing)

        val hard = Robolectric.buildActivity(ForceUpdateActivity::class.java, Intent(app, ForceUpdateActivity::class.java)).setup().get()
        assertEquals(View.GONE, hard.findViewById<View>(R.id.btn_later)!!.visibility)

        val comingSoon = Robolectric.buildActivity(ComingSoonActivity::class.java, Intent(app, ComingSoonActivity::class.java)).setup().get()
        comingSoon.findViewById<Button>(R.id.btn_coming_soon)!!.performClick()
        assertTrue(comingSoon.isFinishing)
    }
}
