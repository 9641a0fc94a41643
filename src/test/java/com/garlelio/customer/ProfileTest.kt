package com.garlelio.customer

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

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
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000001", "123456"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_main_profile

        val profile = AppHost.waitFor {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view
        }
        val name = AppHost.waitFor { profile.findViewById<TextView>(R.id.tv_name)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Aye Chan", name)
        assertEquals("+9420000001", profile.findViewById<TextView>(R.id.tv_phone)!!.text.toString())
    }
}
