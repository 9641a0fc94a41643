package com.garlelio.customer

import android.content.Intent
import android.net.Uri
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/** Job 1 of the start: from the launcher to the ad or straight to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var server: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication() as PocketApp

    @Before fun start() { server = AppHost.backend() }
    @After fun stop() = server.close()

    private fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun startedFromWelcome(intent: Intent): Intent {
        AppHost.launch(WelcomeActivity::class.java, intent)
        return AppHost.nextStarted()
    }

    @Test
    fun tappingTheAdOpensMainWithItsLink() {
        server.setSplashAd("http://go/rewards", server.cmsBaseUrl() + "uploads/ad.png", 1)
        val toAd = startedFromWelcome(launcher())
        assertEquals(AdsSplashScreenActivity::class.java.name, toAd.component?.className)
        val ad = AppHost.launch(AdsSplashScreenActivity::class.java, toAd)
        ad.binding.adContainer.performClick()
        val toMain = AppHost.nextStarted()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertEquals("http://go/rewards", toMain.getStringExtra("deeplink_uri"))
    }

    @Test
    fun withoutAnAdTheAppGoesStraightToMain() {
        val toMain = startedFromWelcome(launcher())
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertNull(toMain.getStringExtra("deeplink_uri"))
    }

    @Test
    fun aDeepLinkSkipsTheAdAndIsPassedOn() {
        server.setSplashAd("http://go/rewards", server.cmsBaseUrl() + "uploads/ad.png", 1)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://pocket.example/campaigns/7"))
            .setClassName(app, WelcomeActivity::class.java.name)
        val toMain = startedFromWelcome(link)
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertEquals("https://pocket.example/campaigns/7", toMain.getStringExtra("deeplink_uri"))
    }
}
