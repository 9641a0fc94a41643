/*
 * Extends AuthViewModel with main-screen work on the IO dispatcher. At construction it rebuilds
 * qrCode from each non-null session and, if already logged in, runs perxTokenUseCase once. Push
 * setup runs only when the screen asks: registerPushyDeviceToken registers only when no token is
 * stored, and setupPushyNotification moves topics from "all" to "android".
 */
package com.garlelio.customer

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import com.bumptech.glide.c_2
import com.garlelio.customer.appbase.connection.NetworkConnectivityObserver
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import auth.ActivityLauncher
import auth.AuthSourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.LocationPresence
import me.pushy.sdk.Pushy
import notification.NotificationSourceProvider
import push.NetworkStateMonitor
import timber.log.Timber
import tuples.TwoParams

class MainViewModel @Inject constructor(
    authRepository: AuthRepositoryImpl,
    private val pushyStoreProvider: NetworkStateMonitor,
    val connectionMonitor: NetworkConnectivityObserver,
    val locationPresence: LocationPresence,
    val sessionStore: ActivityLauncher,
    private val perxTokenUseCase: AuthSourceProvider,
    notificationSourceProvider: NotificationSourceProvider,
    private val registerPushyUseCase: AuthSourceProvider
) : AuthViewModel(authRepository) {

    /**
     * Null until the first session yields a bitmap; it keeps the previous value if building
     * throws.
     */
    var qrCode: Bitmap? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // filterNotNull skips logged-out states, so a logout leaves the last bitmap in place.
            getSession().filterNotNull().collectLatest {
                try {
                    // The id field is left unquoted, so it goes into the JSON as a number.
                    qrCode = c_2.e(
                        1000,
                        "{\"phone\": \"${it.phone}\",\"name\": \"${it.getFullName()}\",\"id\": ${it.perxCustomerId},\"identifier\": \"${it.identifier}\"}".trimIndent()
                    )
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        //Perx
        if(isLoggedIn()){
            getPerxCustomerToken()
        }
    }

    private fun getPerxCustomerToken() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                perxTokenUseCase.execute(Unit)
            }catch (ex: Throwable){
                Timber.e(ex)
            }
        }
    }

    fun registerPushyDeviceToken(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A stored non-empty token skips the Pushy and server calls. The token is saved
                // only after the server call returns, so a failure leaves it unsaved and the next
                // call retries.
                val deviceToken = pushyStoreProvider.preferences.getString("pushy_token", null)
                if (deviceToken.isNullOrEmpty()) {
                    val token = Pushy.register(context)
                    registerPushyUseCase.execute(TwoParams(token, sessionStore.getDeviceId()))
                    pushyStoreProvider.save(token)
                }

            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }
    }

    /** [isLoggedIn] under the name the destination listener asks before refreshing a tab. */
    fun shouldRefresh() = isLoggedIn()

    /** [isLoggedIn] under the name the badge's handler asks before showing the badge. */
    fun isBadgeEnabled() = isLoggedIn()

    fun setupPushyNotification(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try{
                // The steps run in order, and an exception at any step skips the ones after it.
                Pushy.register(context)
                Pushy.unsubscribe("all", context)
                Pushy.subscribe("android", context)
            }catch (ex: Throwable){
                Timber.e(ex)
            }
        }
    }
}
