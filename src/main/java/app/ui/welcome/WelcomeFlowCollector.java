/*
 * A flow collector for WelcomeActivity whose mode picks which block handles each emitted value:
 * modes 0 and 1 use the two renderState blocks, and any other mode uses the subscribeThreats
 * block. Each emit passes three things to kotlinx.coroutines.a_2.p: MainDispatcher.main, the block
 * built from the value and the activity, and the caller's callback. The mode is fixed when the
 * collector is built, so one instance always sends values to the same block.
 */
package app.ui.welcome;

import app.coroutine.Callback;
import app.dispatch.MainDispatcher;
import app.flow.FlowCollector2;

import com.garlelio.customer.activity.WelcomeActivity;
import com.garlelio.customer.activity.WelcomeActivity$renderState$$inlined$collectOnUIBy$1$1$2;
import com.garlelio.customer.activity.WelcomeActivity$renderState$$inlined$collectOnUIBy$2$1$2;
import com.garlelio.customer.activity.WelcomeActivity$subscribeThreats$$inlined$collectOnUIBy$1$1$2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WelcomeFlowCollector implements FlowCollector2 {
    public final int mode;
    public final WelcomeActivity activity;

    @Override // app.flow.FlowCollector2
    public final Object emit(Object value, Callback callback) {
        Object unit = Unit.INSTANCE;
        WelcomeActivity welcomeActivity = this.activity;
        // COROUTINE_SUSPENDED is the marker a suspending call returns when it has not finished. It
        // is handed back unchanged so that the caller suspends too, and any other result is
        // replaced by Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0: {
                Object result = kotlinx.coroutines.a_2.p(MainDispatcher.main, new WelcomeActivity$renderState$$inlined$collectOnUIBy$1$1$2(value, null, welcomeActivity), callback);
                return result == coroutineSingletons ? result : unit;
            }
            case 1: {
                Object result = kotlinx.coroutines.a_2.p(MainDispatcher.main, new WelcomeActivity$renderState$$inlined$collectOnUIBy$2$1$2(value, null, welcomeActivity), callback);
                return result == coroutineSingletons ? result : unit;
            }
            default: {
                Object result = kotlinx.coroutines.a_2.p(MainDispatcher.main, new WelcomeActivity$subscribeThreats$$inlined$collectOnUIBy$1$1$2(value, null, welcomeActivity), callback);
                return result == coroutineSingletons ? result : unit;
            }
        }
    }

    public WelcomeFlowCollector(WelcomeActivity welcomeActivity, int mode) {
        this.mode = mode;
        this.activity = welcomeActivity;
    }
}
