/*
 * Collects values from coroutine flows for a CheckPinFragment, and kind decides how each emitted
 * value is handled. Kinds 0, 3, 4 and 5 and every other value cast it to UiState and pass it to
 * UiStateHandler.handle together with a CheckPinTask whose branch shows the progress bar and two
 * CheckPinCallback objects, each kind with its own task and callback numbers. Kinds 1 and 2 cast
 * it to a message String, hide the progress bar and pass an AlertDialogConfig to c_2.y. emit never
 * suspends and always returns Unit.INSTANCE.
 */
package app.checkpin;

import statehandling.UiStateHandler;

import android.content.Context;

import app.startup.ObjectFactory;
import uistate.UiState;
import app.ui2.AlertDialogConfig;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.general.CheckPinFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPinCallbacks implements FlowCollector {
    public final int kind;
    public final CheckPinFragment fragment;

    /**
     * kind picks which branch of emit runs. Values 0 to 5 have their own branch, and any other value
     * shares the last one.
     */
    public CheckPinCallbacks(CheckPinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, Continuation callback) {
        // Each UiState branch builds new task and callback objects for every emission. Task
        // numbers 0, 3, 5, 7 and 9 all map to CheckPinTask branches that show the progress bar,
        // and the last argument is always 1.
        switch (this.kind) {
            case 0:
                UiState state = (UiState)object;
                CheckPinFragment checkPinFragment = this.fragment;
                UiStateHandler.handle(state, new CheckPinTask(checkPinFragment, 0), new CheckPinCallback(checkPinFragment, 0), new CheckPinCallback(checkPinFragment, 1), 1);
                break;
            case 1:
                String string = (String)object;
                // A null message is ignored, so the progress bar and screen stay as they were.
                if (string != null) {
                    CheckPinFragment checkPinFragment2 = this.fragment;
                    ViewExtensionsKt.hide(CheckPinFragment.getBinding(checkPinFragment2).progressBar);
                    Context context = checkPinFragment2.requireContext();
                    String string2 = checkPinFragment2.getString(2132017604);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Boolean bool2 = Boolean.FALSE;
                    // The CheckPinTask of kind 2 handed to c_2.y is the one whose invoke calls
                    // logoutCustomerFromApp("no", true).
                    com.bumptech.glide.c_2.y(context, new AlertDialogConfig(string, string2, bool2, false, 4), new CheckPinTask(checkPinFragment2, 2));
                }
                break;
            case 2:
                // This branch acts on every emitted value, and it hands c_2.y an ObjectFactory of
                // kind 9 instead of a CheckPinTask.
                string = (String)object;
                CheckPinFragment checkPinFragment3 = this.fragment;
                ViewExtensionsKt.hide(CheckPinFragment.getBinding(checkPinFragment3).progressBar);
                Context context2 = checkPinFragment3.requireContext();
                String string3 = checkPinFragment3.getString(2132017810);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Boolean bool = Boolean.FALSE;
                com.bumptech.glide.c_2.y(context2, new AlertDialogConfig(string, string3, bool, false, 20), new ObjectFactory(9));
                break;
            case 3:
                state = (UiState)object;
                CheckPinFragment checkPinFragment4 = this.fragment;
                UiStateHandler.handle(state, new CheckPinTask(checkPinFragment4, 3), new CheckPinCallback(checkPinFragment4, 2), new CheckPinCallback(checkPinFragment4, 3), 1);
                break;
            case 4:
                state = (UiState)object;
                CheckPinFragment checkPinFragment5 = this.fragment;
                UiStateHandler.handle(state, new CheckPinTask(checkPinFragment5, 5), new CheckPinCallback(checkPinFragment5, 4), new CheckPinCallback(checkPinFragment5, 5), 1);
                break;
            case 5:
                state = (UiState)object;
                CheckPinFragment checkPinFragment6 = this.fragment;
                UiStateHandler.handle(state, new CheckPinTask(checkPinFragment6, 7), new CheckPinCallback(checkPinFragment6, 6), new CheckPinCallback(checkPinFragment6, 7), 1);
                break;
            // Every kind outside 0 to 5 ends up here, using task 9 and callbacks 8 and 9.
            default:
                state = (UiState)object;
                CheckPinFragment checkPinFragment7 = this.fragment;
                UiStateHandler.handle(state, new CheckPinTask(checkPinFragment7, 9), new CheckPinCallback(checkPinFragment7, 8), new CheckPinCallback(checkPinFragment7, 9), 1);
        }
        // Nothing here suspends, so the continuation goes unused and the work is finished before
        // Unit.INSTANCE returns.
        return Unit.INSTANCE;
    }
}
