/*
 * Declares an Exception subclass that carries no message, cause or extra data.
 */
package com.garlelio.customer.network.exception

class NoContentException: Exception()
