package com.garlelio.customer.feature.notification.listing;

import Qc.B_2;

import androidx.lifecycle.u_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v4.LogTree;

/**
 * switchId 0 calls markAsAllReadNotification with the id only. Every other value runs
 * markAsReadAllNotifications with the fragment's pendingCallbacks list; cases 1 and default are
 * identical.
 */
public final class NotificationReadAllHandler implements Function0 {
    public final int switchId;
    public final NotificationFragment fragment;
    public final String notificationId;

    public NotificationReadAllHandler(NotificationFragment notificationFragment, String str, int switchId) {
        this.switchId = switchId;
        this.fragment = notificationFragment;
        this.notificationId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                NotificationFragment fragment = this.fragment;
                NotificationViewModel viewModel = fragment.getViewModel();
                String notificationId = this.notificationId;

                NotiFilter currentTab = (NotiFilter) viewModel.currentFilter.getValue();
                NotiFilter notiFilter = (NotiFilter) viewModel.currentFilter.getValue();

                LogTree.log(new Object[0]);

                kotlinx.coroutines.a_2.j(u_2.l(viewModel), B_2.b, null, new NotificationViewModel$markAsAllReadNotification$1(viewModel, notificationId, null), 2);
                // The list is reset right after the launch and does not wait for the request to
                // finish.
                fragment.resetListState();
                return Unit.INSTANCE;
            case 1:
                NotificationFragment fragment2 = this.fragment;
                NotificationViewModel viewModel2 = fragment2.getViewModel();
                ArrayList notificationIdList = fragment2.pendingCallbacks;
                String notificationId2 = this.notificationId;
                kotlinx.coroutines.a_2.j(u_2.l(viewModel2), B_2.b, null, new NotificationViewModel$markAsReadAllNotifications$1(notificationIdList, viewModel2, notificationId2, null), 2);
                // The same launch-then-reset order as case 0 applies here.
                fragment2.resetListState();
                return Unit.INSTANCE;
            default:
                NotificationFragment fragment3 = this.fragment;
                NotificationViewModel viewModel3 = fragment3.getViewModel();
                ArrayList notificationIdList2 = fragment3.pendingCallbacks;
                String notificationId3 = this.notificationId;
                kotlinx.coroutines.a_2.j(u_2.l(viewModel3), B_2.b, null, new NotificationViewModel$markAsReadAllNotifications$1(notificationIdList2, viewModel3, notificationId3, null), 2);
                fragment3.resetListState();
                return Unit.INSTANCE;
        }
    }
}
