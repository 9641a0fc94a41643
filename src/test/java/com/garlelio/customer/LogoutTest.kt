package com.garlelio.customer

import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import secure.prefs.PrefsProvider
import stubs.backend.BackendStandIn

/** Log out from settings: the server's session closes, the token goes, and home shows as a guest. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser(null, "9420000001", "123456", "Aye", "Chan")
    }

    @After
    fun stop() = server.close()

    @Test
    fun logoutFromSettingsClosesTheSessionAndShowsHomeAsGuest() {
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        AppHost.loadCustomer(main)
        main.navController.navigate(Uri.parse("http://go/profile/settings"))
        AppHost.tap(AppHost.waitFor { main.findViewById<View>(R.id.settings_button) })
        val confirm = ShadowDialog.getLatestDialog()
        AppHost.screenshot(confirm.window!!, "logout-confirmation")
        AppHost.tap(confirm.findViewById<View>(R.id.btn_ok)!!)

        AppHost.waitFor { server.sessionTokens(userId).isEmpty().takeIf { it } }
        val prefs = PrefsProvider(RuntimeEnvironment.getApplication() as PocketApp, 0).invoke() as SharedPreferences
        AppHost.waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.nav_main_home } }
        assertNull(prefs.getString("auth_token", null))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.login_prompt)!!.visibility)
    }
}
