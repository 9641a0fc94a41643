package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.garlelio.customer.components.AspectRatioImageView;
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;
import app.core.ResourceHolder;
import f2.j0_2;

/**
 * Paged voucher list diffed by VoucherDiffCallback. dateVisible applies to every row of one
 * adapter.
 */
public final class VoucherAdapter extends androidx.paging.u_2 {
	public final boolean dateVisible;
	public final yb.k_2 itemClickListener;

	public VoucherAdapter(yb.k_2 listener, boolean dateVisible) {
		super(VoucherDiffCallback.instance);
		this.dateVisible = dateVisible;
		this.itemClickListener = listener;
	}

	@Override
	public final void l(j0_2 holder, int i) {
		VoucherViewHolder voucherViewHolder = (VoucherViewHolder) holder;
		Voucher voucher = (Voucher) x(i);
		// A null item skips binding, so the holder keeps whatever content it was last bound to.
		if (voucher != null) {
			voucherViewHolder.bindVoucher(voucher);
		}
	}

	@Override
	public final j0_2 m(ViewGroup parent, int i) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
		Context parentContext = parent.getContext();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
		View inflatedView = com.bumptech.glide.d_2.k(parentContext).inflate(2131558564, parent, false);
		// id always names the view being looked up, so the exception below reports the first view
		// missing from the layout.
		int id = 2131362452;
		AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) kotlin.collections.a_2.q(inflatedView, 2131362452);
		if (aspectRatioImageView != null) {
			id = 2131363016;
			TextView merchantNameTextView = (TextView) kotlin.collections.a_2.q(inflatedView, 2131363016);
			if (merchantNameTextView != null) {
				id = 2131363017;
				TextView dateTextView = (TextView) kotlin.collections.a_2.q(inflatedView, 2131363017);
				if (dateTextView != null) {
					id = 2131363018;
					TextView itemNameTextView = (TextView) kotlin.collections.a_2.q(inflatedView, 2131363018);
					if (itemNameTextView != null) {
						MaterialCardView materialCardView = (MaterialCardView) inflatedView;
						ResourceHolder resourceHolder = new ResourceHolder((MaterialCardView) materialCardView, (AspectRatioImageView) aspectRatioImageView, (TextView) merchantNameTextView, (TextView) dateTextView, (TextView) itemNameTextView, 6);
						return new VoucherViewHolder(this, resourceHolder);
					}
				}
			}
		}
		// Reached only when some required view is absent, and fails at once with that view's
		// resource name.
		String resourceName = inflatedView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
