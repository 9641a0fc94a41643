package com.garlelio.customer

import android.content.SharedPreferences
import com.garlelio.customer.activity.WelcomeActivity
import org.json.JSONObject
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
import java.net.HttpURLConnection
import java.net.URL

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
        startLoggedIn(login())
        val general = app.getSharedPreferences("GENERAL_PREF", 0)
        val stored = waitFor { general.getString("KEY_PERX_TOKEN", null) }
        assertEquals(setOf(stored), server.perxTokens(userId))
    }

    @Test
    fun registersThePushTokenWithTheSession() {
        startLoggedIn(login())
        val pushy = app.getSharedPreferences("PUSHY_BADGE", 0)
        val token = waitFor { pushy.getString("pushy_token", null) }
        waitFor { server.pushyTokens(userId).takeIf { it.isNotEmpty() } }
        assertEquals(setOf(token), server.pushyTokens(userId))
    }

    @Test
    fun errorAnswersReachTheScreenAsTheServersMessage() {
        val main = startLoggedIn("7|unknown")
        main.generalViewModel.switchAppLanguage("my")
        assertEquals("Unauthenticated.", waitFor { ShadowToast.getTextOfLatestToast() })

        ShadowToast.reset()
        (PrefsProvider(app, 0).invoke() as SharedPreferences).edit().putString("auth_token", login()).commit()
        main.generalViewModel.switchAppLanguage("fr")
        assertEquals("The selected lang is invalid.", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    /** Logs in over the stand-in's own login endpoint from a known device; gives the Bearer token. */
    private fun login(): String {
        server.addKnownDevice(userId, "test-device")
        val connection = URL(server.baseUrl() + "api/v2/auth/customer/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"country_code":"95","username":"9420000001","password":"123456","uid":"test-device"}""".toByteArray())
        }
        val body = connection.inputStream.use { it.readBytes().decodeToString() }
        return JSONObject(body).getJSONObject("data").getString("access_token")
    }

    /**
     * Stores the token as a login does, then starts from the launcher through to the main screen,
     * as a returning user (no onboarding, no first-launch biometric offer).
     */
    private fun startLoggedIn(token: String): MainActivity {
        app.getSharedPreferences("GENERAL_PREF", 0).edit().putBoolean("KEY_ONBOARDING_LAUNCH", false)
            .putBoolean("KEY_FIRST_TIME_LAUNCH", false).commit()
        (PrefsProvider(app, 0).invoke() as SharedPreferences).edit().putString("auth_token", token).commit()
        AppHost.launch(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val toMain = AppHost.nextStarted()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        return AppHost.launch(MainActivity::class.java, toMain)
    }

    /** Runs the app until [value] gives something (the calls run on the app's IO threads). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            AppHost.run(100)
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 15 s")
    }
}
