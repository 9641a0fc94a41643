/*
 * Immutable Moshi-mapped record of one popular reward. All nineteen properties are non-null, with
 * description, endsAt and orderTag typed Any, and beginsAt and both transaction times held as
 * plain strings.
 */
package com.garlelio.customer.cache.feature.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularRewardEntity(
    val id:Long,
    val title:String,
    val merchantId:Long,
    val merchantName:String,
    val description:Any,
    val perxRewardId:Long,
    val isPrivate:Int,
    val state:String,
    val beginsAt:String,
    val endsAt:Any,
    val point:Int,
    val currency:String,
    val rewardPublicityType:String,
    val images:String,
    val type:String,
    val orderTag:Any,
    val category:String,
    val transactionIssuesAt:String,
    val transactionExpiresAt:String
)
