package com.garlelio.customer

import android.net.Uri
import android.view.View
import com.garlelio.customer.feature.profile.UpdatePinFragment
import com.garlelio.customer.feature.profile.otpverify.UpdatePinOtpVerifyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.io.IOException

/**
 * Settings -> Change PIN -> old PIN, new PIN twice -> the code sent for it -> the PIN changes:
 * the app logs out, and the new PIN logs in while the old one no longer does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePinTest {
    private lateinit var server: BackendStandIn

    @After fun stop() = server.close()

    /** Logged in, from a settings row ([row]) to the change-PIN screen with the three PINs typed. */
    private fun changePinScreen(row: Int, phone: String, newPin: String, confirmPin: String): Pair<MainActivity, UpdatePinFragment> {
        server = AppHost.backend()
        val userId = server.addUser(null, phone, "123456", "Aye", "Chan")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, phone, "123456"))
        AppHost.loadCustomer(main)
        main.navController.navigate(Uri.parse("http://go/profile/settings"))
        AppHost.tap(AppHost.waitFor { main.findViewById<View>(row) })

        val update = AppHost.screen(main, UpdatePinFragment::class.java)
        update.binding.otpView1.setOTP("123456")
        update.binding.otpView2.setOTP(newPin)
        update.binding.otpView3.setOTP(confirmPin)
        AppHost.screenshot(main, "change-pin")
        AppHost.tap(update.binding.submitButton)
        return main to update
    }

    @Test
    fun pinChangesWithTheCode() {
        // the Change PIN row passes no phone: the code step shows the customer's own
        val (main, _) = changePinScreen(R.id.setting_item_view_appearance, "9420000006", "654321", "654321")
        val userId = server.userIdByPhone("9420000006")!!

        val verify = AppHost.screen(main, UpdatePinOtpVerifyFragment::class.java)
        assertEquals("Confirm your new PIN", verify.binding.y.text.toString())
        AppHost.screenshot(main, "change-pin-code")
        verify.binding.v.setText(AppHost.waitFor { server.lastOtp("9420000006", "pin-change") })
        AppHost.waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.nav_main_home } }
        assertEquals("Your PIN has been changed.", ShadowToast.getTextOfLatestToast())

        AppHost.login(server, userId, "9420000006", "654321")
        assertThrows(IOException::class.java) { AppHost.login(server, userId, "9420000006", "123456") }
    }

    /** From the phone row, a confirmation that differs is refused before any code is sent: the server's message shows. */
    @Test
    fun aDifferentConfirmationIsRefused() {
        val (_, update) = changePinScreen(R.id.settings_item, "9420000009", "654321", "654322")
        AppHost.waitFor { update.binding.errorText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("The PIN confirmation does not match.", update.binding.errorText.text.toString())
        assertNull(server.lastOtp("9420000009", "pin-change"))
    }
}
