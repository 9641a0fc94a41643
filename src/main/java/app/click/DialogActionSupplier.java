/*
 * Supplies zero-argument actions for fragments, activities and scope objects, choosing the work by
 * the kind fixed at construction and the target stored with it. Most branches show one shared
 * progress dialog kept in the static DialogHolder.dialog: the first caller creates it against its
 * activity, and later callers reuse that instance while it stays in the slot. Those branches
 * return Unit.INSTANCE, while kinds 11, 12 and 13 return computed values instead. Every branch
 * casts target to its own type, so kind and target must be paired correctly at construction.
 */
package app.click;

import host.HostActivity;

import app.binding.CoordinatorLoadingBinding;
import app.binding.PhoneInputBinding;
import app.binding.PinBinding;

import scope.ScopeMemberCollector;
import scope.TypeParameterBounds;
import scope.TypeParameterScope;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.internal.measurement.t1_2;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment;
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment;
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment;
import com.garlelio.customer.feature.cyvirel.tabs.CollectMyQrFragment;
import com.garlelio.customer.feature.forgotpin.ForgotPinFragment;
import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;
import com.garlelio.customer.feature.profile.ProfileEditFragment;
import com.garlelio.customer.feature.profile.UpdatePinFragment;
import com.garlelio.customer.feature.profile.refer.ReferFragment;
import com.garlelio.customer.feature.settings.SettingFragment;
import com.garlelio.customer.feature.signup.SignUpFragment;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import lang.Unit;

import names.ClassifierId;

import functions.Function0;

import internal.Intrinsics;

import progress.DialogHolder;

import app.ui.util.UiHelpers;

import viewbinding.ViewBindingHolder;

import compat.ContextColors;

/**
 * A Function0 whose invoke result depends on kind: callers that need a value must use kinds 11 to
 * 13, and every other kind yields Unit.
 */
public final class DialogActionSupplier implements Function0 {
    /**
     * Kinds without a case, including 1, 2 and 6, fall to the default branch and expect a
     * CollectMyQrFragment target.
     */
    public final int kind;
    public final Object target;

