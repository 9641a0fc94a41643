package com.garlelio.customer

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.BackendStandIn
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import secure.prefs.PrefsProvider
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment
import com.garlelio.customer.feature.general.CheckPinAttemptLockedFragment
import java.time.Duration

/**
 * Job 2 of the login issue: from a device the server does not know, the PIN login asks for the
 * one-time code; the code screen takes the code the server sent, and the login is completed with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewDeviceLoginTest {
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @After fun stop() = server.close()

    private lateinit var host: NavHostFragment
    private lateinit var login: LoginFragment

    /** From the launcher to the log-in screen; a PIN login from this new device opens the code screen. */
    private fun codeScreen(): SignUpOtpVerifyFragment {
        server = AppHost.backend()
        userId = server.addUser("+95", "9123456789", "246810", "Aye", "Aye")
        val main = AppHost.startOnLoginScreen("device-2")
        AppHost.run(1000)
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.textViewOtp.editText.setText("9123456789")
        (login.binding.otpView.getChildAt(0) as EditText).setText("246810")
        return AppHost.waitFor { (host.childFragmentManager.primaryNavigationFragment as? SignUpOtpVerifyFragment)?.takeIf { it.view != null } }
    }

    @Test
    fun newDeviceLogsInWithTheOneTimeCode() {
        val otpScreen = codeScreen()
        otpScreen.binding.otpInput.otpChildEditText.setText(server.lastOtp("9123456789")!!)
        val token = PrefsProvider(RuntimeEnvironment.getApplication() as PocketApp, 0).invoke() as android.content.SharedPreferences
        val stored = AppHost.waitFor { token.getString("auth_token", null) }
        assertTrue(server.sessionTokens(userId).contains(stored))
        assertTrue(server.knownDevices(userId).contains("device-2"))
        // The login goes on to the profile tab, with the bottom bar.
        val main = host.requireActivity() as MainActivity
        val profile = AppHost.screen(main, com.garlelio.customer.feature.profile.ProfileFragment::class.java)
        AppHost.waitFor { profile.requireView().findViewById<android.widget.TextView>(R.id.tv_name)!!.text.takeIf { it.isNotEmpty() } }
        AppHost.waitFor { main.bottomNavigationView.takeIf { it.isShown } }
        AppHost.screenshot(main, "new-device-profile")
    }

    /** A wrong code and, later, an expired one each show the server's message and open no session. */
    @Test
    fun aWrongOrExpiredCodeShowsTheServersMessage() {
        val otpScreen = codeScreen()
        val code = server.lastOtp("9123456789")!!
        otpScreen.binding.otpInput.otpChildEditText.setText(if (code == "000000") "111111" else "000000")
        val error = otpScreen.binding.tvErrorMessage
        assertEquals("The code is incorrect.", AppHost.waitFor { error.text?.toString()?.takeIf { error.isShown && it.isNotEmpty() } })
        server.advanceClock(Duration.ofMinutes(6))
        otpScreen.binding.otpInput.otpChildEditText.setText(code)
        assertEquals("The code has expired. Please request a new one.",
            AppHost.waitFor { error.text?.toString()?.takeIf { it.contains("expired") } })
        assertTrue(server.sessionTokens(userId).isEmpty())
    }

    /** Asking for a second code before the server's interval has passed opens the locked screen with the wait. */
    @Test
    fun aSecondCodeTooSoonOpensTheLockedScreen() {
        codeScreen()
        host.navController.popBackStack()
        AppHost.run(500)
        (login.binding.otpView.getChildAt(0) as EditText).setText("246810")
        val locked = AppHost.waitFor { (host.childFragmentManager.primaryNavigationFragment as? CheckPinAttemptLockedFragment)?.takeIf { it.view != null } }
        val message = (locked.binding as databinding.FragmentCheckPinAttemptLockedBinding).messageText.text
        assertTrue(message.toString(), message.contains(Regex("[01]:[0-5][0-9]")))
    }
}
