/*
 * Fetches Strapi content, unwraps each reply and maps its data: one item for the splash ad and a
 * list for the home banners.
 */
package com.garlelio.customer.network.feature.strapi.datasource_impl

import network.unwrap

import strapimapper.StrapiContentMapper
import strapiservice.StrapiRemoteService

class StrapiNetworkDataSourceImpl(
    private val remoteService: StrapiRemoteService,
    private val mapper: StrapiContentMapper
) {
    suspend fun getAdsSplash() =
        mapper.map(remoteService.getContent("url", "*").unwrap().data)

    suspend fun getHomeBanners() =
        remoteService.getContentList("url", "Banner", "*").unwrap()
            .data
            ?.mapNotNull { mapper.map(it) }
            ?: emptyList()
}
