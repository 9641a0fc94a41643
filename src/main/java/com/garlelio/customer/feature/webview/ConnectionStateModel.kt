package com.garlelio.customer.feature.webview

import com.garlelio.customer.appbase.connection.ConnectivityObserver

/** The web page's connection states, each with the box it shows (CollectConnectionState.kt). */
enum class ConnectionState {
    CONNECTED, RECONNECT, DISCONNECTED, CHECK_CONNECTION
}

/**
 * One connection state of the web page, read from the network's status: a network found is
 * CONNECTED, a network lost may come back (RECONNECT), none at all is DISCONNECTED, and a network
 * about to go or weak asks to check the connection.
 */
data class ConnectionStateModel(val state: ConnectionState) {
    constructor(status: ConnectivityObserver.Status) : this(
        when (status) {
            ConnectivityObserver.Status.Available -> ConnectionState.CONNECTED
            ConnectivityObserver.Status.Lost -> ConnectionState.RECONNECT
            ConnectivityObserver.Status.Unavailable -> ConnectionState.DISCONNECTED
            ConnectivityObserver.Status.Losing, ConnectivityObserver.Status.Weak -> ConnectionState.CHECK_CONNECTION
        }
    )
}
