package com.garlelio.customer

import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.activity.ProxyNavActivity
import com.garlelio.customer.feature.settings.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/**
 * Settings from a link opened outside the app (http://go/profile/settings, a member's link): the
 * language picker switches the app to Myanmar, and the server is told.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: BackendStandIn

    @After fun stop() = server.close()

    @Test
    fun languagePickerSwitchesTheLanguageAndTellsTheServer() {
        server = AppHost.backend()
        val userId = server.addUser(null, "9420000006", "123456", "Aye", "Chan")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000006", "123456"), "http://go/profile/settings")
        val settings = AppHost.screen(main, SettingFragment::class.java)
        AppHost.screenshot(main, "settings")

        AppHost.tap(settings.binding!!.userProfile)
        val picker = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        AppHost.screenshot(picker.window!!, "language-picker")
        AppHost.tap(picker.findViewById<RadioButton>(R.id.rb_myanmar)!!)

        AppHost.waitFor { server.language(userId).takeIf { it == "my" } }
        assertEquals(ProxyNavActivity::class.java.name, AppHost.nextStarted().component?.className)
        assertEquals("my", settings.appViewModel.preferences.getLanguage())
    }
}
