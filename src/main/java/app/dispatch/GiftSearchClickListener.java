package app.dispatch;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment;

public final class GiftSearchClickListener implements View.OnClickListener {
	// 0 navigates back, any other value works on the code scanner
	public final int kind;
	public final GiftSearchScannerFragment fragment;

	public GiftSearchClickListener(GiftSearchScannerFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		GiftSearchScannerFragment fragment = this.fragment;
		switch (this.kind) {
			case 0:
				androidx.navigation.e_2 navController = Q1_2.l(fragment);
				// A T1.v_2 controller is popped through the instrumented NavigationController; any
				// other controller pops itself directly.
				if (!(navController instanceof T1.v_2)) {
					navController.s();
				} else {
					NavigationController.popBackStack((T1.v_2) navController);
				}
				return;
			default:
				f3.f codeScanner = fragment.codeScanner;
				if (codeScanner != null) {
					codeScanner.k();
				} else {
					// With no codeScanner this branch always ends in a throw and never returns
					// normally.
					zb.h_2.l("codeScanner");
					throw null;
				}
		}
	}
}
