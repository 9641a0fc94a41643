package com.garlelio.customer

import android.content.SharedPreferences
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.feature.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import secure.prefs.PrefsProvider
import stubs.backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL

/** A logged-in user opens Profile from the bottom bar and sees their name and phone from the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication() as PocketApp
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
    fun profileTabShowsTheCustomerFromTheServer() {
        val main = startLoggedIn(login())
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_main_profile

        val profile = waitFor {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view
        }
        val name = waitFor { profile.findViewById<TextView>(R.id.tv_name)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Aye Chan", name)
        assertEquals("+9420000001", profile.findViewById<TextView>(R.id.tv_phone)!!.text.toString())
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

    /** Stores the token as a login does, then starts from the launcher through to the main screen. */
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
