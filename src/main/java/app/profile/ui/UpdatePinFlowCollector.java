/*
 * Feeds each emitted UiState of the PIN update screen into FlowCollectorUtils.collectState3, with
 * handlers bound to the fragment. Mode 0 passes an UpdatePinLoadingAction plus UpdatePinCallback
 * modes 0 and 1, which hide and show the error text. Any other mode passes no loading action plus
 * callback modes 2 and 3, which navigate to the OTP step or pass on a message.
 */
package app.profile.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import stateutils.FlowCollectorUtils;
import uistate.UiState;

import com.garlelio.customer.feature.profile.UpdatePinFragment;

import kotlin.Unit;

public final class UpdatePinFlowCollector implements FlowCollector {
    public final int mode;
    public final UpdatePinFragment fragment;

    public UpdatePinFlowCollector(UpdatePinFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation callback) {
        switch (mode) {
            case 0:
                UpdatePinFragment fragment = this.fragment;
                FlowCollectorUtils.collectState3(
                        (UiState) obj,
                        new UpdatePinLoadingAction(fragment),
                        new UpdatePinCallback(fragment, 0),
                        new UpdatePinCallback(fragment, 1),
                        1);
                return Unit.INSTANCE;
            default:
                UpdatePinFragment fragment2 = this.fragment;
                FlowCollectorUtils.collectState3(
                        (UiState) obj,
                        null,
                        new UpdatePinCallback(fragment2, 2),
                        new UpdatePinCallback(fragment2, 3),
                        3);
                return Unit.INSTANCE;
        }
    }
}
