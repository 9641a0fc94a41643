/*
 * Defines the network connectivity states that an observer reports as Status values.
 */
package com.garlelio.customer.appbase.connection

interface ConnectivityObserver {

    enum class Status {
        Available, Unavailable, Losing, Lost, Weak
    }

}
