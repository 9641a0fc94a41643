package com.garlelio.customer.network

import android.content.Context
import api.GeneralApiService
import auth.api.AuthApi
import com.garlelio.customer.network.exception.NetworkException
import com.garlelio.customer.network.feature.authentication.request.LoginNetworkRequest
import com.garlelio.customer.network.feature.general.datasource_impl.GeneralNetworkDataSourceImpl
import errors.ErrorMapper
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class NetworkErrorTest {
    private lateinit var server: BackendStandIn
    private val prefs by lazy { RuntimeEnvironment.getApplication().getSharedPreferences("AUTH_TOKEN", Context.MODE_PRIVATE) }

    @Before
    fun start() {
        server = BackendStandIn.start(1)
        System.setProperty(NetworkModule.API_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(NetworkModule.API_URL_PROPERTY)
    }

    private fun general() = GeneralNetworkDataSourceImpl(
        NetworkModule.retrofit(lazy { prefs }).create(GeneralApiService::class.java), null, null, null,
    )

    @Test
    fun unknownTokenIsAn401WithTheServersMessage() {
        prefs.edit().putString(NetworkModule.AUTH_TOKEN_KEY, "unknown").commit()
        val e = assertThrows(NetworkException::class.java) { runBlocking { general().getCustomerCoinTire() } }
        assertEquals(401, ErrorMapper().statusCode(e))
        assertEquals("Unauthenticated.", ErrorMapper().message(e))
    }

    @Test
    fun storedLoginTokenIsSentAsBearer() = runBlocking {
        server.addUser("95", "9420000001", "123456", "Ma", "Aye")
        server.addKnownDevice(server.userIdByPhone("9420000001"), "device-1")
        val auth = NetworkModule.retrofit(lazy { prefs }).create(AuthApi::class.java)
        val login = auth.login(LoginNetworkRequest("95", "9420000001", "123456", "device-1", null)).body()!!.data!!
        prefs.edit().putString(NetworkModule.AUTH_TOKEN_KEY, login.accessToken).commit()
        server.addPoints(server.userIdByPhone("9420000001"), 250, java.time.LocalDate.now().plusDays(30))
        assertEquals(250L, general().getCustomerCoinTire().pointBalance)
    }
}
