/*
 * Implements one Function1 whose behaviour is picked by an integer kind fixed at construction, so
 * a single class serves as many unrelated one-argument callbacks, each casting the stored target
 * and the argument to the types its branch expects. Most branches are UI callbacks on fragments or
 * an activity: they close the dialog held in DialogHolder.activeDialog, then write the argument
 * into a view binding, show a message, navigate or log out. Kinds 1 and 3 instead return a
 * resolved class or a computed descriptor, and every other branch returns Unit.INSTANCE. A target
 * or argument whose type does not match the kind fails with ClassCastException.
 */
package app.ui.callbacks;

import bindings.CustomerNotificationDao;

import builtins.BuiltInsNames;
import builtins.ErrorReporter;

import collectionutils.ListKt;

import comparators.ItemComparator;

import app.binding.ConstraintImageBinding;
import app.binding.PayMyRewardBinding;
import app.binding.ReferBinding;
import app.binding.StampCampaignBinding;

import dialogs.DialogHolder;

import dialogtools.DialogUtils;

import formatting.NumberFormatter;

import functions.Function1;

import intrinsics.Intrinsics;

import lazytypes.DescriptorHolder;
import lazytypes.LazyDescriptor;

import names.ClassifierId;
import names.FqName;

import referral.ReferralInfo;

import refinement.TypeRefiner;

import resolution.DescriptorCallback;

import stampadapters.RewardAdapter;
import stampadapters.StickerAdapter;

import app.model.campaign.StampCardDetail;
import app.model.campaign.StampOutcome;
import app.model.campaign.StickerSlot;

import symbols.ClassSymbol;
import symbols.Classifier;
import symbols.ListPair;

import textutils.StringMatch;

import units.Unit;

import viewbinding.LayoutBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.ObjectFactory;
import app.ui2.AlertDialogConfig;
import app.util3.AppUtils;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.activity.WelcomeActivity;
import com.garlelio.customer.appbase.eventbus.LocalEventBus;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.components.StampCampaignInfoProgress;
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.domain.feature.home.model.raffle.CustomerRaffleTicket;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment;
import com.garlelio.customer.feature.campaign.StampCampaignFragment;
import com.garlelio.customer.feature.cyvirel.tabs.CollectMyQrFragment;
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment;
import com.garlelio.customer.feature.profile.refer.ReferFragment;
import com.garlelio.customer.feature.webview.PopularWebViewFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import model.CoinTier;

