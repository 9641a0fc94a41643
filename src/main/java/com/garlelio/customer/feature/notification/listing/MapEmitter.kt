package com.garlelio.customer.feature.notification.listing

import app.bridge.SwitchingFlowMapper

/**
 * Passes every value through to a SwitchingFlowMapper and returns the mapper's result.
 */
class MapEmitter(
    private val downstream: SwitchingFlowMapper,
) {
    suspend fun emit(value: Any?): Any? {
        return downstream.emit(value)
    }
}
