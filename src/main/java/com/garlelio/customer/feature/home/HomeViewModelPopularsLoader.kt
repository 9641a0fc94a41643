/*
 * Marks home populars as loading, then watches the home_popular table through a Room flow that
 * queries again whenever that table changes. The cache fetcher converts each read, and the result
 * is published as success. collectLatest never returns on its own, so the call suspends until its
 * coroutine is cancelled. Query or fetch errors reach the caller uncaught.
 */
package com.garlelio.customer.feature.home

import com.garlelio.customer.cache.database.AppDatabase_Impl
import app.cache.dao.DaoQueryCallable
import app.content.HomePopularEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import uistate.LoadingState
import uistate.SuccessState

internal suspend fun HomeViewModel.homeViewModelPopularsLoader() {
    homePopularsFlow.value = LoadingState()

    // Observe cached home populars
    homeRepository.cacheHomeDataSource.let { cache ->
        val dao = cache.database.homePopularDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM home_popular", 0)
        CoroutinesRoom.createFlow(
            dao.database as AppDatabase_Impl,
            false,
            arrayOf("home_popular"),
            DaoQueryCallable(8, dao, query)
        ).map { entities -> cache.fetcher.fetch(entities as HomePopularEntity?) }
            // An empty table reads back as null: there is nothing to show yet, so no state is set.
            .filterNotNull()
            .collectLatest { item ->
                homePopularsFlow.value = SuccessState(item)
            }
    }
}
