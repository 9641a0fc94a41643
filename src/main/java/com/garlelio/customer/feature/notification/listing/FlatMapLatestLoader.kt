/*
 * Builds a paged stream of notifications for one filter and one visibility flag, and feeds its
 * pages into a downstream collector. run records the filter as the view model's active filter. It
 * then sets up a Pager whose remote mediator and paging source factory are both keyed by the
 * filter's type and category, and collects its pages through the mapping collectors. Each page
 * first pings the upstream shared flow and then goes downstream, so listeners on upstream hear of
 * a page before the collector gets it.
 */
package com.garlelio.customer.feature.notification.listing

import logging.Logger

import app.notification.FilterChangedAction
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.cache.feature.notification.datasource_impl.NotificationMappingCollector
import com.garlelio.customer.cache.feature.notification.mediator.CustomerNotificationRemoteMediator
import com.garlelio.customer.data.feature.notification.repository_impl.CustomerNotificationCollector
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import app.campaign.AnswerSelectionAction
import androidx.paging.PagingSource
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity

class FlatMapLatestLoader(
    private val viewModel: NotificationListViewModel,
    private val upstream: MutableSharedFlow<Unit>,
) {
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    suspend fun run(collector: FlowCollector<Any?>, p: Pair<FilterChangedAction, Boolean>) {
        // The boolean from the pair is passed to the mediator as its last argument.
        val (action: FilterChangedAction, visible: Boolean) = p
        val filter = action.query
        LogInstrumentation.d("getNotiInVm", "called")
        viewModel.activeFilter.value = filter
        Logger.d()
        val type = filter.type
        val repository = viewModel.notificationRepository
        val dataSource = repository.databaseProvider
        val category = filter.category
        // Pages hold five items and placeholders are enabled, so the list can show slots for items
        // not yet loaded. The initial key is null, so loading starts at the source's default.
        val pager = Pager(
            PagingConfig(pageSize = 5, enablePlaceholders = true),
            null,
            CustomerNotificationRemoteMediator(
                type,
                category,
                dataSource.database,
                dataSource.remoteSource,
                dataSource.localStore,
                visible,
            ),
            AnswerSelectionAction(dataSource, type, category, 1) as () -> PagingSource<Int, CustomerNotificationDbEntity>,
        )
        // Every page signals upstream before it is forwarded to the collector.
        pager.flow.collect(
            NotificationMappingCollector(
                CustomerNotificationCollector(
                    FlowCollector<Any?> { pagingData ->
                        ObserveFlowStep(upstream).run(pagingData as PagingData<*>)
                        collector.emit(pagingData)
                    },
                    repository,
                ),
                dataSource,
            ),
        )
    }
}
