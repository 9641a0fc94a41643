/*
 * Fills the notification detail screen from one CustomerNotification. It reveals the content under
 * the skeleton, then sets the image, date, title and message (converted to a Spanned when
 * present). The view button is shown only when the notification has a deep link, and its click
 * listener is attached. For an unread notification it also starts an IO coroutine in the view
 * model's scope that records the current time as the read time. It returns Unit.
 */
package com.garlelio.customer.feature.notification.detail;

import app.ui.callbacks.NotificationFeatureDelegate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.NotificationDetailBinding;

import app.date.DateFormatter;


import dateformat.DateFormats;

import androidx.viewbinding.ViewBinding;

import android.text.Spanned;

import androidx.lifecycle.ViewModelKt;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;

import java.time.format.DateTimeFormatter;

import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailBinder implements Function1 {

    public final NotificationDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CustomerNotification notification = (CustomerNotification) obj;
        // A null notification throws NullPointerException here, before any view is touched.
        Intrinsics.checkNotNullParameter(notification, "data");
        NotificationDetailFragment notificationDetailFragment = this.fragment;
        SkeletonLayout skeletonLayout = notificationDetailFragment.shimmerLayout;
        // shimmerLayout may be null; in that case the skeleton step is skipped and binding goes
        // on.
        if (skeletonLayout != null) {
            skeletonLayout.showOriginal();
        }
        ViewBinding viewBindingHolder = notificationDetailFragment.bindingHolder;
        // bindingHolder is null once the view is gone, so a call after that point throws
        // NullPointerException; it is read and checked again before each later use.
        Intrinsics.checkNotNull(viewBindingHolder);
        NotificationDetailBinding detailBinding = (NotificationDetailBinding) viewBindingHolder;
        t1_2.r(detailBinding.ivImage, notification.detailImage, false);
        DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
        String createdText = DateFormats.format(notification.createdAt);
        detailBinding.tvDate.setText(createdText);
        detailBinding.tvTitle.setText(notification.detailTitle);
        String str = notification.detailMessage;
        // A null message skips the converter and sets null text on the view.
        Spanned spanned = str != null ? B1_2.z(str) : null;
        detailBinding.tvMessage.setText(spanned);
        ViewBinding viewBindingHolder2 = notificationDetailFragment.bindingHolder;
        Intrinsics.checkNotNull(viewBindingHolder2);
        ((NotificationDetailBinding) viewBindingHolder2).btnView.setVisibility(notification.detailDeepLink == null ? 8 : 0);
        ViewBinding viewBindingHolder3 = notificationDetailFragment.bindingHolder;
        Intrinsics.checkNotNull(viewBindingHolder3);
        NotificationDetailBinding detailBinding2 = (NotificationDetailBinding) viewBindingHolder3;
        // The listener keeps this notification and fragment, so the button acts on the
        // notification that is shown.
        NotificationDetailLinkClickListener clickDispatcher = new NotificationDetailLinkClickListener(notification, notificationDetailFragment);
        detailBinding2.btnView.setOnClickListener(clickDispatcher);
        // Unread notifications are marked as read when their detail is shown
        if (notification.readAt == null) {
            // The time is captured before launch, so it records when the detail was bound rather
            // than when the IO work runs.
            String now = DateFormatter.format(new Date(), "yyyy-MM-dd HH:mm:ss");
            NotificationFeatureDelegate notificationFeatureDelegate = notificationDetailFragment.getViewModel();
            String id = notification.id;
            // id and type are checked on the calling thread, so a null value throws here and not
            // inside the coroutine.
            Intrinsics.checkNotNullParameter(id, "id");
            String type = notification.type;
            Intrinsics.checkNotNullParameter(type, "type");
            // The coroutine runs on the IO dispatcher in viewModelScope and is cancelled if the
            // view model is cleared; its result is not awaited.
            BuildersKt.launch(ViewModelKt.getViewModelScope(notificationFeatureDelegate), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> notificationFeatureDelegate.markAsReadSingle(id, now, type, continuation));
        }
        return Unit.INSTANCE;
    }

    public NotificationDetailBinder(NotificationDetailFragment notificationDetailFragment) {
        this.fragment = notificationDetailFragment;
    }
}
