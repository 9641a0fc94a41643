/*
 * Flow collector for MainActivity whose which code picks the target. With 0 it handles values for
 * the renderState block, and with any other code for the subscribeThreats block. Each emitted
 * value is wrapped in that block together with the activity, then passed with
 * MainDispatcher.dispatcher and the caller's callback to a_2.p.
 */
package app.di;

import app.coroutine.Callback;
import app.suspend.Dispatchers;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.MainActivity$renderState$$inlined$collectOnUIBy$1$1$2;
import com.garlelio.customer.MainActivity$subscribeThreats$$inlined$collectOnUIBy$1$1$2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import core.Unit;
import dispatch.MainDispatcher;
import flow.FlowCollector2;
import scheduler.DefaultScheduler;

public final class StateCollector implements FlowCollector2 {
    public final int which;
    public final MainActivity activity;

    public StateCollector(MainActivity activity, int i) {
        this.which = i;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Callback callback) {
        switch (this.which) {
            case 0:
                DefaultScheduler dispatcher = Dispatchers.defaultScheduler;
                Object p = kotlinx.coroutines.a_2.p(MainDispatcher.dispatcher, new MainActivity$renderState$$inlined$collectOnUIBy$1$1$2(obj, null, this.activity), callback);
                // A COROUTINE_SUSPENDED result is returned as it is, so the caller suspends and
                // resumes through the callback; any other result means the call finished, and emit
                // returns Unit.
                return p == CoroutineSingletons.COROUTINE_SUSPENDED ? p : Unit.INSTANCE;
            default:
                DefaultScheduler dispatcher2 = Dispatchers.defaultScheduler;
                Object p2 = kotlinx.coroutines.a_2.p(MainDispatcher.dispatcher, new MainActivity$subscribeThreats$$inlined$collectOnUIBy$1$1$2(obj, null, this.activity), callback);
                // Same suspension rule as the first case, for the subscribeThreats block.
                return p2 == CoroutineSingletons.COROUTINE_SUSPENDED ? p2 : Unit.INSTANCE;
        }
    }
}
