/*
 * Zero-argument callback that does nothing but return Unit, available as the single shared
 * INSTANCE.
 */
package app.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0<Object> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
