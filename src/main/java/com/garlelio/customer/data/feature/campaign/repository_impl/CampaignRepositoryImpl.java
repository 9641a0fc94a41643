/*
 * Campaign repository that holds the network data source and hands stamp-card detail loading to a
 * suspending helper, passing itself, the id and the caller's continuation, and returns that
 * helper's result unchanged.
 */
package com.garlelio.customer.data.feature.campaign.repository_impl;

import kotlin.coroutines.Continuation;

import com.garlelio.customer.network.feature.campaign.datasource_impl.CampaignNetworkDSourceImpl;

public final class CampaignRepositoryImpl {
    public final CampaignNetworkDSourceImpl dataSource;

    public CampaignRepositoryImpl(CampaignNetworkDSourceImpl campaignNetworkDataSourceImpl) {
        this.dataSource = campaignNetworkDataSourceImpl;
    }

    public final Object getStampCardDetails(int id, Continuation continuation) {
        return CampaignStampCardDetailsKt.stampCardDetailsOf(this, id, continuation);
    }
}
