/*
 * Turns Android connectivity changes into a coroutine Flow of Status. On API N and later, observe
 * registers a NetworkCallback inside a callbackFlow, and the callback is unregistered when
 * collection stops. On older versions the flow emits a single status. Repeated equal statuses are
 * dropped only on the callback path.
 */
package com.garlelio.customer.appbase.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.garlelio.customer.PocketApp
import com.garlelio.customer.appbase.connection.ConnectivityObserver.Status
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class NetworkConnectivityObserver(private val context: PocketApp) {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Transport types are OR-ed and capabilities are AND-ed, so this matches an internet-capable
     * network on Wi-Fi or on cellular.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    /** Whether the active network is connected now. */
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun observe(): Flow<Status> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            callbackFlow {
                val callback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // send suspends, so each callback launches it in the producer scope
                        // instead of calling it from the system callback thread.
                        launch { send(Status.Available) }
                    }

                    override fun onLosing(network: Network, maxMsToLive: Int) {
                        launch { send(Status.Losing) }
                    }

                    override fun onLost(network: Network) {
                        launch { send(Status.Lost) }
                    }

                    override fun onUnavailable() {
                        launch { send(Status.Unavailable) }
                    }
                }

                connectivityManager.registerNetworkCallback(networkRequest, callback)

                // Suspends until the collector cancels. callbackFlow fails if its block returns
                // without this, and the callback would otherwise stay registered.
                awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
            }.distinctUntilChanged()
        } else {
            // Before N: one-off check with the deprecated NetworkInfo API
            val isConnected = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.isConnected == true

            // isConnected is read when observe() is called, not when the flow is collected, so a
            // later collection re-emits that earlier value.
            flow {
                emit(if (isConnected) Status.Available else Status.Unavailable)
            }
        }

}
