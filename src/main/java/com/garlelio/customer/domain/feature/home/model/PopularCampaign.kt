/*
 * Holds one campaign entry as a serializable value; every field is non-null except numberOfTries,
 * a String, and id and campaignId are separate Longs.
 */
package com.garlelio.customer.domain.feature.home.model

import java.io.Serializable

data class PopularCampaign(
    // The home callbacks read these four as fields.
    @JvmField
    val id: Long,
    val title: String,
    val merchantId: Int,
    val campaignId: Long,
    val description: String,
    val image: String,
    @JvmField
    val campaignType: String,
    @JvmField
    val gameType: String,
    val type: String,
    val orderTag: String,
    val state: String,
    val orderNumber: Int,
    @JvmField
    val numberOfTries: String?,
) : Serializable
