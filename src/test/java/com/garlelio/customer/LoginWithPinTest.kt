package com.garlelio.customer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import secure.prefs.PrefsProvider

/**
 * Job 1 of the login issue: a guest on home taps LOG IN, types a phone number and the PIN; a wrong
 * PIN shows the server's message, and the right one logs in: the token is kept and home opens as a
 * member's, with the bottom bar, the My Pocket badge and the reward private to the member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginWithPinTest {
    private lateinit var server: BackendStandIn
    private lateinit var main: MainActivity
    private lateinit var login: LoginFragment
    private var userId = 0L

    @After fun stop() = server.close()

    /** A known device, from the launcher ([start]) to the log-in screen with the phone number typed; gives the PIN field. */
    private fun pinField(start: (String) -> MainActivity = AppHost::startOnLoginScreen): EditText {
        server = AppHost.backend()
        userId = server.addUser("+95", "9123456789", "246810", "Aye", "Aye")
        server.addKnownDevice(userId, "device-1")
        main = start("device-1")
        AppHost.run(1000)

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.textViewOtp.editText.setText("9123456789")
        return login.binding.otpView.getChildAt(0) as EditText
    }

    @Test
    fun phoneAndPinLogIn() {
        val app = RuntimeEnvironment.getApplication()
        val pin = pinField { device ->
            server.addReward("Free Latte", "Drinks", 7, null)
            server.addReward("Member Mug", "Gifts", 2, userId)
            server.addReward("Neighbour's Mug", "Gifts", 2, server.addUser("9123456780", "135246"))
            server.addNotification(userId, "SYSTEM_GENERATED", null, "Welcome", "Hello")
            AppHost.startAsGuest(device).also { AppHost.tap(AppHost.waitFor { it.findViewById<View>(R.id.btn_action)?.takeIf { b -> b.isShown } }) }
        }
        pin.setText("135790")
        for (i in 0 until 100) {
            AppHost.run(100)
            if (login.binding.tvErrorMessage.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("The phone number or PIN is incorrect. 4 attempts left.", login.binding.tvErrorMessage.text.toString())
        assertEquals(View.VISIBLE, login.binding.tvErrorMessage.visibility)

        pin.setText("246810")
        AppHost.waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.nav_main_home } }
        val token = PrefsProvider(app as PocketApp, 0).invoke() as android.content.SharedPreferences
        assertTrue(server.sessionTokens(userId).contains(token.getString("auth_token", null)))

        // Home is the member's: the bar with its badge (a notification unread), the private reward.
        AppHost.waitFor { main.bottomNavigationView.getBadge(R.id.myPocketFragment)?.takeIf { it.isVisible && main.bottomNavigationView.isShown } }
        val rewards = AppHost.waitFor { main.findViewById<RecyclerView>(R.id.rv_articles)?.takeIf { it.isShown && it.adapter!!.itemCount == 2 } }
        assertTrue("Free Latte" in texts(rewards))
        AppHost.screenshot(main, "home-after-login")
        rewards.scrollToPosition(1)
        AppHost.run(100)
        assertTrue("Member Mug" in texts(rewards))
    }

    /** The fifth wrong PIN locks the login (429): the app shows its failure alert and no session opens. */
    @Test
    fun fiveWrongPinsLockTheLogin() {
        val pin = pinField()
        for (left in 4 downTo 1) {
            pin.setText("13579$left")
            AppHost.waitFor { login.binding.tvErrorMessage.text.takeIf { it.contains("$left attempt") } }
        }
        pin.setText("135790")
        lockAlert()
        assertTrue(server.sessionTokens(userId).isEmpty())
    }

    /** The failure alert once it shows (the loading dialog comes and goes before it). */
    private fun lockAlert() = AppHost.waitFor {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && texts(it.window!!.decorView).contains(main.getString(R.string.login_failed_message)) }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
