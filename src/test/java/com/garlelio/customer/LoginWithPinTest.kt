package com.garlelio.customer

import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import secure.prefs.PrefsProvider

/**
 * Job 1 of the login issue: a guest on the main screen opens the login screen, types a phone
 * number and the PIN; a wrong PIN shows the server's message, and the right one logs in: the token
 * is kept and home opens.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithPinTest {
    @Test
    fun phoneAndPinLogIn() {
        val server = AppHost.backend()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
            .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val userId = server.addUser("+95", "9123456789", "246810", "Aye", "Aye")
        server.addKnownDevice(userId, "device-1")

        AppHost.launch(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = AppHost.launch(MainActivity::class.java, AppHost.nextStarted())
        AppHost.run(1000)
        main.navController.navigate(R.id.loginScreenFragment)
        AppHost.run(1000)

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.textViewOtp.editText.setText("9123456789")
        val pin = login.binding.otpView.getChildAt(0) as EditText
        pin.setText("135790")
        for (i in 0 until 100) {
            AppHost.run(100)
            if (login.binding.tvErrorMessage.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("The phone number or PIN is incorrect. 4 attempts left.", login.binding.tvErrorMessage.text.toString())
        assertEquals(View.VISIBLE, login.binding.tvErrorMessage.visibility)

        pin.setText("246810")
        for (i in 0 until 100) {
            AppHost.run(100)
            if (main.navController.currentDestination?.id == R.id.menu_home) break
            Thread.sleep(50)
        }

        assertEquals(R.id.menu_home, main.navController.currentDestination?.id)
        val token = PrefsProvider(app as PocketApp, 0).invoke() as android.content.SharedPreferences
        assertTrue(server.sessionTokens(userId).contains(token.getString("auth_token", null)))
        server.close()
    }
}
