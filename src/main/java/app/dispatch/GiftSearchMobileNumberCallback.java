/*
 * Provides two callbacks for the mobile-number search screen, chosen by kind;
 * GiftSearchMobileNumberCollector hands them to UiStateHandler.handle. Kind 0 receives a
 * GiftReceiver, closes the dialog held in DialogHolder, and moves on to the next screen according
 * to the screen's nav args. The other kind receives a message string, closes the same dialog, and
 * passes the message with a resource title to c_2.y. Both clear DialogHolder.dialog after
 * dismissing it, so later checks of that field do not see a dismissed dialog.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.GiftRewardConfirmDirections;
import app.di.PopularWebViewNavDirections;
import dialog.DialogHolder;
import kotlin.jvm.functions.Function1;
import navigation.DialogUtils;
import kotlin.Unit;
import app.ui2.AlertDialogConfig;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver;
import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;

import java.util.Objects;

public final class GiftSearchMobileNumberCallback implements Function1 {
    public final int kind;
    public final GiftSearchMobileNumberFragment fragment;

    public GiftSearchMobileNumberCallback(GiftSearchMobileNumberFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GiftReceiver data = (GiftReceiver) obj;
                Dialog dialog = DialogHolder.dialog;
                // DialogHolder.dialog is a static shared slot. It is dismissed only if it is
                // showing, then cleared.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    DialogHolder.dialog = null;
                }
                GiftSearchMobileNumberFragment giftSearchMobileNumberFragment = this.fragment;
                // giftType picks the route. "gift_coin" goes to the coin step, and "gift_reward"
                // goes to the reward step with the current screenType. Any other value falls
                // through to the pass-data check below.
                if (giftSearchMobileNumberFragment.getNavArgs().giftType.equals("gift_coin")) {
                    androidx.navigation.NavController navController = Q1_2.l(giftSearchMobileNumberFragment);
                    String str = giftSearchMobileNumberFragment.getViewModel().mobileNumber;
                    // A null mobile number in the view model is sent on as an empty string; every
                    // branch repeats the same fallback.
                    if (str == null) {
                        str = "";
                    }
                    GiftReceiverVO giftReceiverVO = new GiftReceiverVO(str, data);
                    navController.navigate(new GiftSearchMobileNumberToCoinAction(giftReceiverVO));
                } else if (giftSearchMobileNumberFragment.getNavArgs().giftType.equals("gift_reward")) {
                    androidx.navigation.NavController navController2 = Q1_2.l(giftSearchMobileNumberFragment);
                    String str2 = giftSearchMobileNumberFragment.getViewModel().mobileNumber;
                    if (str2 == null) {
                        str2 = "";
                    }
                    GiftReceiverVO giftReceiverVO2 = new GiftReceiverVO(str2, data);
                    String screenType = giftSearchMobileNumberFragment.getNavArgs().screenType;
                    navController2.navigate(new GiftSearchMobileNumberToRewardAction(giftReceiverVO2, screenType));
                } else if (giftSearchMobileNumberFragment.getNavArgs().giftRewardPassData != null) {
                    GiftRewardPassData giftRewardPassData = giftSearchMobileNumberFragment.getNavArgs().giftRewardPassData;
                    if (giftRewardPassData != null) {
                        String str3 = giftSearchMobileNumberFragment.getViewModel().mobileNumber;
                        if (str3 == null) {
                            str3 = "";
                        }
                        giftRewardPassData.giftReceiverVO = new GiftReceiverVO(str3, data);
                    }
                    androidx.navigation.NavController navController3 = Q1_2.l(giftSearchMobileNumberFragment);
                    GiftRewardPassData giftRewardPassData2 = giftSearchMobileNumberFragment.getNavArgs().giftRewardPassData;
                    Objects.requireNonNull(giftRewardPassData2);
                    navController3.navigate(new GiftRewardConfirmDirections(giftRewardPassData2, ""));
                } else {
                    androidx.navigation.NavController navController4 = Q1_2.l(giftSearchMobileNumberFragment);
                    String str4 = giftSearchMobileNumberFragment.getViewModel().mobileNumber;
                    if (str4 == null) {
                        str4 = "";
                    }
                    // With no matching gift type and no pass data, the receiver is sent to a web
                    // view at a fixed gift rewards page, together with the two boolean flags as
                    // they stand.
                    navController4.navigate(new PopularWebViewNavDirections("https://web.example/gift/rewards", true, new GiftReceiverVO(str4, data), false));
                }
                return Unit.INSTANCE;
            default:
                String msg = (String) obj;
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismiss(dialog2);
                    DialogHolder.dialog = null;
                }
                Fragment giftSearchMobileNumberFragment2 = this.fragment;
                Context context = giftSearchMobileNumberFragment2.requireContext();
                String title = giftSearchMobileNumberFragment2.getString(2132017717);
                // Boolean.FALSE and 20 are passed along with the message and title, and
                // UnitFunction supplies a callback that does nothing.
                com.bumptech.glide.c_2.y(context, new AlertDialogConfig(msg, title, Boolean.FALSE, false, 20), UnitFunction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
