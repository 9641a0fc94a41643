package com.garlelio.customer

import android.content.SharedPreferences
import com.garlelio.customer.feature.home.HomeFragment
import com.garlelio.customer.feature.profile.ProfileEditFragment
import com.garlelio.customer.feature.profile.ProfileFragment
import databinding.Builtin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import secure.prefs.PrefsProvider
import stubs.backend.BackendStandIn

/**
 * A start from the launcher with a stored login: the session's tokens (Perx customer token, push
 * token) reach the backend stand-in, a server's error answer reaches the screen, and the bottom bar
 * shows over the tabs and is hidden over a full-screen destination. Pushy's own service is the
 * stand-in in stubs/pushy (robolectric.properties).
 */
@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as PocketApp
    private lateinit var server: BackendStandIn
    private var userId = 0L

    @Before
    fun start() {
        server = AppHost.backend()
        userId = server.addUser("9420000001", "123456")
    }

    @After
    fun stop() = server.close()

    @Test
    fun fetchesThePerxCustomerTokenForTheWebViews() {
        AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        val general = app.getSharedPreferences("GENERAL_PREF", 0)
        val stored = AppHost.waitFor { general.getString("KEY_PERX_TOKEN", null) }
        assertEquals(setOf(stored), server.perxTokens(userId))
    }

    @Test
    fun registersThePushTokenWithTheSession() {
        AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        val pushy = app.getSharedPreferences("PUSHY_BADGE", 0)
        val token = AppHost.waitFor { pushy.getString("pushy_token", null) }
        AppHost.waitFor { server.pushyTokens(userId).takeIf { it.isNotEmpty() } }
        assertEquals(setOf(token), server.pushyTokens(userId))
    }

    @Test
    fun aPushTokenTheBackendRefusedIsNotKeptSoTheNextStartSendsItAgain() {
        server.failRoute("api/v2/customer/device-tokens")
        AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        AppHost.waitFor { me.pushy.sdk.Pushy.isRegistered(app).takeIf { it } }
        Thread.sleep(1000)
        AppHost.run(500)
        assertEquals(null, app.getSharedPreferences("PUSHY_BADGE", 0).getString("pushy_token", null))
    }

    @Test
    fun errorAnswersReachTheScreenAsTheServersMessage() {
        val main = AppHost.startLoggedIn("7|unknown")
        main.generalViewModel.switchAppLanguage("my")
        assertEquals("Unauthenticated.", AppHost.waitFor { ShadowToast.getTextOfLatestToast() })

        ShadowToast.reset()
        (PrefsProvider(app, 0).invoke() as SharedPreferences).edit().putString("auth_token", AppHost.login(server, userId, "9420000001", "123456")).commit()
        main.generalViewModel.switchAppLanguage("fr")
        assertEquals("The selected lang is invalid.", AppHost.waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun theBottomBarShowsOnTheTabsAndIsHiddenOverAFullScreenDestination() {
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        val bar = main.bottomNavigationView
        AppHost.screen(main, HomeFragment::class.java)
        bar.selectedItemId = R.id.nav_main_profile
        val profile = AppHost.screen(main, ProfileFragment::class.java)
        AppHost.tap((profile.binding as Builtin).actionText)
        AppHost.screen(main, ProfileEditFragment::class.java)
        assertFalse(bar.isShown)

        main.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { bar.takeIf { it.isShown } }
        assertEquals(R.id.nav_main_profile, main.navController.currentDestination?.id)
    }
}
