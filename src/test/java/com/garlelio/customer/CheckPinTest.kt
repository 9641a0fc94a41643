package com.garlelio.customer

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.domain.feature.general.model.CheckPinResult
import com.garlelio.customer.feature.general.CheckPinFragment
import org.junit.Assert.assertEquals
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
    @Test
    fun pinConfirmsAndHandsBackTheResult() {
        val server = AppHost.backend()
        val userId = server.addUser(null, "9420000002", "123456", "Aye", "Chan")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        AppHost.run(1000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val previous = host.childFragmentManager.primaryNavigationFragment!!
        val previousId = main.navController.currentDestination!!.id
        var result: Bundle? = null
        previous.parentFragmentManager.setFragmentResultListener("check_pin_status_key", previous) { _, bundle -> result = bundle }

        main.navController.navigate(R.id.checkPinFragment)
        val checkPin = AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment as? CheckPinFragment }
        AppHost.run(500)
        checkPin.binding.otpView.setOTP("111111")
        checkPin.binding.cash.performClick()
        val dialog = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Incorrect PIN. Please try again.", dialog.findViewById<TextView>(R.id.tv_alert_title)!!.text.toString())
        dialog.findViewById<Button>(R.id.btn_dismiss)!!.performClick()

        checkPin.binding.otpView.setOTP("123456")
        checkPin.binding.cash.performClick()
        val pinResult = AppHost.waitFor { result }.getSerializable("item") as CheckPinResult
        assertEquals("123456", pinResult.pin)
        assertEquals(previousId, main.navController.currentDestination!!.id)
        server.close()
    }
}
