package com.garlelio.customer.feature.home

import com.garlelio.customer.cache.database.AppDatabase_Impl
import app.cache.dao.QueryCallable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import uistate.SuccessState

internal suspend fun HomeViewModel.strapiContentLoader() {
    // Writes bannersStateFlow, which homeBannersLoader also writes, so whichever assigns last
    // wins.
    homeRepository.cacheDataSource.let { cache ->
        val dao = cache.database.strapiContentDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM strapi_content", 0)
        // No loading state is set here; this function stays suspended while the flow stays open.
        CoroutinesRoom.createFlow(
            dao.db as AppDatabase_Impl,
            false,
            arrayOf("strapi_content"),
            QueryCallable(6, dao, query)
        ).map { entities -> cache.toStrapiContent(entities) }
            .collectLatest { item -> bannersFlow.value = SuccessState(item) }
    }
}
