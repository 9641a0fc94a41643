/*
 * Binds one voucher to a card row built by VoucherAdapter. The constructor attaches a
 * VoucherClickListener to the card once per holder. bind and bindVoucher then fill the image,
 * merchant name, formatted expiry date and item name on every reuse. The adapter's dateVisible
 * flag decides whether the date row shows.
 */
package app.dispatch;

import logging.Logger;
import timber.log.Timber;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.card.MaterialCardView;
import com.garlelio.customer.components.AspectRatioImageView;
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import app.core.ResourceHolder;
import app.ui.list.ItemViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class VoucherViewHolder extends ItemViewHolder {
	public final VoucherAdapter adapter;
	public final ResourceHolder binding;

	public VoucherViewHolder(VoucherAdapter adapter, ResourceHolder binding) {
		super((MaterialCardView) binding.primary);
		this.adapter = adapter;
		this.binding = binding;
		((MaterialCardView) binding.primary).setOnClickListener(new VoucherClickListener(this, adapter));
	}

	@Override
	public final void bind(Object item) {
		bindVoucher((Voucher) item);
	}

	public final void bindVoucher(Voucher item) {
		try {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
			Timber.Forest logger = Timber.Forest;
			Object[] logArgs = new Object[0];
			logger.getClass();
			Logger.d(logArgs);
			ResourceHolder resourceHolder = this.binding;
			t1_2.q((AspectRatioImageView) resourceHolder.secondary, item.getImage(), 2131231401);
			((TextView) resourceHolder.tertiary).setText(item.getMerchantName());
			Context context = ((MaterialCardView) resourceHolder.primary).getContext();
			// The expiry string must match this pattern with a literal trailing Z. Both formatters
			// use the device's default time zone, so the printed day is the day written in the
			// string, and the time part is dropped.
			SimpleDateFormat voucherResponseDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
			SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
			// A string that does not match throws ParseException, which the catch below rethrows
			// unchecked.
			String format = dateFormat2.format(voucherResponseDateFormat1.parse(item.getVoucherExpiresAt()));
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
			String string = context.getString(2132017338, format);
			TextView textView = (TextView) resourceHolder.fourth;
			textView.setText(string);
			((TextView) resourceHolder.fifth).setText(item.getName());
			// Visibility is set on every bind because holders are recycled across rows.
			if (this.adapter.dateVisible) {
				ViewExtensionsKt.show(textView);
			} else {
				ViewExtensionsKt.hide(textView);
			}
		} catch (Throwable th) {
			// Any failure, checked or not, leaves the row partly bound and propagates to the
			// caller.
			throw rethrow(th);
		}
	}

	// Rethrows checked exceptions such as ParseException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
