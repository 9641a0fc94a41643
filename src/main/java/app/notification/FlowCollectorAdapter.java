/*
 * Flow that forwards collection to an upstream flow through a SwitchingFlowMapper wrapped around
 * the downstream collector. kind picks the mapper variant: kind 0 uses variant 3 and the default
 * branch uses variant 4. The upstream result is returned unchanged when it is the suspension
 * marker and replaced by Unit otherwise.
 */
package app.notification;

import Tc.FlowCollector;
import Tc.FlowCollector2;

import app.bridge.SwitchingFlowMapper;
import app.coroutine.Callback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Collects the upstream flow through a mapper; kind picks the mapper variant.
public final class FlowCollectorAdapter implements FlowCollector {
    public final int kind;
    public final kotlinx.coroutines.flow.i upstream;

    public FlowCollectorAdapter(kotlinx.coroutines.flow.i flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Callback callback) {
        FlowCollector2 collector;
        switch (this.kind) {
            case 0: {
                collector = new SwitchingFlowMapper(flowCollector2, 3);
                Object result = this.upstream.b(collector, callback);
                // Passing the suspension marker back lets the coroutine machinery resume this call
                // later; any other upstream result is dropped, and Unit marks normal completion.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                collector = new SwitchingFlowMapper(flowCollector2, 4);
                Object result = this.upstream.b(collector, callback);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
