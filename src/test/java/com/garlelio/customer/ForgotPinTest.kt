package com.garlelio.customer

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.binding.OtpVerifyBinding
import app.binding.PhoneInputBinding
import com.garlelio.customer.feature.forgotpin.ForgotPinFragment
import com.garlelio.customer.feature.login.LoginFragment
import com.garlelio.customer.feature.signup.CreatePinFragment
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import secure.prefs.PrefsProvider

/**
 * Forgot PIN: from the login screen a customer asks for a reset code, enters the code the server
 * sent and a new PIN twice, is back on the login screen and logs in with the new PIN.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ForgotPinTest {
    @Test
    fun aForgottenPinIsResetAndTheNewOneLogsIn() {
        val server = AppHost.backend()
        val userId = server.addUser("+95", "9123456789", "246810", "Aye", "Aye")
        server.addKnownDevice(userId, "device-4")
        val main = AppHost.startOnLoginScreen("device-4")
        fun <T : Fragment> screen(type: Class<T>): T = AppHost.screen(main, type)

        AppHost.screenshot(main, "login")
        AppHost.tap(screen(LoginFragment::class.java).binding.btnSupport)
        val phone = screen(ForgotPinFragment::class.java).binding as PhoneInputBinding
        AppHost.screenshot(main, "forgot-pin")
        phone.phoneEdit.editText.setText("9123456789")
        phone.submitButton.performClick()

        val code = screen(SignUpOtpVerifyFragment::class.java)
        code.binding.otpInput.otpChildEditText.setText(server.lastOtp("9123456789", "forgot")!!)

        val pin = screen(CreatePinFragment::class.java).binding as OtpVerifyBinding
        pin.otpView.otpChildEditText.setText("975310")
        pin.confirmOtpView.otpChildEditText.setText("975310")
        pin.submitButton.performClick()
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_dismiss) }.performClick()

        val login = screen(LoginFragment::class.java)
        login.binding.textViewOtp.editText.setText("9123456789")
        (login.binding.otpView.getChildAt(0) as EditText).setText("975310")
        AppHost.waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.nav_main_home } }
        val token = (PrefsProvider(main.application as PocketApp, 0).invoke() as android.content.SharedPreferences).getString("auth_token", null)
        assertTrue(server.sessionTokens(userId).contains(token))
        server.close()
    }
}
