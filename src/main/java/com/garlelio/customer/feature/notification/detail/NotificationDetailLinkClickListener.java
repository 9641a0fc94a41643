package com.garlelio.customer.feature.notification.detail;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.PerxCampaignWebViewNavDirections;
import app.di.PopularWebViewNavDirections;
import app.navigation.NavigationAction;

import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;
import com.google.android.gms.internal.measurement.B1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.text.StringsKt;

/**
 * The detail screen's "view" button (ClickDispatcher case 10, moved out): opens the notification's
 * link in the screen it names.
 */
public final class NotificationDetailLinkClickListener implements View.OnClickListener {

    public final CustomerNotification notification;

    public final NotificationDetailFragment fragment;

    public NotificationDetailLinkClickListener(CustomerNotification notification, NotificationDetailFragment fragment) {
        this.notification = notification;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CustomerNotification notification = this.notification;
        LogInstrumentation.d("detailDeepLink", String.valueOf(notification.detailDeepLink));
        String detailDeepLink = notification.detailDeepLink;
        NotificationDetailFragment fragment = this.fragment;
        // The order of these tests matters. A link that contains both "spin-the-wheel" and
        // "survey" goes only to the spin-wheel route, and "event" is checked only after the
        // c_2.q test.
        if (StringsKt.contains(detailDeepLink, "spin-the-wheel", false)) {
            String id = B1_2.o(detailDeepLink);
            // If no id can be taken from a spin-the-wheel or survey link, the tap does nothing
            // and none of the later branches is tried.
            if (id != null) {
                // The id is appended directly to the route path, with no encoding.
                NavHostFragment.findNavController(fragment).navigate(Uri.parse("http://pocket/spin-wheel/".concat(id)));
            }
        } else if (StringsKt.contains(detailDeepLink, "survey", false)) {
            String id = B1_2.o(detailDeepLink);
            if (id != null) {
                NavHostFragment.findNavController(fragment).navigate(Uri.parse("http://pocket/survey/".concat(id)));
            }
        } else if (com.bumptech.glide.c_2.q(detailDeepLink)) {
            NavController navController = NavHostFragment.findNavController(fragment);
            // The source tag is the whole link with "deeplink" appended. For example, "abc"
            // becomes "abcdeeplink".
            String source = detailDeepLink.concat("deeplink");
            String idText = B1_2.o(detailDeepLink);
            Long id = null;
            if (idText != null) {
                // Long.parseLong throws NumberFormatException on id text that is not a plain
                // decimal long.
                id = Long.parseLong(idText);
            }
            // When no id is found, 0 is used.
            navController.navigate(new PerxCampaignWebViewNavDirections(source, null, null, null, id != null ? id : 0L));
        } else if (StringsKt.contains(detailDeepLink, "event", false)) {
            NavHostFragment.findNavController(fragment).navigate(new PopularWebViewNavDirections(detailDeepLink, true, null, false));
        } else {
            DeepLinkingKt.handleDeepLinkDefault(NavHostFragment.findNavController(fragment), Uri.parse(detailDeepLink), true,
                  new NavigationAction(3, fragment, notification), 8);
        }
    }
}
