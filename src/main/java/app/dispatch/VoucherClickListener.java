package app.dispatch;

import android.view.View;

import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;

/**
 * A voucher card's tap, moved out of the merged ClickDispatcher (kind 17) and LambdaDispatcher
 * (kind 5): the voucher at the holder's position goes to the adapter's item listener.
 */
public final class VoucherClickListener implements View.OnClickListener {
	public final VoucherViewHolder holder;
	public final VoucherAdapter adapter;

	public VoucherClickListener(VoucherViewHolder holder, VoucherAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		int position = holder.getBindingAdapterPosition();
		// A position of -1 means the holder has no adapter position, so the click is dropped.
		if (position != -1) {
			// A position with no voucher is ignored, so the listener only ever gets a non-null item.
			Voucher item = (Voucher) adapter.getVoucher(position);
			if (item != null) {
				adapter.itemClickListener.invoke(item);
			}
		}
	}
}
