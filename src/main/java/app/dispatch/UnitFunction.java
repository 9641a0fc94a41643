package app.dispatch;

import app.functions.Function0;
import app.runtime.Unit;

/**
 * Stateless no-op callback that returns Unit; reuse INSTANCE instead of creating new ones.
 */
public final class UnitFunction implements Function0 {

    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override // app.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
