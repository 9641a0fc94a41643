package com.garlelio.customer

import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.general.CheckPinFragment
import com.garlelio.customer.feature.profile.ProfileEditFragment
import com.garlelio.customer.feature.profile.ProfileFragment
import databinding.Builtin
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/** Profile tab -> edit -> a new name -> save -> the PIN confirms it, and the server keeps the name. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    private lateinit var server: BackendStandIn

    @After fun stop() = server.close()

    @Test
    fun newNameIsSavedWithThePin() {
        server = AppHost.backend()
        val userId = server.addUser(null, "9420000005", "123456", "Aye", "Chan")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000005", "123456"))
        AppHost.loadCustomer(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.primaryNavigationFragment }
        AppHost.screenshot(main, "profile")
        AppHost.tap(((current() as ProfileFragment).binding as Builtin).actionText)

        val edit = AppHost.waitFor { current() as? ProfileEditFragment }
        AppHost.run(500)
        AppHost.screenshot(main, "profile-edit")
        edit.binding.inputLastName.setText("Min Thu")
        edit.binding.btnSubmit.performClick()

        val checkPin = AppHost.waitFor { current() as? CheckPinFragment }
        AppHost.run(500)
        AppHost.screenshot(main, "check-pin")
        checkPin.binding.otpView.setOTP("123456")
        checkPin.binding.cash.performClick()
        AppHost.waitFor { server.lastName(userId).takeIf { it == "Min Thu" } }
        val done = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        AppHost.screenshot(done.window!!, "pin-success")
        assertEquals("Done", done.findViewById<TextView>(R.id.btn_dismiss)!!.text.toString())
    }
}
