package com.garlelio.customer

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.binding.LayoutBinding
import app.binding.OtpVerifyBinding
import binding.SignUpBinding
import com.garlelio.customer.feature.login.LoginFragment
import com.garlelio.customer.feature.signup.CreatePinFragment
import com.garlelio.customer.feature.signup.SignUpFragment
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment
import com.garlelio.customer.feature.signup.SignUpSecondFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import secure.prefs.PrefsProvider

/**
 * Sign-up: a guest goes from the login screen to sign-up, gives a new phone number, the details
 * and a PIN; the code the server sent confirms the account, and the new customer logs in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Test
    fun aGuestSignsUpAndLogsIn() {
        val server = AppHost.backend()
        val main = AppHost.startOnLoginScreen("device-3")
        fun <T : Fragment> screen(type: Class<T>): T = AppHost.screen(main, type)

        AppHost.tap(screen(LoginFragment::class.java).binding.btnRegister)
        val phone = screen(SignUpFragment::class.java).binding as SignUpBinding
        AppHost.screenshot(main, "sign-up")
        phone.phoneEditText.editText.setText("9123456780")
        phone.submitButton.performClick()

        val details = screen(SignUpSecondFragment::class.java).binding as LayoutBinding
        AppHost.screenshot(main, "sign-up-details")
        details.txtBoxFirstname.editText!!.setText("Aye")
        // The birthday field's picker opens on the latest day allowed, 16 years back; its OK writes that day.
        AppHost.tap(details.edtBirthday)
        val picker = AppHost.waitFor { screen(SignUpSecondFragment::class.java).childFragmentManager.findFragmentByTag("date_picker")?.view }
        picker.findViewById<Button>(com.google.android.material.R.id.confirm_button)!!.performClick()
        val latest = Calendar.getInstance().apply { add(Calendar.YEAR, -16) }.time
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(latest), details.birthdayLayout.editText!!.text.toString())
        details.txtBoxZipcode.editText!!.setText("05/03/1990")
        details.sprGender.getEditText().setText("Female")
        AppHost.tap(details.chkAgree)
        AppHost.tap(details.btnAgreeSubmit)

        val pin = screen(CreatePinFragment::class.java).binding as OtpVerifyBinding
        AppHost.screenshot(main, "create-pin")
        pin.otpView.otpChildEditText.setText("135790")
        pin.confirmOtpView.otpChildEditText.setText("135790")
        pin.submitButton.performClick()

        val code = screen(SignUpOtpVerifyFragment::class.java)
        AppHost.screenshot(main, "sign-up-code")
        val userId = AppHost.waitFor { server.userIdByPhone("9123456780") }
        code.binding.otpInput.otpChildEditText.setText(server.lastOtp("9123456780", "signup")!!)
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_dismiss) }.performClick()

        val login = screen(LoginFragment::class.java)
        login.binding.textViewOtp.editText.setText("9123456780")
        (login.binding.otpView.getChildAt(0) as EditText).setText("135790")
        AppHost.waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.nav_main_home } }
        val token = (PrefsProvider(main.application as PocketApp, 0).invoke() as android.content.SharedPreferences).getString("auth_token", null)
        assertTrue(server.sessionTokens(userId).contains(token))
        server.close()
    }
}
