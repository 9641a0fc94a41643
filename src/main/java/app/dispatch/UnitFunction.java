/*
 * A shared no-op Function0 that returns Unit, passed wherever a callback is required but nothing
 * should happen.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {

    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
