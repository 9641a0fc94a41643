/*
 * Collects UiState values for CreatePinFragment and forwards each one to UiStateHandler.handle
 * with a matching set of callbacks. Variant 0 passes CreatePinDialogAction 0 with
 * CreatePinEventHandler 0 and 1. Any other variant passes CreatePinDialogAction 1 with
 * CreatePinEventHandler 2 and 3.
 */
package app.notification2;

import statehandling.UiStateHandler;

import kotlin.coroutines.Continuation;
import uistate.UiState;
import kotlinx.coroutines.flow.FlowCollector;
import com.garlelio.customer.feature.signup.CreatePinFragment;
import kotlin.Unit;

public final class CreatePinFlowCollector implements FlowCollector {

    public final int variant;
    public final CreatePinFragment fragment;

    public CreatePinFlowCollector(CreatePinFragment fragment1, int n) {
        this.variant = n;
        this.fragment = fragment1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // New callback objects are created on every emission; the trailing 1 is passed
                // through unchanged.
                UiStateHandler.handle(
                        (UiState) obj,
                        new CreatePinDialogAction(this.fragment, 0),
                        new CreatePinEventHandler(this.fragment, 0),
                        new CreatePinEventHandler(this.fragment, 1),
                        1);
                break;
            default:
                UiStateHandler.handle(
                        (UiState) obj,
                        new CreatePinDialogAction(this.fragment, 1),
                        new CreatePinEventHandler(this.fragment, 2),
                        new CreatePinEventHandler(this.fragment, 3),
                        1);
                break;
        }
        // Unit is returned directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }
}
