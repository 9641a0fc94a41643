/*
 * Runs one of three no-argument actions for the gift search scanner screen, chosen by kind. Kind 0
 * shows a loading dialog kept in the static DialogHolder.dialog, which other handlers dismiss and
 * clear. Kind 1 restarts the code scanner preview, and other kinds pop the back stack.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.Window;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment;
import dialog.DialogHolder;
import navigation.DialogUtils;

public final class GiftSearchAction implements kotlin.jvm.functions.Function0 {
	// 0 shows the loading dialog, 1 works on the code scanner, any other value navigates back
	public final int kind;
	public final GiftSearchScannerFragment fragment;

	public GiftSearchAction(GiftSearchScannerFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
				// Avoids attaching a dialog to an activity that is already destroyed.
				if (!hostActivity.isDestroyed()) {
					// Reuses the shared dialog while one is still set, so repeated loading states
					// do not stack dialogs.
					if (DialogHolder.dialog == null) {
						DialogHolder.dialog = new Dialog(hostActivity);
					}
					Dialog dialog = DialogHolder.dialog;
					if (dialog != null) {
						Window showDialogAndGetWindow = DialogUtils.inflateDialog(hostActivity, 2131558551, null, dialog, false);
						if (showDialogAndGetWindow != null) {
							// A null background removes the window's default frame, so only the
							// inflated layout is drawn.
							showDialogAndGetWindow.setBackgroundDrawable(null);
						}
					}
				}
				return kotlin.Unit.INSTANCE;
			case 1:
				com.budiyev.android.codescanner.CodeScanner codeScanner = fragment.codeScanner;
				if (codeScanner != null) {
					codeScanner.startPreview();
				} else {
					// codeScanner is a late-initialized property; calling this before it is
					// assigned throws UninitializedPropertyAccessException.
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
					throw null;
				}
				return kotlin.Unit.INSTANCE;
			default:
				androidx.navigation.NavController navController = Q1_2.l(fragment);
				// A NavHostController is popped through the instrumented helper; any other
				// NavController pops directly.
				if (!(navController instanceof androidx.navigation.NavHostController)) {
					navController.popBackStack();
				} else {
					NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
				}
		}
		return kotlin.Unit.INSTANCE;
	}
}
