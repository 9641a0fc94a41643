/*
 * Deferred action that opens a notification's deep link from the notification listing screen. On
 * invoke it takes the fragment's context and the root view of its binding, passes them with the
 * notification's deepLink to navigateSafeExternalLink, and returns Unit. The fragment must be
 * attached and its binding set when invoke runs, so the action fits only while the fragment's view
 * is alive.
 */
package app.notification;

import app.binding.NotificationBinding;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

// Opens the deep link of a notification; both kinds do the same.
public final class DeeplinkAction implements Function0<Object> {
    public final int kind;
    public final NotificationFragment fragment;
    public final CustomerNotification notification;

    @Override
    public final Object invoke() {
        // kind only picks between two branches with identical bodies, so every value of kind gives
        // the same navigation.
        switch (this.kind) {
            case 0: {
                NotificationFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                ViewBinding binding = fragment.getBinding();
                // Throws when the binding is null, for example after the view is gone;
                // requireContext above likewise throws if the fragment is detached.
                Intrinsics.checkNotNull(binding);
                CoordinatorLayout rootView = ((NotificationBinding) binding).rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                // The deep link is read from the notification at invoke time, together with the
                // root CoordinatorLayout, rather than when the action is built.
                DeepLinkingKt.navigateSafeExternalLink(fragment, context, rootView, this.notification.deepLink);
                return Unit.INSTANCE;
            }
            default: {
                NotificationFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                ViewBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                CoordinatorLayout rootView = ((NotificationBinding) binding).rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                DeepLinkingKt.navigateSafeExternalLink(fragment, context, rootView, this.notification.deepLink);
                return Unit.INSTANCE;
            }
        }
    }

    public DeeplinkAction(NotificationFragment notificationFragment, CustomerNotification customerNotification, int n2) {
        this.kind = n2;
        this.fragment = notificationFragment;
        this.notification = customerNotification;
    }
}
