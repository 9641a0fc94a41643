/*
 * Collects paged vouchers from the data source behind analytics.delegate, caches the paging stream
 * in the view model scope, and pushes each new snapshot into rewardState.
 */
package com.garlelio.customer.feature.gift

import logging.Logger

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.network.feature.cyvirel.datasource_impl.CyviRelNetworkDataSourceImpl
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun GiftCoinViewModel.getVouchers() {
    // The shared paging flow does not complete, so this coroutine collects until viewModelScope is
    // cancelled, and each call adds another collector.
    viewModelScope.launch {
        // The cast throws ClassCastException unless the dispatcher holds a
        // CyviRelNetworkDataSourceImpl.
        val dataSource = analytics.delegate as CyviRelNetworkDataSourceImpl

        // distinctUntilChanged drops a snapshot equal to the previous one, and collectLatest
        // cancels work on an older snapshot once a newer one arrives.
        dataSource.getVouchers()
            .cachedIn(viewModelScope)
            .distinctUntilChanged()
            .collectLatest { pagingData ->
                // Only logs each voucher; the mapped result is not used
                pagingData.map { _: Voucher -> Logger.i() }
                rewardState.value = pagingData
            }
    }
}
