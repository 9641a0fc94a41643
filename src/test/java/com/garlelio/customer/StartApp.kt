package com.garlelio.customer

import android.graphics.Bitmap
import android.graphics.Color
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/**
 * The README's start command: the app from its launcher activity through the splash ad (skipped
 * with its countdown button) to the main screen, with a picture of each in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun launcherToMainScreen() {
        val server = AppHost.backend()
        // The ad's picture: a plain placeholder, one solid colour.
        val picture = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0, 120, 200)) }
        server.putUpload("ad.png", ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        server.setSplashAd("http://go/rewards", server.cmsBaseUrl() + "uploads/ad.png", 1)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = AppHost.launch(WelcomeActivity::class.java, launch)
        AppHost.screenshot(welcome, "1-welcome")

        val toAd = AppHost.nextStarted()
        assertEquals(AdsSplashScreenActivity::class.java.name, toAd.component?.className)
        val ad = AppHost.launch(AdsSplashScreenActivity::class.java, toAd)
        // Glide fetches the picture on its own threads: wait for it, moving the clock only a little.
        var waited = 0
        while (ad.binding.adContainer.drawable == null && waited++ < 200) {
            AppHost.run(10)
            Thread.sleep(20)
        }
        AppHost.screenshot(ad, "2-ad")
        ad.binding.countdownText.performClick()

        val toMain = AppHost.nextStarted()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertNull(toMain.getStringExtra("deeplink_uri"))
        val main = AppHost.launch(MainActivity::class.java, toMain)
        AppHost.run(2000)
        assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
        AppHost.screenshot(main, "3-main")
        server.close()
    }
}
