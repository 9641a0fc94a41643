package com.garlelio.customer

import android.provider.Settings
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import secure.prefs.PrefsProvider
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment

/**
 * Job 2 of the login issue: from a device the server does not know, the PIN login asks for the
 * one-time code; the code screen takes the code the server sent, and the login is completed with it.
 */
@RunWith(RobolectricTestRunner::class)
class NewDeviceLoginTest {
    @Test
    fun newDeviceLogsInWithTheOneTimeCode() {
        val server = AppHost.backend()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
            .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        val userId = server.addUser("+95", "9123456789", "246810", "Aye", "Aye")

        AppHost.launch(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = AppHost.launch(MainActivity::class.java, AppHost.nextStarted())
        AppHost.run(1000)
        main.navController.navigate(R.id.loginScreenFragment)
        AppHost.run(1000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.textViewOtp.editText.setText("9123456789")
        (login.binding.otpView.getChildAt(0) as EditText).setText("246810")

        var otpScreen: SignUpOtpVerifyFragment? = null
        for (i in 0 until 100) {
            AppHost.run(100)
            otpScreen = host.childFragmentManager.primaryNavigationFragment as? SignUpOtpVerifyFragment
            if (otpScreen != null && otpScreen.view != null) break
            Thread.sleep(50)
        }
        val code = server.lastOtp("9123456789")
        assertTrue(code != null)
        otpScreen!!.binding.otpInput.otpChildEditText.setText(code)
        val token = PrefsProvider(app as PocketApp, 0).invoke() as android.content.SharedPreferences
        for (i in 0 until 100) {
            AppHost.run(100)
            if (token.getString("auth_token", null) != null) break
            Thread.sleep(50)
        }
        assertTrue(server.sessionTokens(userId).contains(token.getString("auth_token", null)))
        assertTrue(server.knownDevices(userId).contains("device-2"))
        server.close()
    }
}
