package com.garlelio.customer

import android.net.Uri
import android.view.View
import android.widget.EditText
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.login.LoginFragment
import com.garlelio.customer.feature.survey.AboutSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A guest opens the app through a survey link: it is kept until log-in, and home, on resume, asks
 * the guest to log in; the log-in screen gets the kept link, and once logged in the survey opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeSurveyPromptTest {
    @Test
    fun aGuestWithASurveyLinkIsAskedToLogInOnHomeAndThenGetsTheSurvey() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000005", "123456")
            server.addKnownDevice(userId, "device-5")
            val surveyId = server.addSurvey("Tea survey", "Leaf Shop", 1, 0, "Free tea")
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
                .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
            android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-5")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("survey/$surveyId"))
            AppHost.launch(WelcomeActivity::class.java, launch)
            val main = AppHost.launch(MainActivity::class.java, AppHost.nextStarted())

            val prompt = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            AppHost.run(100)
            AppHost.screenshot(prompt.window!!, "login-required")
            AppHost.assertWhole(prompt.findViewById(R.id.btn_back)!!)
            AppHost.tap(prompt.findViewById<View>(R.id.btn_continue)!!)
            AppHost.run(500)
            assertEquals(R.id.loginFragment, main.navController.currentDestination?.id)
            assertEquals("survey/$surveyId", main.navController.currentBackStackEntry?.arguments?.getString("previous_deeplink"))

            val login = AppHost.screen(main, LoginFragment::class.java)
            login.binding.textViewOtp.editText.setText("9420000005")
            (login.binding.otpView.getChildAt(0) as EditText).setText("123456")
            val intro = AppHost.screen(main, AboutSurveyFragment::class.java)
            AppHost.waitFor { intro.binding.titleText.text.toString().takeIf { it == "Tea survey" } }
            AppHost.screenshot(main, "survey-after-login")
        }
    }
}
