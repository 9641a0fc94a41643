/*
 * Handles clicks on the gift search scanner screen: kind 0 pops the back stack and any other kind
 * restarts the code scanner preview, the same two steps GiftSearchAction performs without a view.
 */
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
				androidx.navigation.NavController navController = Q1_2.l(fragment);
				// NavHostController instances go through the instrumented popBackStack helper;
				// other controllers pop directly.
				if (!(navController instanceof androidx.navigation.NavHostController)) {
					navController.popBackStack();
				} else {
					NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
				}
				return;
			default:
				com.budiyev.android.codescanner.CodeScanner codeScanner = fragment.codeScanner;
				if (codeScanner != null) {
					codeScanner.startPreview();
				} else {
					// Throws when the fragment's codeScanner has not been assigned yet, so this
					// click must come after the scanner is created.
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
					throw null;
				}
		}
	}
}
