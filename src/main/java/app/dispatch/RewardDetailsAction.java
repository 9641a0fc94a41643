/*
 * Fills the reward details screen from the results of its view model's flows, with kind picking
 * the branch as noted on the field. RewardDetailsObserver creates kinds 0 and 1 for the reward
 * detail state and kind 2 for the visibilities list. Every branch that touches views requires
 * fragment.bindingHolder to be non-null, so these actions must run only while that binding is set.
 * The detail and error branches first close the shared loading dialog in DialogHolder and clear
 * the reference.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.gift.model.RewardDetail;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;
import app.binding.RewardDetailsBinding;
import app.date.DateFormatter;
import dialog.DialogHolder;
import app.home.model.RewardVisibilities;
import navigation.DialogUtils;
import app.di.NoOpAction;
import app.ui2.AlertDialogConfig;
import analytics.TrackEventKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class RewardDetailsAction implements kotlin.jvm.functions.Function1 {
	// 0 binds the reward detail, 1 shows an error, any other value binds the remaining count
	public final int kind;
	public final RewardDetailsFragment fragment;

	public RewardDetailsAction(RewardDetailsFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object t) {
		Object obj = null;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		RewardDetailsFragment fragment = this.fragment;
		switch (this.kind) {
			case 0:
				RewardDetail data = (RewardDetail) t;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
				Dialog dialog = DialogHolder.dialog;
				// Dismissing and clearing the shared dialog lets the next loading state create a
				// new one.
				if (dialog != null && dialog.isShowing()) {
					DialogUtils.dismissDialog(dialog);
					DialogHolder.dialog = null;
				}
				RewardDetailsBinding viewBindingHolder = fragment.bindingHolder;
				// The binding must still be set; a null holder throws here rather than skipping
				// the update.
				kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder);
				RewardDetailsBinding rewardDetailsBinding = (RewardDetailsBinding) viewBindingHolder;
				// The content container is made visible only once data has arrived.
				ViewExtensionsKt.show(rewardDetailsBinding.content);
				t1_2.q(rewardDetailsBinding.bannerImage, data.getRewardBanner(), 2131231401);
				t1_2.q(rewardDetailsBinding.merchantLogoImage, data.getMerchantLogo(), 2131231405);
				rewardDetailsBinding.merchantNameText.setText(data.getMerchantName());
				String str = data.getRewardName();
				rewardDetailsBinding.rewardNameText.setText(str);
				String formattedString = fragment.getString(2132017254, B1_2.w(String.valueOf(data.getRewardPoint())));
				rewardDetailsBinding.rewardPointText.setText(formattedString);
				String formattedString2 = fragment.getString(2132017563, DateFormatter.format(6, data.getValidTo(), "dd-MM-yyyy", false));
				rewardDetailsBinding.validToText.setText(formattedString2);
				// Description and terms are set as Spanned text built from the raw strings rather
				// than as plain strings.
				Spanned z = B1_2.z(data.getDescription());
				TextView textView = rewardDetailsBinding.descriptionText;
				textView.setText(z);
				Spanned z2 = B1_2.z(data.getTermsAndConditions());
				TextView textView2 = rewardDetailsBinding.termsText;
				textView2.setText(z2);
				String str2 = data.getTags();
				// flash_sale_free shows only the free label, and flash_sale_discount shows the
				// discount block with the original price. Any other tag, including null, leaves
				// both views as they already are.
				if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "flash_sale_free")) {
					ViewExtensionsKt.hide(rewardDetailsBinding.discountContainer);
					ViewExtensionsKt.show(rewardDetailsBinding.freeLabel);
				} else if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "flash_sale_discount")) {
					ViewExtensionsKt.show(rewardDetailsBinding.discountContainer);
					ViewExtensionsKt.hide(rewardDetailsBinding.freeLabel);
					TextView textView3 = rewardDetailsBinding.originalPriceText;
					ViewExtensionsKt.show(textView3);
					// Strike through the original price
					textView3.setPaintFlags(textView3.getPaintFlags() | 16);
					// The original price is formatted with the same string resource used for the
					// reward point.
					textView3.setText(fragment.getString(2132017254, data.getOriginalPrice()));
				}
				// Logs a screen view event keyed by the reward id and the reward name read above.
				TrackEventKt.trackEventFor((GeneralViewModel) fragment.activityViewModel.getValue(), "YM_SV_RewardDetail", kotlin.collections.MapsKt.mapOf(new Pair<>("reward_id", String.valueOf(data.getId())), new Pair<>("reward_name", str)), false);
				unit = kotlin.Unit.INSTANCE;
				break;
			case 1:
				String msg = (String) t;
				// Error branch: shows msg in an alert with NoOpAction.INSTANCE as its action and
				// leaves the screen content as it is.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
				Dialog dialog2 = DialogHolder.dialog;
				if (dialog2 != null && dialog2.isShowing()) {
					DialogUtils.dismissDialog(dialog2);
					DialogHolder.dialog = null;
				}
				Context requireContext = fragment.requireContext();
				String string = fragment.getString(2132017717);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				kotlin.jvm.functions.Function0 objectFactory = NoOpAction.INSTANCE;
				com.bumptech.glide.c_2.y(requireContext, new AlertDialogConfig(msg, string, null, false, 28), objectFactory);
				unit = kotlin.Unit.INSTANCE;
				break;
			default:
				List list = (List) t;
				// Visibilities branch: finds the first entry whose perxRewardId equals the id of
				// the reward detail currently held by the view model.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
				Iterator it = list.iterator();
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					Object next = it.next();
					RewardVisibilities rewardVisibilities = (RewardVisibilities) next;
					// The detail is read on each pass. While it is null no entry matches, so the
					// remaining count ends up hidden.
					RewardDetail rewardDetail = fragment.getRewardDetailViewModel().rewardDetail;
					if (rewardDetail != null && rewardVisibilities.perxRewardId == rewardDetail.getId()) {
						obj = next;
						break;
					}
				}
				RewardVisibilities rewardVisibilities2 = (RewardVisibilities) obj;
				// For example, with entries for ids 5 and 7 and a detail id of 7, the second entry
				// matches and its remainingRewards value fills the text. With no match, the text
				// is hidden.
				if (rewardVisibilities2 != null) {
					RewardDetailsBinding viewBindingHolder2 = fragment.bindingHolder;
					kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder2);
					ViewExtensionsKt.show(((RewardDetailsBinding) viewBindingHolder2).remainingText);
					RewardDetailsBinding viewBindingHolder3 = fragment.bindingHolder;
					kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder3);
					((RewardDetailsBinding) viewBindingHolder3).remainingText.setText(fragment.getString(2132017564, String.valueOf(rewardVisibilities2.remainingRewards)));
				} else {
					RewardDetailsBinding viewBindingHolder4 = fragment.bindingHolder;
					kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder4);
					ViewExtensionsKt.hide(((RewardDetailsBinding) viewBindingHolder4).remainingText);
				}
				unit = kotlin.Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