// Dispatches the callback selected by kind to its target.
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the switch branch; any value without its own case, such as 6, 11 or a negative
     * number, falls into the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class the kind casts to, for example a ReferFragment for kind 2
     * or a PayMyRewardFragment for the default branch.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Returned by every branch that breaks out of the switch rather than returning its own
        // value.
        Unit unit = Unit.INSTANCE;
        String str = "";
        Object receiver = this.target;
        switch (this.kind) {
            // Takes a non-null message, calls b() on the fragment's skeleton layout when one is
            // set, then passes the message and the localized okay label in an AlertDialogConfig to
            // c_2.y with the fragment's context.
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "msg");
                NotificationDetailFragment notificationDetailFragment = (NotificationDetailFragment) receiver;
                SkeletonLayout skeletonLayout = notificationDetailFragment.shimmerLayout;
                if (skeletonLayout != null) {
                    skeletonLayout.b();
                }
                ObjectFactory objectFactory = new ObjectFactory(9);
                Context context = notificationDetailFragment.b0();
                String okayText = notificationDetailFragment.x(R.string.button_okay);
                Intrinsics.checkNotNullExpressionValue(okayText, "getString(...)");
                com.bumptech.glide.c_2.y(context, new AlertDialogConfig(it, okayText, null, false, 28), objectFactory);
                break;
            case 1:
                // Resolves a built-in class by name in the member scope of the builtins package of
                // the reporter's module and returns it as a ClassSymbol.
                ClassifierId name = (ClassifierId) obj;
                kotlin.reflect.jvm.internal.impl.descriptors.impl.c_2 module = ((ErrorReporter) receiver).getModule();
                FqName fqName = BuiltInsNames.packageName;
                kotlin.reflect.jvm.internal.impl.resolve.scopes.b_2 scope = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2) module.k0(fqName)).x;
                // reportNull is followed by throw null, so a missing scope ends the call before
                // any lookup.
                if (scope == null) {
                    ErrorReporter.reportNull(11);
                    throw null;
                }
                Classifier classifier = scope.b(name, NoLookupLocation.FROM_BUILTINS);
                // Two separate failures: no classifier under that name, or a classifier that is
                // not a ClassSymbol; both throw AssertionError rather than returning null.
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + fqName.child(name) + " is not found");
                }
                if (!(classifier instanceof ClassSymbol)) {
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                }
                return (ClassSymbol) classifier;
            case 2:
                // Receives loaded referral data and shows its code in the refer screen's text
                // view.
                ReferralInfo referralInfo = (ReferralInfo) obj;
                Intrinsics.checkNotNullParameter(referralInfo, "data");
                Dialog dialog = DialogHolder.activeDialog;
                // Dismisses only a dialog that is currently showing and then clears the shared
                // holder so later callbacks do not dismiss it again; a held dialog that is not
                // showing keeps its reference.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    DialogHolder.activeDialog = null;
                }
                LayoutBinding referLayout = ((ReferFragment) receiver).binding;
                // Throws if the fragment's binding is null, so this branch needs the fragment's
                // view to exist.
                Intrinsics.checkNotNull(referLayout);
                ((ReferBinding) referLayout).referralCodeText.setText(referralInfo.code);
                break;
            case 3:
                // The update argument is only null-checked through getClass(); the result comes
                // entirely from the holder's descriptor provider.
                TypeRefiner update = (TypeRefiner) obj;
                DescriptorHolder holder = (DescriptorHolder) receiver;
                LazyDescriptor descriptor = holder.descriptor;
                update.getClass();
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                return holder.descriptor.provider.compute();
            case 4:
                // Non-empty ticket lists open a sheet whose deep link carries the whole ticket as
                // Gson JSON; an empty list instead shows a claimed-tickets message.
                CustomerRaffleTicket ticket = (CustomerRaffleTicket) obj;
                Intrinsics.checkNotNullParameter(ticket, "it");
                androidx.fragment.app.b_2 popularWebViewFragment = (PopularWebViewFragment) receiver;
                if (!ticket.getRaffleTickets().isEmpty()) {
                    // Uri.encode escapes the JSON so it fits in one path segment, e.g. the text {}
                    // becomes %7B%7D before it is appended to the sheet path.
                    DeepLinkingKt.navigate(Q1_2.l(popularWebViewFragment), Uri.parse("http://go/sheet/raffle-ticket/" + Uri.encode(GsonInstrumentation.toJson(new Gson(), ticket))), true, null, 12);
                    break;
                } else {
                    com.bumptech.glide.d_2.x(popularWebViewFragment.b0(), "You have already claimed tickets!");
                    break;
                }
            case 5:
                // The boolean argument is passed through unchanged to logOut.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Dialog dialog2 = DialogHolder.activeDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismiss(dialog2);
                    DialogHolder.activeDialog = null;
                }
                int mainActivityZero = MainActivity.zero;
                MainActivity mainActivity = (MainActivity) receiver;
                // Order matters: the shared view model is reset and a null event is emitted on the
                // local bus before logOut runs, so listeners react while the activity is still
                // logged in.
                mainActivity.getGeneralViewModel().reset();
                LocalEventBus localEventBus = mainActivity.localBroadcastEventBus;
                // A lateinit-style check: an unset event bus throws before any logout work after
                // the reset.
                if (localEventBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localBroadcastEventBus");
                    throw null;
                }
                localEventBus.events.emit(null);
                MainActivity.logOut(mainActivity, booleanValue);
                break;
            case 7:
                // A null pair throws IllegalArgumentException with the parameter name in the
                // message instead of reaching the reporter.
                ListPair listPair = (ListPair) obj;
                if (listPair == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                ((DescriptorCallback) receiver).reporter.report(listPair);
                break;
            case 8:
                // Closes the active dialog, then shows the given message through d_2.x with the
                // rating sheet's context.
                String msg = (String) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                Dialog dialog3 = DialogHolder.activeDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismiss(dialog3);
                    DialogHolder.activeDialog = null;
                }
                com.bumptech.glide.d_2.x(((RatingReviewSheetFragment) receiver).b0(), msg);
                break;
            case 9:
                // Moved out to app.ui.callbacks.StampDetailsCallback, the stamp card screen's details.
                break;
            case 10:
                // Puts the delivered QR bitmap into the collect screen's image view after closing
                // any showing dialog.
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "it");
                Dialog dialog4 = DialogHolder.activeDialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    DialogUtils.dismiss(dialog4);
                    DialogHolder.activeDialog = null;
                }
                LayoutBinding qrBinding = ((CollectMyQrFragment) receiver).binding;
                Intrinsics.checkNotNull(qrBinding);
                ((ConstraintImageBinding) qrBinding).qrImage.setImageBitmap(bitmap);
                break;
            default:
                // Handles a loaded coin tier on the pay screen: stops the refresh indicator, shows
                // the formatted balance and shows or hides the expiring-points line.
                CoinTier coinTier = (CoinTier) obj;
                Intrinsics.checkNotNullParameter(coinTier, "coinTier");
                PayMyRewardFragment payMyRewardFragment = (PayMyRewardFragment) receiver;
                LayoutBinding refreshBinding = payMyRewardFragment.binding;
                // Each binding read is checked separately, so a null binding throws before any
                // view is updated.
                Intrinsics.checkNotNull(refreshBinding);
                ((PayMyRewardBinding) refreshBinding).refreshLayout.setRefreshing(false);
                LayoutBinding rewardBinding = payMyRewardFragment.binding;
                Intrinsics.checkNotNull(rewardBinding);
                PayMyRewardBinding payMyRewardBinding = (PayMyRewardBinding) rewardBinding;
                // The balance comes from the fragment's view model, not from the coin tier
                // argument.
                payMyRewardBinding.balanceText.setText(NumberFormatter.format(payMyRewardFragment.getViewModel().balance));
                String pointsLabel = payMyRewardFragment.x(R.string.str_points);
                Intrinsics.checkNotNullExpressionValue(pointsLabel, "getString(...)");
                // The localized points label is passed in so the tier can build the expiry
                // sentence with it.
                String formatExpiry = coinTier.formatExpiry(pointsLabel);
                // An empty expiry text means nothing to show, so the view is hidden; any other
                // text is set and the view is made visible.
                boolean equals = formatExpiry.equals("");
                TextView expiringText = payMyRewardBinding.expiringText;
                if (equals) {
                    ViewExtensionsKt.hide(expiringText);
                    break;
                } else {
                    expiringText.setText(formatExpiry);
                    ViewExtensionsKt.show(expiringText);
                    break;
                }
        }
        return unit;
    }
}
