/*
 * Checks that the receiving flow collector is non-null, then wraps it in a CollectingFlow with an
 * asRemotePresentationState lambda and passes that to d_2.f.
 */
package com.garlelio.customer.feature.notification.listing.adapter;

import flows.CollectingFlow;

import flows.FlowCollector;

import kotlinx.coroutines.flow.d_2;

import runtime.Intrinsics;

public abstract class NotificationPresentationStateKt {
    public static final void collectPresentationState(FlowCollector flowCollector) {
        Intrinsics.checkNotNullParameter(flowCollector, "<this>");
        d_2.f(new CollectingFlow(flowCollector, new RemotePresentationStateKt$asRemotePresentationState$1(3, null), 1));
    }
}
