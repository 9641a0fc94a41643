/*
 * Tells the paging adapter how to compare vouchers. Two entries are the same item when their
 * reward ids match, and a matched item is rebound only when equals reports different contents.
 * VoucherAdapter's constructor receives the single shared instance.
 */
package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;

public final class VoucherDiffCallback extends DiffUtil.ItemCallback {
	public static final VoucherDiffCallback instance = new VoucherDiffCallback();

	@Override
	public final boolean areContentsTheSame(Object obj, Object obj2) {
		Voucher voucher = (Voucher) obj;
		Voucher voucher2 = (Voucher) obj2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucher, "oldItem");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucher2, "newItem");
		return voucher.equals(voucher2);
	}

	@Override
	public final boolean areItemsTheSame(Object obj, Object obj2) {
		Voucher voucher = (Voucher) obj;
		Voucher voucher2 = (Voucher) obj2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucher, "oldItem");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucher2, "newItem");
		// For example, two vouchers with the same reward id but different names count as one item
		// whose contents changed, so the row is updated in place rather than removed and
		// reinserted.
		return voucher.getRewardId() == voucher2.getRewardId();
	}
}
