package com.garlelio.customer.feature.gift

import logging.Logger

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.network.feature.cyvirel.datasource_impl.CyviRelNetworkDataSourceImpl
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun GiftCoinViewModel.getVouchers() {
    viewModelScope.launch {
        // The cast throws ClassCastException unless cyviRelDataSource is a
        // CyviRelNetworkDataSourceImpl.
        val dataSource = analytics.cyviRelDataSource as CyviRelNetworkDataSourceImpl
        val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)

        // Paging starts at key 1 and requests 20 items per page, with no placeholders for rows not
        // yet loaded.
        val pager = Pager(
            config = pagingConfig,
            initialKey = 1,
            pagingSourceFactory = dataSource::getVoucherPagingSource
        )

        // cachedIn keeps loaded pages in viewModelScope, so collecting again does not reload them.
        pager.flow.map { pagingData ->
            pagingData.map(dataSource.voucherMapper::map)
        }
            .cachedIn(viewModelScope)
            .distinctUntilChanged()
            .collectLatest { pagingData ->
                // Only logs each voucher; the mapped result is not used
                pagingData.map { _: Voucher -> Logger.i() }
                // collectLatest drops work on an older PagingData once a newer one arrives.
                rewardState.value = pagingData
            }
    }
}
