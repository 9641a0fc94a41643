/*
 * Watches the strapi_content table through a Room flow that emits again on each change. The
 * cache's toStrapiContent converts the row list, and each result goes to bannersFlow as success.
 */
package com.garlelio.customer.feature.home

import com.garlelio.customer.cache.database.AppDatabase_Impl
import app.cache.dao.DaoQueryCallable
import app.content.StrapiContentEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import uistate.SuccessState

internal suspend fun HomeViewModel.strapiContentLoader() {
    homeRepository.cacheHomeDataSource.let { cache ->
        val dao = cache.database.strapiContentDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM strapi_content", 0)
        // Unlike the populars loader, this sets no loading state first; the call suspends until
        // its coroutine is cancelled.
        CoroutinesRoom.createFlow(
            dao.source as AppDatabase_Impl,
            false,
            arrayOf("strapi_content"),
            DaoQueryCallable(6, dao, query)
        ).map { entities -> cache.toStrapiContent(entities as List<StrapiContentEntity>) }
            .collectLatest { item -> bannersFlow.value = SuccessState(item) }
    }
}
