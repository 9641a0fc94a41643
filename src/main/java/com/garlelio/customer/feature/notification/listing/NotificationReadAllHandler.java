/*
 * Zero-argument callback that asks the fragment's view model to mark notifications read and then
 * resets the fragment's list state. switchId 0 marks everything read for the stored notification
 * id alone. Switch 1 and any other value act the same way: they pass the fragment's
 * pendingCallbacks list together with the id to markAsReadAllNotifications. The fragment and id
 * are fixed when the handler is built, but the list is read from the fragment each time the
 * handler runs.
 */
package com.garlelio.customer.feature.notification.listing;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logger;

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
                NotificationListViewModel viewModel = fragment.getNotificationViewModel();
                String notificationId = this.notificationId;

                NotiFilter currentTab = (NotiFilter) viewModel.getSelectedFilter().getValue();
                NotiFilter notiFilter = (NotiFilter) viewModel.getSelectedFilter().getValue();

                Logger.d(new Object[0]);

                // Only the stored id is sent here, and no id list.
                viewModel.markAsAllReadNotification(notificationId);
                // The list state is reset right after the request is made, in every variant.
                fragment.resetListState();
                return Unit.INSTANCE;
            case 1:
                NotificationFragment fragment2 = this.fragment;
                NotificationListViewModel viewModel2 = fragment2.getNotificationViewModel();
                // The list the fragment holds at call time is what gets sent, so items added after
                // construction are included.
                ArrayList notificationIdList = fragment2.pendingCallbacks;
                String notificationId2 = this.notificationId;
                viewModel2.markAsReadAllNotifications(notificationIdList, notificationId2);
                fragment2.resetListState();
                return Unit.INSTANCE;
            default:
                NotificationFragment fragment3 = this.fragment;
                NotificationListViewModel viewModel3 = fragment3.getNotificationViewModel();
                ArrayList notificationIdList2 = fragment3.pendingCallbacks;
                String notificationId3 = this.notificationId;
                viewModel3.markAsReadAllNotifications(notificationIdList2, notificationId3);
                fragment3.resetListState();
                return Unit.INSTANCE;
        }
    }
}
