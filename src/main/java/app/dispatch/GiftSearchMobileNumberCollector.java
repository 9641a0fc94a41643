/*
 * Collects two flows for the mobile-number search screen, chosen by kind, and returns Unit at once
 * without suspending. Kind 0 passes each UiState to UiStateHandler.handle with a loading action
 * and the two GiftSearchMobileNumberCallback kinds. The other kind takes a nullable message and
 * ignores a null emission. Otherwise it dismisses and clears the shared dialog in DialogHolder,
 * then passes the message to c_2.x with a no-op callback.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import dialog.DialogHolder;
import statehandling.UiStateHandler;
import navigation.DialogUtils;
import kotlin.Unit;
import uistate.UiState;

import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment;

public final class GiftSearchMobileNumberCollector implements FlowCollector {
    public final int kind;
    public final GiftSearchMobileNumberFragment fragment;

    public GiftSearchMobileNumberCollector(GiftSearchMobileNumberFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                GiftSearchMobileNumberFragment giftSearchMobileNumberFragment = this.fragment;
                // New callback objects are built for every emission. They hold only the fragment,
                // so no state is carried from one emission to the next.
                UiStateHandler.handle((UiState) obj, new GiftSearchLoadingAction(giftSearchMobileNumberFragment), new GiftSearchMobileNumberCallback(giftSearchMobileNumberFragment, 0), new GiftSearchMobileNumberCallback(giftSearchMobileNumberFragment, 1), 1);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                if (str != null) {
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        DialogUtils.dismiss(dialog);
                        DialogHolder.dialog = null;
                    }
                    Context context = this.fragment.requireContext();
                    com.bumptech.glide.c_2.x(context, str.toString(), UnitFunction.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
