/*
 * Handles the two outcomes of looking up a gift receiver on the scanner screen. Kind 0 takes the
 * found GiftReceiver and navigates onward; any other kind takes an error message and shows an
 * alert. GiftSearchStateCollector creates one of each and hands both to UiStateHandler.handle
 * together with the loading action. Both branches first close the shared loading dialog kept in
 * DialogHolder and clear the reference. The next screen is chosen from the scanner's nav args,
 * read through the fragment's lazy navArgs.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver;
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;
import app.di.GiftRewardConfirmDirections;
import dialog.DialogHolder;
import navigation.DialogUtils;
import app.di.PopularWebViewNavDirections;
import app.ui2.AlertDialogConfig;

public final class GiftReceiverSelectHandler implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final GiftSearchScannerFragment fragment;

	public GiftReceiverSelectHandler(GiftSearchScannerFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object t) {
		switch (kind) {
			case 0:
				GiftReceiver data = (GiftReceiver) t;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
				Dialog dialog = DialogHolder.dialog;
				// Clearing DialogHolder.dialog after dismissing makes GiftSearchAction kind 0
				// create a fresh Dialog next time instead of reusing this one.
				if (dialog != null && dialog.isShowing()) {
					DialogUtils.dismissDialog(dialog);
					DialogHolder.dialog = null;
				}
				GiftSearchScannerFragment giftSearchScannerFragment = fragment;
				// The target screen depends on the gift type passed to the scanner
				if (((GiftSearchScannerArgs) giftSearchScannerFragment.navArgs.getValue()).giftType.equals("gift_coin")) {
					androidx.navigation.NavController navController = Q1_2.l(giftSearchScannerFragment);
					String str = data.mobileNumber;
					// A coin gift goes straight to the coin action, with the receiver wrapped
					// together with its mobile number.
					navController.navigate(new GiftSearchScannerToCoinAction(new GiftReceiverVO(str, data)));
				} else {
					kotlin.Lazy navArgsLazy = giftSearchScannerFragment.navArgs;
					// Order of checks: gift_coin wins, then gift_reward. Only for any other gift
					// type do the pass data branch and the fallback apply.
					if (((GiftSearchScannerArgs) navArgsLazy.getValue()).giftType.equals("gift_reward")) {
						androidx.navigation.NavController navController = Q1_2.l(giftSearchScannerFragment);
						String str2 = data.mobileNumber;
						navController.navigate(new GiftSearchScannerToRewardAction(new GiftReceiverVO(str2, data), "screen"));
					} else if (((GiftSearchScannerArgs) navArgsLazy.getValue()).giftRewardPassData != null) {
						GiftRewardPassData giftRewardPassData = ((GiftSearchScannerArgs) navArgsLazy.getValue()).giftRewardPassData;
						if (giftRewardPassData != null) {
							// Stores the receiver on the pass data held inside the nav args, so
							// the object handed to GiftRewardConfirmDirections below already
							// carries it.
							giftRewardPassData.giftReceiverVO = new GiftReceiverVO(data.mobileNumber, data);
						}
						androidx.navigation.NavController navController = Q1_2.l(giftSearchScannerFragment);
						GiftRewardPassData giftRewardPassData2 = ((GiftSearchScannerArgs) navArgsLazy.getValue()).giftRewardPassData;
						// Reads the pass data again from the same lazy args, which the enclosing
						// check found non-null.
						kotlin.jvm.internal.Intrinsics.checkNotNull(giftRewardPassData2);
						navController.navigate(new GiftRewardConfirmDirections(giftRewardPassData2, "screen"));
					} else {
						androidx.navigation.NavController navController = Q1_2.l(giftSearchScannerFragment);
						// Fallback for any other gift type with no pass data: opens the web view
						// directions carrying the receiver.
						navController.navigate(new PopularWebViewNavDirections("https://cw-v2.example/gift/rewards", true, new GiftReceiverVO(data.mobileNumber, data), false));
					}
				}
				return kotlin.Unit.INSTANCE;
			default:
				String msg = (String) t;
				// Error path: msg is the text to show, and a null value fails here before any
				// dialog is touched.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
				Dialog dialog2 = DialogHolder.dialog;
				if (dialog2 != null && dialog2.isShowing()) {
					DialogUtils.dismissDialog(dialog2);
					DialogHolder.dialog = null;
				}
				GiftSearchScannerFragment giftSearchScannerFragment2 = fragment;
				Context requireContext = giftSearchScannerFragment2.requireContext();
				String string = giftSearchScannerFragment2.getString(2132017717);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				// Kind 1 of GiftSearchAction restarts the code scanner preview; it is passed with
				// the alert as the alert's action.
				GiftSearchAction giftSearchAction = new GiftSearchAction(giftSearchScannerFragment2, 1);
				com.bumptech.glide.c_2.y(requireContext, new AlertDialogConfig(msg, string, Boolean.FALSE, false, 4), giftSearchAction);
		}
		return kotlin.Unit.INSTANCE;
	}
}
