package app.dispatch;

import android.app.Dialog;
import android.view.Window;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment;
import app.dialog.DialogHolder;
import app.ui.util.UiHelpers;

/**
 * Callback on the scanner fragment; every branch returns mb.g_2.a.
 */
public final class GiftSearchAction implements yb.a_2 {
	// 0 shows the loading dialog, 1 works on the code scanner, any other value navigates back
	public final int kind;
	public final GiftSearchScannerFragment fragment;

	public GiftSearchAction(GiftSearchScannerFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object a() {
		switch (this.kind) {
			case 0:
				L1.z_2 hostActivity = fragment.a0();
				// A destroyed activity cannot host a dialog, so nothing is shown then. The shared
				// dialog is created only when DialogHolder holds none, and is reused until a
				// handler clears it.
				if (!hostActivity.isDestroyed()) {
					if (DialogHolder.dialog == null) {
						DialogHolder.dialog = new Dialog(hostActivity);
					}
					Dialog dialog = DialogHolder.dialog;
					if (dialog != null) {
						Window showDialogAndGetWindow = UiHelpers.showDialogAndGetWindow(hostActivity, 2131558551, null, dialog, false);
						if (showDialogAndGetWindow != null) {
							// Drop the window background so only the inflated layout is drawn.
							showDialogAndGetWindow.setBackgroundDrawable(null);
						}
					}
				}
				return mb.g_2.a;
			case 1:
				f3.f codeScanner = fragment.codeScanner;
				if (codeScanner != null) {
					codeScanner.k();
				} else {
					// With no codeScanner this branch always ends in a throw and never returns
					// normally.
					zb.h_2.l("codeScanner");
					throw null;
				}
				return mb.g_2.a;
			default:
				androidx.navigation.e_2 navController = Q1_2.l(fragment);
				if (!(navController instanceof T1.v_2)) {
					navController.s();
				} else {
					NavigationController.popBackStack((T1.v_2) navController);
				}
		}
		return mb.g_2.a;
	}
}
