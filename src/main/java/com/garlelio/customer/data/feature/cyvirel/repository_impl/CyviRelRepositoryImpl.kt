package com.garlelio.customer.data.feature.cyvirel.repository_impl

import com.garlelio.customer.network.feature.cyvirel.datasource_impl.CyviRelNetworkDataSourceImpl

/**
 * The collect/pay repository: it holds the network data source that the pay-code use case and the
 * reward and gift view models read. The minifier merged it into app.bridge.MultiDispatcher (kind 29).
 */
class CyviRelRepositoryImpl(val delegate: CyviRelNetworkDataSourceImpl)
