/*
 * Sends a PIN update through the network data source and wraps only the returned message text in a
 * GeneralMessage for callers.
 */
package com.garlelio.customer.data.feature.profile.repository_impl

import com.garlelio.customer.network.feature.profile.datasource_impl.ProfileNetworkDataSourceImpl

import model.GeneralMessage

import profile.UpdatePinInput

class ProfileRepositoryImpl(
    val dataSource: ProfileNetworkDataSourceImpl
) {

    suspend fun updateCustomerPin(request: UpdatePinInput): GeneralMessage {
        val data = dataSource.updateCustomerPin(request)
        return GeneralMessage(data.message)
    }
}
