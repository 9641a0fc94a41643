package app.dispatch;

import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;

public final class VoucherDiffCallback extends f2.b_2 {
	public static final VoucherDiffCallback instance = new VoucherDiffCallback();

	/**
	 * Contents check: full Voucher equality.
	 */
	@Override
	public final boolean b(Object obj, Object obj2) {
		Voucher voucher = (Voucher) obj;
		Voucher voucher2 = (Voucher) obj2;
		zb.h_2.f(voucher, "oldItem");
		zb.h_2.f(voucher2, "newItem");
		return voucher.equals(voucher2);
	}

	/**
	 * Identity check: two vouchers count as the same item when rewardId matches, even if other
	 * fields differ.
	 */
	@Override
	public final boolean d(Object obj, Object obj2) {
		Voucher voucher = (Voucher) obj;
		Voucher voucher2 = (Voucher) obj2;
		zb.h_2.f(voucher, "oldItem");
		zb.h_2.f(voucher2, "newItem");
		return voucher.rewardId == voucher2.rewardId;
	}
}
