package com.garlelio.customer

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garlelio.customer.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A guest opens the app through a survey link: it is kept until log-in, and home, on resume, asks
 * the guest to log in; the log-in screen gets the kept link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeSurveyPromptTest {
    @Test
    fun aGuestWithASurveyLinkIsAskedToLogInOnHome() {
        AppHost.backend().use {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
                .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("survey/5"))
            AppHost.launch(WelcomeActivity::class.java, launch)
            val main = AppHost.launch(MainActivity::class.java, AppHost.nextStarted())

            val prompt = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            AppHost.run(100)
            AppHost.screenshot(prompt.window!!, "login-required")
            AppHost.assertWhole(prompt.findViewById(R.id.btn_back)!!)
            AppHost.tap(prompt.findViewById<View>(R.id.btn_continue)!!)
            AppHost.run(500)
            assertEquals(R.id.loginFragment, main.navController.currentDestination?.id)
            assertEquals("survey/5", main.navController.currentBackStackEntry?.arguments?.getString("previous_deeplink"))
        }
    }
}
