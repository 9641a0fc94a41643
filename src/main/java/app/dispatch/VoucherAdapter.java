/*
 * Shows a paged list of vouchers in a RecyclerView. PagingDataAdapter supplies items and uses
 * VoucherDiffCallback to tell which rows changed. onCreateViewHolder inflates the card layout and
 * wraps its views in a ResourceHolder for a VoucherViewHolder, and onBindViewHolder hands each
 * loaded voucher to that holder. Each holder reads dateVisible on bind to show or hide the date.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.garlelio.customer.components.AspectRatioImageView;
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;
import app.core.ResourceHolder;

import android.view.LayoutInflater;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

public final class VoucherAdapter extends PagingDataAdapter<Voucher, RecyclerView.ViewHolder> {
	public final boolean dateVisible;
	/**
	 * Listener stored at construction; each holder gets the adapter itself when it wires its
	 * VoucherClickListener.
	 */
	public final Function1 itemClickListener;

	public VoucherAdapter(Function1 listener, boolean dateVisible) {
		super(VoucherDiffCallback.instance);
		this.dateVisible = dateVisible;
		this.itemClickListener = listener;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		VoucherViewHolder voucherViewHolder = (VoucherViewHolder) holder;
		Voucher voucher = (Voucher) getItem(i);
		// getItem returns null for positions that are not loaded yet, so such rows are left as
		// they are until their data arrives.
		if (voucher != null) {
			voucherViewHolder.bindVoucher(voucher);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
		Context parentContext = parent.getContext();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
		View inflatedView = LayoutInflater.from(parentContext).inflate(2131558564, parent, false);
		// id always holds the view currently being looked up, so when a lookup fails, the error
		// below names that missing view.
		int id = 2131362452;
		AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(inflatedView, 2131362452);
		if (aspectRatioImageView != null) {
			id = 2131363016;
			TextView merchantNameTextView = (TextView) ViewBindings.findChildViewById(inflatedView, 2131363016);
			if (merchantNameTextView != null) {
				id = 2131363017;
				TextView dateTextView = (TextView) ViewBindings.findChildViewById(inflatedView, 2131363017);
				if (dateTextView != null) {
					id = 2131363018;
					TextView itemNameTextView = (TextView) ViewBindings.findChildViewById(inflatedView, 2131363018);
					if (itemNameTextView != null) {
						MaterialCardView materialCardView = (MaterialCardView) inflatedView;
						// ResourceHolder slots, as VoucherViewHolder reads them: primary is the
						// card, secondary the image, tertiary the merchant name, fourth the date
						// and fifth the item name.
						ResourceHolder resourceHolder = new ResourceHolder((MaterialCardView) materialCardView, (AspectRatioImageView) aspectRatioImageView, (TextView) merchantNameTextView, (TextView) dateTextView, (TextView) itemNameTextView, 6);
						return new VoucherViewHolder(this, resourceHolder);
					}
				}
			}
		}
		// Reached only when one of the four child views is missing from the inflated layout; if
		// the date view is absent, for example, id is the date view's id.
		String resourceName = inflatedView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/** The voucher at position, null while it is not loaded. */
	public final Object getVoucher(int position) {
		return getItem(position);
	}
}
