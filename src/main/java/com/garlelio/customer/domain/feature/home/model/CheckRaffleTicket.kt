/*
 * Wraps one ticket count, which Java code reads as a field.
 */
package com.garlelio.customer.domain.feature.home.model

import java.io.Serializable

data class CheckRaffleTicket(@JvmField val count: Int) : Serializable
