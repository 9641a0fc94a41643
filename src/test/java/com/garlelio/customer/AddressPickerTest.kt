package com.garlelio.customer

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.LayoutBinding
import binding.SignUpBinding
import com.garlelio.customer.feature.bottomsheet.AddressBottomSheetFragment
import com.garlelio.customer.feature.login.LoginFragment
import com.garlelio.customer.feature.signup.SignUpFragment
import com.garlelio.customer.feature.signup.SignUpSecondFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the sign-up details screen a guest picks a state from the sheet, which shows the township
 * field, then one of its townships, and both names show in the form.
 */
@RunWith(RobolectricTestRunner::class)
class AddressPickerTest {
    @Test
    fun aGuestPicksStateAndTownship() {
        val server = AppHost.backend()
        val main = AppHost.startOnLoginScreen("device-4")
        fun <T : Fragment> screen(type: Class<T>): T = AppHost.screen(main, type)

        screen(LoginFragment::class.java).binding.btnRegister.performClick()
        val phone = screen(SignUpFragment::class.java).binding as SignUpBinding
        phone.phoneEditText.editText.setText("9123456781")
        phone.submitButton.performClick()
        val detailsScreen = screen(SignUpSecondFragment::class.java)
        val details = detailsScreen.binding as LayoutBinding

        fun pick(open: () -> Unit, name: String) {
            open()
            val sheet = screen(AddressBottomSheetFragment::class.java)
            AppHost.waitFor {
                val list = sheet.binding.recyclerView
                (0 until list.childCount).map { list.getChildAt(it) as TextView }.firstOrNull { it.text == name }
            }.performClick()
            AppHost.waitFor { sheet.takeIf { it.isRemoving || !it.isAdded } }
            AppHost.run(500)
        }
        AppHost.waitFor { detailsScreen.signUpViewModel.addressStates.takeIf { it.isNotEmpty() } }
        pick({ details.btnState.performClick() }, "Yangon Region")
        AppHost.waitFor { detailsScreen.signUpViewModel.townships.takeIf { it.isNotEmpty() } }
        assertEquals(View.VISIBLE, details.txtBoxTownship.visibility)
        pick({ details.btnTownship.performClick() }, "Sanchaung")

        assertEquals("Yangon Region", details.txtBoxState.editText!!.text.toString())
        assertEquals("Sanchaung", details.txtBoxTownship.editText!!.text.toString())
        server.close()
    }
}
