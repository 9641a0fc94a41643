/*
 * Declares an IOException that carries an optional error body and an integer error code.
 */
package com.garlelio.customer.network.exception

import java.io.IOException

/**
 * As a data class, equality and hashing use only errorBody and errorCode, which default to null
 * and 0.
 */
data class NetworkException(
    val errorBody: String? = null,
    val errorCode: Int = 0
) : IOException()
