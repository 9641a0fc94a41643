/*
 * Immutable Moshi-mapped record of one popular brand; the annotation asks codegen for an adapter,
 * and every property is non-null.
 */
package com.garlelio.customer.cache.feature.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularBrandEntity(
    val id:Long,
    val name:String,
    val merchantId:Long,
    val image:String,
    val type:Any,
    val orderTag:Any,
    val category:String,
    val isFavourite:Boolean,
    val isFeatured:Boolean
)
