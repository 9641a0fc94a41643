/*
 * Collects two flows for the gift search scanner screen, picked by kind. Kind 0 takes a UiState
 * and dispatches it through UiStateHandler.handle with GiftSearchAction kind 0 and both
 * GiftReceiverSelectHandler kinds. Any other kind takes a message string, closes the shared
 * loading dialog and shows the message with a back-navigation action. emit returns Unit without
 * suspending.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;

import dialog.DialogHolder;
import statehandling.UiStateHandler;
import navigation.DialogUtils;
import uistate.UiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment;

public final class GiftSearchStateCollector implements FlowCollector {
	public final int kind;
	public final GiftSearchScannerFragment fragment;

	public GiftSearchStateCollector(GiftSearchScannerFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object emit(Object message, Continuation continuation) {
		switch (kind) {
			case 0:
				UiState state = (UiState) message;
				GiftSearchScannerFragment fragment = this.fragment;
				UiStateHandler.handle(state, new GiftSearchAction(fragment, 0), new GiftReceiverSelectHandler(fragment, 0), new GiftReceiverSelectHandler(fragment, 1), 1);
				return Unit.INSTANCE;
			default:
				String str = (String) message;
				// A null message is ignored, so no dialog is closed or shown.
				if (str != null) {
					Dialog dialog = DialogHolder.dialog;
					if (dialog != null && dialog.isShowing()) {
						DialogUtils.dismissDialog(dialog);
						DialogHolder.dialog = null;
					}
					GiftSearchScannerFragment giftSearchScannerFragment = this.fragment;
					Context context = giftSearchScannerFragment.requireContext();
					String message2 = str.toString();
					// Kind 2 makes GiftSearchAction pop the back stack.
					GiftSearchAction action = new GiftSearchAction(giftSearchScannerFragment, 2);
					com.bumptech.glide.c_2.x(context, message2, action);
				}
				return Unit.INSTANCE;
		}
	}
}
