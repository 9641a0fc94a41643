/*
 * Wraps the collector passed to b in a SwitchingFlowMapper and hands that wrapper to the
 * delegate's b, so the delegate's output reaches the caller only through the mapper.
 */
package webflow;

import app.bridge.SwitchingFlowMapper;

import Tc.s_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mb.g_2;

public final class FlowCollectorAdapter implements Tc.c_2 {
  public final int kind;

  public final s_2 delegate;

  public FlowCollectorAdapter(s_2 delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object b(Tc.d_2 collector, qb.c_2 continuation) {
    // Kind 0 builds the mapper with mode 1; any other kind falls through to mode 9.
    switch (this.kind) {
      case 0: {
        SwitchingFlowMapper mapper = new SwitchingFlowMapper(collector, 1);
        Object result = this.delegate.b(mapper, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any finished
        // result is replaced by g_2.a.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED)?result:g_2.a;
      }
    } 
    SwitchingFlowMapper mapper = new SwitchingFlowMapper(collector, 9);
    Object result = this.delegate.b(mapper, continuation);
    return (result == CoroutineSingletons.COROUTINE_SUSPENDED)?result:g_2.a;
  }
}
