/*
 * Kotlin no-argument callback that does nothing and returns Unit, shared through INSTANCE.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
