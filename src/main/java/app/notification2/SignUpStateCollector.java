/*
 * Collects UI state emissions for the sign-up fragment and hands each one to
 * UiStateHandler.handle, with callbacks chosen by $r8$classId. Kind 0 passes only a callback that
 * stores address states. Any other kind also passes a callback that inflates a dialog into the
 * shared DialogHolder slot, a list callback that dismisses that dialog and stores townships, and
 * DismissDialogAction.
 */
package app.notification2;

import statehandling.UiStateHandler;

import uistate.UiState;
import android.app.Dialog;
import dialog.DialogHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import navigation.DialogUtils;

import com.garlelio.customer.feature.signup.SignUpSecondFragment;

public final class SignUpStateCollector implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SignUpSecondFragment f$0;

    public /* synthetic */ SignUpStateCollector(SignUpSecondFragment signUpSecondFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = signUpSecondFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                UiStateHandler.handle((UiState) obj, null, new SignUpListUpdateCallback(this.f$0, 0), null, 27);
                return kotlin.Unit.INSTANCE;
            default:
                // The progress dialog while the townships load (FragmentCallback kind 10, moved out).
                SignUpSecondFragment fragment = this.f$0;
                kotlin.jvm.functions.Function0 fragmentCallback = () -> {
                    // The lambda does nothing once the activity is destroyed, so no dialog window
                    // is inflated for it.
                    if (!fragment.requireActivity().isDestroyed()) {
                        // A Dialog is created only when the slot is empty.
                        // SignUpListUpdateCallback nulls the slot after dismissing, so the load
                        // after a dismissal gets a new Dialog.
                        if (DialogHolder.dialog == null) {
                            DialogHolder.dialog = new Dialog(fragment.requireActivity());
                        }
                        android.view.Window window = DialogUtils.inflateDialog(fragment.requireActivity(), 2131558551, null, DialogHolder.dialog, false);
                        // When inflateDialog returns null, the background is left as it was.
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                };
                UiStateHandler.handle((UiState) obj, fragmentCallback, new SignUpListUpdateCallback(this.f$0, 1), DismissDialogAction.INSTANCE, 17);
                return kotlin.Unit.INSTANCE;
        }
    }
}
