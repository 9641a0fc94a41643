package com.garlelio.customer.feature.notification.listing.adapter

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * A state moves at most one step per emission, and PRESENTED loops back to REMOTE_LOADING when a
 * new remote load begins.
 */
enum class RemotePresentationState {
    INITIAL,
    REMOTE_LOADING,
    SOURCE_LOADING,
    PRESENTED,
}

// Steps from a remote refresh through the local source load until the data is presented.
fun Flow<CombinedLoadStates>.asRemotePresentationState(): Flow<RemotePresentationState> =
    scan(RemotePresentationState.INITIAL) { state, loadStates ->
        when (state) {
            // A null mediator keeps the current state, so the flow stays INITIAL until mediator is present and
            // its refresh is Loading.
            RemotePresentationState.INITIAL ->
                if (loadStates.mediator?.refresh is LoadState.Loading) {
                    RemotePresentationState.REMOTE_LOADING
                } else {
                    state
                }
            RemotePresentationState.REMOTE_LOADING ->
                if (loadStates.source.refresh is LoadState.Loading) {
                    RemotePresentationState.SOURCE_LOADING
                } else {
                    state
                }
            // Only source.refresh being NotLoading moves on to PRESENTED; any other value waits here.
            RemotePresentationState.SOURCE_LOADING ->
                if (loadStates.source.refresh is LoadState.NotLoading) {
                    RemotePresentationState.PRESENTED
                } else {
                    state
                }
            RemotePresentationState.PRESENTED ->
                if (loadStates.mediator?.refresh is LoadState.Loading) {
                    RemotePresentationState.REMOTE_LOADING
                } else {
                    state
                }
        }
    }