    public DialogActionSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Shows the progress dialog and then hides the keyboard for the phone input; the
            // keyboard step runs even when the activity is destroyed and the dialog was skipped.
            case 0:
                HostActivity forgotPinActivity = ((ForgotPinFragment) this.target).a0();
                // A destroyed activity skips the dialog, because a dialog window can't be shown
                // for an activity that is already gone.
                if (!forgotPinActivity.isDestroyed()) {
                    Dialog forgotPinDialog = DialogHolder.dialog;
                    // A new Dialog is created only when the shared slot is empty, so one stored
                    // earlier stays bound to the activity that created it and is reused here.
                    if (forgotPinDialog == null) {
                        forgotPinDialog = new Dialog(forgotPinActivity);
                    }
                    DialogHolder.dialog = forgotPinDialog;
                    // Read back from the shared slot after storing; the null test guards the call
                    // to showDialogAndGetWindow with progress_layout, a null argument and false.
                    Dialog forgotPinCurrent = DialogHolder.dialog;
                    Window forgotPinWindow = forgotPinCurrent != null ? UiHelpers.showDialogAndGetWindow(forgotPinActivity, R.layout.progress_layout, null, forgotPinCurrent, false) : null;
                    if (forgotPinWindow != null) {
                        // Removes the window's own background, so only what the progress layout
                        // draws is visible.
                        forgotPinWindow.setBackgroundDrawable(null);
                    }
                }
                ViewBindingHolder forgotPinBinding = ((ForgotPinFragment) this.target).binding;
                Intrinsics.checkNotNull(forgotPinBinding);
                ViewExtensionsKt.hideKeyboard(((PhoneInputBinding) forgotPinBinding).inputView);
                return unit;
            // Calls c on the shimmer layout only when the fragment has one; a null layout makes
            // this a no-op that still returns Unit.
            case 3:
                SkeletonLayout skeletonLayout = ((NotificationDetailFragment) this.target).shimmerLayout;
                if (skeletonLayout != null) {
                    skeletonLayout.c();
                }
                return unit;
            // Same shared-dialog steps as kind 0, without any keyboard handling.
            case 4:
                HostActivity notificationActivity = ((NotificationFragment) this.target).a0();
                if (!notificationActivity.isDestroyed()) {
                    Dialog notificationDialog = DialogHolder.dialog;
                    if (notificationDialog == null) {
                        notificationDialog = new Dialog(notificationActivity);
                    }
                    DialogHolder.dialog = notificationDialog;
                    Dialog notificationCurrent = DialogHolder.dialog;
                    Window notificationWindow = notificationCurrent != null ? UiHelpers.showDialogAndGetWindow(notificationActivity, R.layout.progress_layout, null, notificationCurrent, false) : null;
                    if (notificationWindow != null) {
                        notificationWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            // Shows the dialog only while the view model's updates collection has entries; an
            // empty collection leaves the screen unchanged.
            case 5:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                if (!profileEditFragment.getViewModel().updates.isEmpty()) {
                    HostActivity profileEditActivity = profileEditFragment.a0();
                    if (!profileEditActivity.isDestroyed()) {
                        Dialog profileEditDialog = DialogHolder.dialog;
                        if (profileEditDialog == null) {
                            profileEditDialog = new Dialog(profileEditActivity);
                        }
                        DialogHolder.dialog = profileEditDialog;
                        Dialog profileEditCurrent = DialogHolder.dialog;
                        Window profileEditWindow = profileEditCurrent != null ? UiHelpers.showDialogAndGetWindow(profileEditActivity, R.layout.progress_layout, null, profileEditCurrent, false) : null;
                        if (profileEditWindow != null) {
                            profileEditWindow.setBackgroundDrawable(null);
                        }
                    }
                }
                return unit;
            // Kinds 7 to 10, 15, 16 and the default repeat the shared-dialog steps, each with the
            // activity returned by a0 on its own fragment type.
            case 7:
                HostActivity referActivity = ((ReferFragment) this.target).a0();
                if (!referActivity.isDestroyed()) {
                    Dialog referDialog = DialogHolder.dialog;
                    if (referDialog == null) {
                        referDialog = new Dialog(referActivity);
                    }
                    DialogHolder.dialog = referDialog;
                    Dialog referCurrent = DialogHolder.dialog;
                    Window referWindow = referCurrent != null ? UiHelpers.showDialogAndGetWindow(referActivity, R.layout.progress_layout, null, referCurrent, false) : null;
                    if (referWindow != null) {
                        referWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            // Settings screen variant of the shared-dialog steps.
            case 8:
                HostActivity settingActivity = ((SettingFragment) this.target).a0();
                if (!settingActivity.isDestroyed()) {
                    Dialog settingDialog = DialogHolder.dialog;
                    if (settingDialog == null) {
                        settingDialog = new Dialog(settingActivity);
                    }
                    DialogHolder.dialog = settingDialog;
                    Dialog settingCurrent = DialogHolder.dialog;
                    Window settingWindow = settingCurrent != null ? UiHelpers.showDialogAndGetWindow(settingActivity, R.layout.progress_layout, null, settingCurrent, false) : null;
                    if (settingWindow != null) {
                        settingWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            // First sign-up step variant; the second step in kind 10 follows the same steps.
            case 9:
                HostActivity signUpActivity = ((SignUpFragment) this.target).a0();
                if (!signUpActivity.isDestroyed()) {
                    Dialog signUpDialog = DialogHolder.dialog;
                    if (signUpDialog == null) {
                        signUpDialog = new Dialog(signUpActivity);
                    }
                    DialogHolder.dialog = signUpDialog;
                    Dialog signUpCurrent = DialogHolder.dialog;
                    Window signUpWindow = signUpCurrent != null ? UiHelpers.showDialogAndGetWindow(signUpActivity, R.layout.progress_layout, null, signUpCurrent, false) : null;
                    if (signUpWindow != null) {
                        signUpWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            case 10:
                HostActivity signUpSecondActivity = ((SignUpSecondFragment) this.target).a0();
                if (!signUpSecondActivity.isDestroyed()) {
                    Dialog signUpSecondDialog = DialogHolder.dialog;
                    if (signUpSecondDialog == null) {
                        signUpSecondDialog = new Dialog(signUpSecondActivity);
                    }
                    DialogHolder.dialog = signUpSecondDialog;
                    Dialog signUpSecondCurrent = DialogHolder.dialog;
                    Window signUpSecondWindow = signUpSecondCurrent != null ? UiHelpers.showDialogAndGetWindow(signUpSecondActivity, R.layout.progress_layout, null, signUpSecondCurrent, false) : null;
                    if (signUpSecondWindow != null) {
                        signUpSecondWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            // Returns the result of t1_2.g for a label built from the fixed prefix and the
            // parameter's name, together with that parameter's upper bounds; a name rendering as T
            // gives the label Scope for type parameter T.
            case 11:
                TypeParameterScope typeParameterScope = (TypeParameterScope) this.target;
                return t1_2.g("Scope for type parameter " + ((ClassifierId) typeParameterScope.name).asString(), ((TypeParameterBounds) typeParameterScope.typeParameter).getUpperBounds());
            // Merges the function and variable lookups for each member name into one HashSet, so a
            // result returned by both lookups or under two names is kept once; an empty name set
            // yields an empty set.
            case 12:
                ScopeMemberCollector scopeMemberCollector = (ScopeMemberCollector) this.target;
                scopeMemberCollector.getClass();
                HashSet hashSet = new HashSet();
                Set<ClassifierId> memberNames = (Set<ClassifierId>) scopeMemberCollector.owner.memberNames.invoke();
                // The same FOR_NON_TRACKED_SCOPE location is passed to every lookup in the loop.
                NoLookupLocation noLookupLocation = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                for (ClassifierId classifierId : memberNames) {
                    hashSet.addAll(scopeMemberCollector.lookupFunctions(classifierId, noLookupLocation));
                    hashSet.addAll(scopeMemberCollector.lookupVariables(classifierId, noLookupLocation));
                }
                return hashSet;
            // Returns the target itself cast to List, so this kind hands back a list fixed at
            // construction.
            case 13:
                return (List) this.target;
            case 14:
                // Main-activity variant that builds the dialog content in place: it inflates
                // progress_layout with no parent, makes the dialog non-cancelable so back presses
                // and outside taps don't close it, shows it and clears its window background.
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                if (!mainActivity.isDestroyed()) {
                    Dialog mainDialog = DialogHolder.dialog;
                    if (mainDialog == null) {
                        mainDialog = new Dialog(mainActivity);
                    }
                    DialogHolder.dialog = mainDialog;
                    Dialog mainCurrent = DialogHolder.dialog;
                    if (mainCurrent != null) {
                        mainCurrent.setContentView(LayoutInflater.from(mainActivity).inflate(R.layout.progress_layout, null));
                        mainCurrent.setCancelable(false);
                        mainCurrent.show();
                        // The window is read only after show and may be null, so it is checked
                        // before its background is cleared.
                        Window window = mainCurrent.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                return unit;
            // The bottom-sheet variants in kinds 15 and 16 use the activity returned by a0 on the
            // sheet fragment, not the sheet itself, to create the shared dialog.
            case 15:
                HostActivity raffleActivity = ((RaffleTicketBottomSheetFragment) this.target).a0();
                if (!raffleActivity.isDestroyed()) {
                    Dialog raffleDialog = DialogHolder.dialog;
                    if (raffleDialog == null) {
                        raffleDialog = new Dialog(raffleActivity);
                    }
                    DialogHolder.dialog = raffleDialog;
                    Dialog raffleCurrent = DialogHolder.dialog;
                    Window raffleWindow = raffleCurrent != null ? UiHelpers.showDialogAndGetWindow(raffleActivity, R.layout.progress_layout, null, raffleCurrent, false) : null;
                    if (raffleWindow != null) {
                        raffleWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            case 16:
                HostActivity ratingActivity = ((RatingReviewSheetFragment) this.target).a0();
                if (!ratingActivity.isDestroyed()) {
                    Dialog ratingDialog = DialogHolder.dialog;
                    if (ratingDialog == null) {
                        ratingDialog = new Dialog(ratingActivity);
                    }
                    DialogHolder.dialog = ratingDialog;
                    Dialog ratingCurrent = DialogHolder.dialog;
                    Window ratingWindow = ratingCurrent != null ? UiHelpers.showDialogAndGetWindow(ratingActivity, R.layout.progress_layout, null, ratingCurrent, false) : null;
                    if (ratingWindow != null) {
                        ratingWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
            // Puts the QR card into its refreshing state: the refresh overlay and progress bar
            // become visible, the refresh icon is hidden, and the message turns white and is
            // emptied.
            case 17:
                VerifiedQrFragment verifiedQrFragment = (VerifiedQrFragment) this.target;
                // The binding is checked for null again before each view is read, so it must stay
                // set for the whole block.
                ViewBindingHolder refreshBinding = verifiedQrFragment.binding;
                Intrinsics.checkNotNull(refreshBinding);
                FrameLayout frameLayout = ((CoordinatorLoadingBinding) refreshBinding).flQrRefresh;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flQrRefresh");
                ViewExtensionsKt.show(frameLayout);
                ViewBindingHolder progressBinding = verifiedQrFragment.binding;
                Intrinsics.checkNotNull(progressBinding);
                ProgressBar progressBar = ((CoordinatorLoadingBinding) progressBinding).pbQr;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbQr");
                ViewExtensionsKt.show(progressBar);
                ViewBindingHolder iconBinding = verifiedQrFragment.binding;
                Intrinsics.checkNotNull(iconBinding);
                AppCompatImageView appCompatImageView = ((CoordinatorLoadingBinding) iconBinding).ivRefresh;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivRefresh");
                ViewExtensionsKt.hide(appCompatImageView);
                ViewBindingHolder colorBinding = verifiedQrFragment.binding;
                Intrinsics.checkNotNull(colorBinding);
                CoordinatorLoadingBinding coordinatorLoadingBinding = (CoordinatorLoadingBinding) colorBinding;
                // The colour is resolved through the context from b0, so that context must be
                // available when this runs.
                int color = ContextColors.getColor(verifiedQrFragment.b0(), R.color.white);
                coordinatorLoadingBinding.tvQrMessage.setTextColor(color);
                ViewBindingHolder textBinding = verifiedQrFragment.binding;
                Intrinsics.checkNotNull(textBinding);
                ((CoordinatorLoadingBinding) textBinding).tvQrMessage.setText("");
                return unit;
            // Shows the shared dialog for CollectMyQrFragment; any kind without its own case also
            // ends up here.
            default:
                HostActivity collectQrActivity = ((CollectMyQrFragment) this.target).a0();
                if (!collectQrActivity.isDestroyed()) {
                    Dialog collectQrDialog = DialogHolder.dialog;
                    if (collectQrDialog == null) {
                        collectQrDialog = new Dialog(collectQrActivity);
                    }
                    DialogHolder.dialog = collectQrDialog;
                    Dialog collectQrCurrent = DialogHolder.dialog;
                    Window collectQrWindow = collectQrCurrent != null ? UiHelpers.showDialogAndGetWindow(collectQrActivity, R.layout.progress_layout, null, collectQrCurrent, false) : null;
                    if (collectQrWindow != null) {
                        collectQrWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
        }
    }
}
