package com.garlelio.customer

import android.content.SharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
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
 * token) reach the backend stand-in, and a server's error answer reaches the screen. Pushy's own
 * service is the stand-in in stubs/pushy (robolectric.properties).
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
    fun errorAnswersReachTheScreenAsTheServersMessage() {
        val main = AppHost.startLoggedIn("7|unknown")
        main.generalViewModel.switchAppLanguage("my")
        assertEquals("Unauthenticated.", AppHost.waitFor { ShadowToast.getTextOfLatestToast() })

        ShadowToast.reset()
        (PrefsProvider(app, 0).invoke() as SharedPreferences).edit().putString("auth_token", AppHost.login(server, userId, "9420000001", "123456")).commit()
        main.generalViewModel.switchAppLanguage("fr")
        assertEquals("The selected lang is invalid.", AppHost.waitFor { ShadowToast.getTextOfLatestToast() })
    }
}
