/*
 * Serializable voucher record with all fields required and non-null; dates stay strings, and ids
 * are Long except merchantId.
 */
package com.garlelio.customer.domain.feature.cyvirel.model

import java.io.Serializable

data class Voucher(

        val image: String,
        val issued_date: String,
        val merchantId: Int,
        val merchantName: String,
        val name: String,
        val points: Long,
        val rewardId: Long,
        val state: String,
        val voucherCode: String,
        val voucherExpiresAt: String,
        val voucherId: Long,
        val voucherType: String


) : Serializable
