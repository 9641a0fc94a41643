/*
 * A shared zero-argument Kotlin function that returns Unit on every call and does nothing else.
 */
package cyvirel.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultProvider implements Function0 {

    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
