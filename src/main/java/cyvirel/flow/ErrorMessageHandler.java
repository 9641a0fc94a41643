/*
 * A shared one-argument Kotlin function that takes a message string, throws if it is null, and
 * otherwise just returns Unit.
 */
package cyvirel.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageHandler implements Function1 {

    public static final ErrorMessageHandler INSTANCE = new ErrorMessageHandler();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "msg");
        return Unit.INSTANCE;
    }
}
