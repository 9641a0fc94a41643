/*
 * Runs one of ten outcomes of a PIN check screen, picked by the case id fixed at construction,
 * each time invoke receives a value. Every branch first hides the fragment's progress bar.
 * Branches 0, 2, 4, 6 and 8 then act on a success value: they set a fragment result, call
 * popBackStack or navigate. The other branches pass the error message in an AlertDialogConfig to
 * c_2.y, together with a CheckPinTask that carries a follow-up id. All state goes through the
 * wrapped fragment, reading its binding, nav args and navigation at call time.
 */
package app.checkpin;

import analytics.TrackEventKt;
import app.binding.CheckPinBinding;
import app.di.NoOpAction;
import app.di.VerifiedQrAction;
import app.ui2.AlertDialogConfig;

import android.widget.ProgressBar;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import com.google.android.gms.internal.measurement.Q1_2;

import com.bumptech.glide.c_2;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest;
import com.garlelio.customer.domain.feature.general.model.CheckPinResult;
import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest;
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.feature.general.CheckPinFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckPinCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0, 2, 4, 6 and 8 expect a success value, while 1, 3, 5, 7 and
     * any other value expect a message string.
     */
    public final int caseId;
    public final CheckPinFragment fragment;

    /**
     * The fragment comes first and the case id second, so a caller builds one instance per outcome
     * it wants to handle.
     */
    public CheckPinCallback(CheckPinFragment checkPinFragment, int i) {
        this.caseId = i;
        this.fragment = checkPinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, because Function1 must return a value even though the result
        // is only side effects.
        Unit unit = Unit.INSTANCE;
        CheckPinFragment checkPinFragment = this.fragment;
        // The argument's runtime type must match the branch: a wrong type fails the cast with
        // ClassCastException, and null fails the Intrinsics parameter check before any view is
        // touched.
        switch (this.caseId) {
            case 0:
                CheckPinResult checkPinResult = (CheckPinResult) obj;
                Intrinsics.checkNotNullParameter(checkPinResult, "data");
                // The progress bar is hidden before anything else in every branch, so it is gone
                // whether the branch then leaves the screen or stays on it.
                ProgressBar progressBar = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.hide(progressBar);
                CheckPinBinding viewBindingHolder = checkPinFragment.bindingHolder;
                // Throws if the binding holder has already been cleared, so this branch needs the
                // fragment's view to still exist.
                Intrinsics.checkNotNull(viewBindingHolder);
                // Clears the entered digits before leaving, so no PIN remains in the field.
                viewBindingHolder.otpView.setOTP("");
                // The bundle key comes from a string resource, so a listener on
                // "check_pin_status_key" must look up the same resource to read the
                // CheckPinResult.
                FragmentKt.setFragmentResult(checkPinFragment, "check_pin_status_key", BundleKt.bundleOf(new Pair(checkPinFragment.getString(2132017648), checkPinResult)));
                Q1_2.l(checkPinFragment).popBackStack();
                return unit;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "msg");
                ProgressBar progressBar2 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                ViewExtensionsKt.hide(progressBar2);
                // Retry id 1 goes to CheckPinTask; the config's Boolean.FALSE is the only flag
                // that differs from the TRUE passed in branch 2.
                c_2.y(checkPinFragment.requireContext(), new AlertDialogConfig(str, checkPinFragment.getString(2132017717), Boolean.FALSE, false, 4), new CheckPinTask(checkPinFragment, 1));
                return unit;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "data");
                ProgressBar progressBar3 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                ViewExtensionsKt.hide(progressBar3);
                // popBackStack is called twice before c_2.y, so requireContext afterwards still
                // needs the fragment to be attached.
                Q1_2.l(checkPinFragment).popBackStack();
                Q1_2.l(checkPinFragment).popBackStack();
                c_2.y(checkPinFragment.requireContext(), new AlertDialogConfig(str2, checkPinFragment.getString(2132017619), Boolean.TRUE, false, 4), NoOpAction.INSTANCE);
                // The conversion event is sent only after the config has been passed to c_2.y,
                // with no extra properties.
                TrackEventKt.trackEvent(CheckPinFragment.activityViewModelOf(checkPinFragment), "CONV_ProfileUpdate", kotlin.collections.MapsKt.emptyMap(), true);
                return unit;
            case 3:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "msg");
                ProgressBar progressBar4 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar4, "progressBar");
                ViewExtensionsKt.hide(progressBar4);
                c_2.y(checkPinFragment.requireContext(), new AlertDialogConfig(str3, checkPinFragment.getString(2132017717), Boolean.FALSE, false, 4), new CheckPinTask(checkPinFragment, 4));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "data");
                ProgressBar progressBar5 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar5, "progressBar");
                ViewExtensionsKt.hide(progressBar5);
                // The nav args are read again for each field, and each read is null-guarded
                // because the fragment may have been opened without a voucher request.
                GiftVoucherRequest giftVoucherRequest = checkPinFragment.getNavArgs().giftVoucherRequest;
                String str4 = giftVoucherRequest != null ? giftVoucherRequest.identifier : null;
                if (str4 == null) {
                    // A missing identifier becomes an empty string, so the logging call always
                    // gets a non-null first argument.
                    str4 = "";
                }
                GiftVoucherRequest giftVoucherRequest2 = checkPinFragment.getNavArgs().giftVoucherRequest;
                // String.valueOf on a null voucherId yields the text "null", so a missing request
                // logs ("", "null").
                CheckPinFragment.logGiftConversion(checkPinFragment, str4, String.valueOf(giftVoucherRequest2 != null ? giftVoucherRequest2.voucherId : null));
                GiftVoucherRequest giftVoucherRequest3 = checkPinFragment.getNavArgs().giftVoucherRequest;
                String str5 = giftVoucherRequest3 != null ? giftVoucherRequest3.rewardName : null;
                GiftVoucherRequest giftVoucherRequest4 = checkPinFragment.getNavArgs().giftVoucherRequest;
                // The format arguments may be null, and String formatting prints them as "null"
                // instead of failing.
                String y5 = checkPinFragment.getString(2132017360, str5, giftVoucherRequest4 != null ? giftVoucherRequest4.receiverName : null);
                Intrinsics.checkNotNullExpressionValue(y5, "getString(...)");
                // The key here is the literal "item", not the resource-derived key used in branch
                // 0, so a listener must read both keys to cover both branches.
                FragmentKt.setFragmentResult(checkPinFragment, "check_pin_status_key", BundleKt.bundleOf(new Pair("item", y5)));
                Q1_2.l(checkPinFragment).popBackStack();
                return unit;
            case 5:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "msg");
                ProgressBar progressBar6 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar6, "progressBar");
                ViewExtensionsKt.hide(progressBar6);
                c_2.y(checkPinFragment.requireContext(), new AlertDialogConfig(str6, checkPinFragment.getString(2132017717), Boolean.FALSE, false, 4), new CheckPinTask(checkPinFragment, 6));
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "data");
                ProgressBar progressBar7 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar7, "progressBar");
                ViewExtensionsKt.hide(progressBar7);
                // Mirrors branch 4 field for field, but reads the reward request instead of the
                // voucher request.
                GiftRewardRequest giftRewardRequest = checkPinFragment.getNavArgs().giftRewardRequest;
                String str7 = giftRewardRequest != null ? giftRewardRequest.identifier : null;
                if (str7 == null) {
                    str7 = "";
                }
                GiftRewardRequest giftRewardRequest2 = checkPinFragment.getNavArgs().giftRewardRequest;
                CheckPinFragment.logGiftConversion(checkPinFragment, str7, String.valueOf(giftRewardRequest2 != null ? giftRewardRequest2.voucherId : null));
                GiftRewardRequest giftRewardRequest3 = checkPinFragment.getNavArgs().giftRewardRequest;
                String str8 = giftRewardRequest3 != null ? giftRewardRequest3.rewardName : null;
                GiftRewardRequest giftRewardRequest4 = checkPinFragment.getNavArgs().giftRewardRequest;
                String y10 = checkPinFragment.getString(2132017360, str8, giftRewardRequest4 != null ? giftRewardRequest4.receiverName : null);
                Intrinsics.checkNotNullExpressionValue(y10, "getString(...)");
                FragmentKt.setFragmentResult(checkPinFragment, "check_pin_status_key", BundleKt.bundleOf(new Pair("item", y10)));
                Q1_2.l(checkPinFragment).popBackStack();
                return unit;
            case 7:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "msg");
                ProgressBar progressBar8 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar8, "progressBar");
                ViewExtensionsKt.hide(progressBar8);
                c_2.y(checkPinFragment.requireContext(), new AlertDialogConfig(str9, checkPinFragment.getString(2132017717), Boolean.FALSE, false, 4), new CheckPinTask(checkPinFragment, 8));
                return unit;
            case 8:
                PayCoinCodeRequest payCoinCodeRequest = (PayCoinCodeRequest) obj;
                Intrinsics.checkNotNullParameter(payCoinCodeRequest, "data");
                ProgressBar progressBar9 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar9, "progressBar");
                ViewExtensionsKt.hide(progressBar9);
                // Unlike the other success branches, no fragment result is set and no popBackStack
                // is called; the request fills the second slot with VoucherType.QR and the other
                // slots stay null.
                Q1_2.l(checkPinFragment).navigate(new VerifiedQrAction(null, payCoinCodeRequest, VoucherType.QR, null, null));
                return unit;
            default:
                // Covers case 9 and any id outside 0 to 8, and hands CheckPinTask the id 10.
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "msg");
                ProgressBar progressBar10 = CheckPinFragment.getBinding(checkPinFragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar10, "progressBar");
                ViewExtensionsKt.hide(progressBar10);
                c_2.y(checkPinFragment.requireContext(), new AlertDialogConfig(str10, checkPinFragment.getString(2132017717), Boolean.FALSE, false, 4), new CheckPinTask(checkPinFragment, 10));
                return unit;
        }
    }
}
