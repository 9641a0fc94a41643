package com.garlelio.customer.feature.notification.listing.adapter

import X1.c_2
import X1.i
import X1.j_2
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
fun Flow<c_2>.asRemotePresentationState(): Flow<RemotePresentationState> =
    scan(RemotePresentationState.INITIAL) { state, loadStates ->
        when (state) {
            // A null e keeps the current state, so the flow stays INITIAL until e is present and
            // its a is an i.
            RemotePresentationState.INITIAL ->
                if (loadStates.e?.a is i) {
                    RemotePresentationState.REMOTE_LOADING
                } else {
                    state
                }
            RemotePresentationState.REMOTE_LOADING ->
                if (loadStates.d.a is i) {
                    RemotePresentationState.SOURCE_LOADING
                } else {
                    state
                }
            // Only d.a being a j_2 moves on to PRESENTED; any other value waits here.
            RemotePresentationState.SOURCE_LOADING ->
                if (loadStates.d.a is j_2) {
                    RemotePresentationState.PRESENTED
                } else {
                    state
                }
            RemotePresentationState.PRESENTED ->
                if (loadStates.e?.a is i) {
                    RemotePresentationState.REMOTE_LOADING
                } else {
                    state
                }
        }
    }
