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
import app.dialog.DialogHolder;
import app.home.model.RewardVisibilities;
import app.nav.DialogUtils;
import app.startup.ObjectFactory;
import app.ui2.AlertDialogConfig;
import app.util3.AppUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * Each branch returns mb.g_2.a.
 */
public final class RewardDetailsAction implements yb.k_2 {
	// 0 binds the reward detail, 1 shows an error, any other value binds the remaining count
	public final int kind;
	public final RewardDetailsFragment fragment;

	public RewardDetailsAction(RewardDetailsFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object k(Object t) {
		Object obj = null;
		mb.g_2 unit = mb.g_2.a;
		RewardDetailsFragment fragment = this.fragment;
		switch (this.kind) {
			case 0:
				RewardDetail data = (RewardDetail) t;
				zb.h_2.f(data, "data");
				Dialog dialog = DialogHolder.dialog;
				if (dialog != null && dialog.isShowing()) {
					DialogUtils.dismissDialog(dialog);
					DialogHolder.dialog = null;
				}
				// The binding is fetched and checked again at every access below, not cached
				// across branches.
				w2.a_2 viewBindingHolder = fragment.bindingHolder;
				zb.h_2.c(viewBindingHolder);
				RewardDetailsBinding rewardDetailsBinding = (RewardDetailsBinding) viewBindingHolder;
				ViewExtensionsKt.show(rewardDetailsBinding.content);
				t1_2.q(rewardDetailsBinding.bannerImage, data.rewardBanner, 2131231401);
				t1_2.q(rewardDetailsBinding.merchantLogoImage, data.merchantLogo, 2131231405);
				rewardDetailsBinding.merchantNameText.setText(data.merchantName);
				String str = data.rewardName;
				rewardDetailsBinding.rewardNameText.setText(str);
				// The same string resource wraps both the point value and the original price
				// further down.
				String formattedString = fragment.y(new Object[]{B1_2.w(String.valueOf(data.rewardPoint))}, 2132017254);
				rewardDetailsBinding.rewardPointText.setText(formattedString);
				String formattedString2 = fragment.y(new Object[]{DateFormatter.format(6, data.validTo, "dd-MM-yyyy", false)}, 2132017563);
				rewardDetailsBinding.validToText.setText(formattedString2);
				Spanned z = B1_2.z(data.description);
				TextView textView = rewardDetailsBinding.descriptionText;
				textView.setText(z);
				Spanned z2 = B1_2.z(data.termsAndConditions);
				TextView textView2 = rewardDetailsBinding.termsText;
				textView2.setText(z2);
				String str2 = data.tags;
				// Only the two flash-sale tags touch the price views. Any other tag, or null,
				// leaves discountContainer and freeLabel as the layout set them.
				if (zb.h_2.a(str2, "flash_sale_free")) {
					ViewExtensionsKt.hide(rewardDetailsBinding.discountContainer);
					ViewExtensionsKt.show(rewardDetailsBinding.freeLabel);
				} else if (zb.h_2.a(str2, "flash_sale_discount")) {
					ViewExtensionsKt.show(rewardDetailsBinding.discountContainer);
					ViewExtensionsKt.hide(rewardDetailsBinding.freeLabel);
					TextView textView3 = rewardDetailsBinding.originalPriceText;
					ViewExtensionsKt.show(textView3);
					// Strike through the original price
					textView3.setPaintFlags(textView3.getPaintFlags() | 16);
					textView3.setText(fragment.y(new Object[]{data.originalPrice}, 2132017254));
				}
				// The view event is tracked each time a reward detail is bound, keyed by reward id
				// and name.
				AppUtils.trackEvent((GeneralViewModel) fragment.activityViewModel.getValue(), "YM_SV_RewardDetail", kotlin.collections.a_2.C(new Pair<>("reward_id", String.valueOf(data.id)), new Pair<>("reward_name", str)), false, 12);
				unit = mb.g_2.a;
				break;
			case 1:
				String msg = (String) t;
				zb.h_2.f(msg, "msg");
				Dialog dialog2 = DialogHolder.dialog;
				if (dialog2 != null && dialog2.isShowing()) {
					DialogUtils.dismissDialog(dialog2);
					DialogHolder.dialog = null;
				}
				Context requireContext = fragment.b0();
				String string = fragment.x(2132017717);
				zb.h_2.e(string, "getString(...)");
				ObjectFactory objectFactory = new ObjectFactory(9);
				com.bumptech.glide.c_2.y(requireContext, new AlertDialogConfig(msg, string, null, false, 28), objectFactory);
				unit = mb.g_2.a;
				break;
			default:
				List list = (List) t;
				zb.h_2.f(list, "list");
				// The first entry whose perxRewardId equals the loaded reward's id wins. Before
				// any reward detail is loaded, nothing matches.
				Iterator it = list.iterator();
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					Object next = it.next();
					RewardVisibilities rewardVisibilities = (RewardVisibilities) next;
					RewardDetail rewardDetail = fragment.getRewardDetailViewModel().rewardDetail;
					if (rewardDetail != null && rewardVisibilities.perxRewardId == rewardDetail.id) {
						obj = next;
						break;
					}
				}
				RewardVisibilities rewardVisibilities2 = (RewardVisibilities) obj;
				// With no match the count is hidden, so no stale number from an earlier reward
				// remains.
				if (rewardVisibilities2 != null) {
					w2.a_2 viewBindingHolder2 = fragment.bindingHolder;
					zb.h_2.c(viewBindingHolder2);
					ViewExtensionsKt.show(((RewardDetailsBinding) viewBindingHolder2).remainingText);
					w2.a_2 viewBindingHolder3 = fragment.bindingHolder;
					zb.h_2.c(viewBindingHolder3);
					((RewardDetailsBinding) viewBindingHolder3).remainingText.setText(fragment.y(new Object[]{String.valueOf(rewardVisibilities2.remainingRewards)}, 2132017564));
				} else {
					w2.a_2 viewBindingHolder4 = fragment.bindingHolder;
					zb.h_2.c(viewBindingHolder4);
					ViewExtensionsKt.hide(((RewardDetailsBinding) viewBindingHolder4).remainingText);
				}
				unit = mb.g_2.a;
				break;
		}
		return unit;
	}
}
