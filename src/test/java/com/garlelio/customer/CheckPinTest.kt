package com.garlelio.customer

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.domain.feature.general.model.CheckPinResult
import com.garlelio.customer.feature.general.CheckPinFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import stubs.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 4 of the login issue: a screen that wants a sensitive action confirmed opens the PIN check
 * with no arguments and listens for check_pin_status_key; a wrong PIN shows the error, the right
 * one hands the result back and leaves the PIN screen.
 */
@RunWith(RobolectricTestRunner::class)
class CheckPinTest {
    private lateinit var server: BackendStandIn
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment
    private var userId = 0L

    @After fun stop() = server.close()

    private fun startLoggedIn() {
        server = AppHost.backend()
        userId = server.addUser(null, "9420000002", "123456", "Aye", "Chan")
        main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        AppHost.run(1000)
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun enter(checkPin: CheckPinFragment, pin: String): android.app.Dialog {
        checkPin.binding.otpView.setOTP(pin)
        checkPin.binding.cash.performClick()
        return AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }

    @Test
    fun pinConfirmsAndHandsBackTheResult() {
        startLoggedIn()
        val previous = host.childFragmentManager.primaryNavigationFragment!!
        val previousId = main.navController.currentDestination!!.id
        var result: Bundle? = null
        previous.parentFragmentManager.setFragmentResultListener("check_pin_status_key", previous) { _, bundle -> result = bundle }

        main.navController.navigate(R.id.checkPinFragment)
        val checkPin = AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment as? CheckPinFragment }
        AppHost.run(500)
        val dialog = enter(checkPin, "111111")
        assertEquals("Incorrect PIN. Please try again.", dialog.findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
        dialog.findViewById<Button>(R.id.btn_dismiss)!!.performClick()

        checkPin.binding.otpView.setOTP("123456")
        checkPin.binding.cash.performClick()
        val pinResult = AppHost.waitFor { result }.getSerializable("item") as CheckPinResult
        assertEquals("123456", pinResult.pin)
        assertEquals(previousId, main.navController.currentDestination!!.id)
    }

    /** The fifth wrong PIN locks it: the server's message shows, and its button logs the customer out to the login screen. */
    @Test
    fun fiveWrongPinsLogOut() {
        startLoggedIn()
        AppHost.loadCustomer(main)
        main.navController.navigate(R.id.checkPinFragment)
        val checkPin = AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment as? CheckPinFragment }
        AppHost.run(500)
        repeat(4) { enter(checkPin, "11111$it").findViewById<Button>(R.id.btn_dismiss)!!.performClick() }
        val locked = enter(checkPin, "111115")
        assertTrue(locked.findViewById<TextView>(R.id.tv_alert_title)!!.text.startsWith("Too many wrong PIN attempts"))
        locked.findViewById<Button>(R.id.btn_dismiss)!!.performClick()
        AppHost.waitFor { server.sessionTokens(userId).takeIf { it.isEmpty() } }
        AppHost.waitFor { main.navController.currentDestination?.takeIf { it.id == R.id.loginScreenFragment } }
    }
}
