package com.garlelio.customer.data.feature.campaign.repository_impl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

import com.garlelio.customer.network.feature.campaign.datasource_impl.CampaignNetworkDataSourceImpl;

public final class CampaignRepositoryImpl {
    public final CampaignNetworkDataSourceImpl dataSource;

    public CampaignRepositoryImpl(CampaignNetworkDataSourceImpl campaignNetworkDataSourceImpl) {
        this.dataSource = campaignNetworkDataSourceImpl;
    }

    /**
     * Looks up the stamp card for id inside a new coroutine scope. The result or suspension is
     * delivered through continuation.
     */
    public final Object getStampCardDetails(int id, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new CampaignRepositoryImpl$getStampCardDetails$2(this, id, null), continuation);
    }
}
