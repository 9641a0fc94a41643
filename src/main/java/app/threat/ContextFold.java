/*
 * Implements several two-argument functions selected by kind: the default branch merges a
 * coroutine context element into an accumulated context, kind 2 joins elements into a
 * comma-separated string, kind 0 dismisses a dialog and exits the process, and kind 1 returns
 * true. The context and string kinds have the shape of a fold step over coroutine context
 * elements.
 */
package app.threat;

import android.content.DialogInterface;

import kotlin.coroutines.CoroutineContext;
import app.coroutine.CoroutineKey;
import kotlin.coroutines.CoroutineContext.Element;
import app.coroutine.TypedElement;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContextFold implements Function2 {
    public ContextFold(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object accumulatedContext, final Object element) {
        switch (kind) {
            default:
                // Adds the element to the accumulated context, keeping the continuation interceptor last
                final CoroutineContext context = (CoroutineContext) accumulatedContext;
                final var elementContext = (Element)element;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(elementContext, "element");
                // Removing the element's key first means a new element replaces any existing one
                // with the same key instead of duplicating it; if nothing else remains, the
                // element alone is the result.
                final CoroutineContext removed = context.minusKey(elementContext.getKey());
                final EmptyCoroutineContext space = EmptyCoroutineContext.INSTANCE;
                if (removed == space) {
                    return elementContext;
                } else {
                    final CoroutineKey key = CoroutineKey.INSTANCE;
                    // When an element under CoroutineKey exists, it is pulled out and reattached
                    // as the outermost right element; for example, accumulated [A, K] plus B gives
                    // [[A, B], K].
                    final Element typedElement = removed.get(key);
                    if (typedElement == null) {
                        return new CombinedContext(removed, elementContext);
                    } else {
                        final CoroutineContext left = removed.minusKey(key);
                        if (left == space) {
                            return new CombinedContext(elementContext, typedElement);
                        } else {
                            return new CombinedContext(new CombinedContext(left, elementContext), typedElement);
                        }
                    }
                }
            case 0:
                // Dismisses the dialog and closes the app
                ((Integer) accumulatedContext).getClass();
                final DialogInterface dialogInterface = (DialogInterface)element;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                System.exit(0);
                // Reached only if System.exit returns; the throw lets this branch end without a
                // return value.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                // Joins the elements into a comma-separated string
                final String a = (String) accumulatedContext;
                final Element b = (Element) element;
                Intrinsics.checkNotNullParameter(a, "acc");
                Intrinsics.checkNotNullParameter(b, "element");
                // An empty accumulator starts the string with the element alone, so no leading
                // separator appears; for example, "" then A then B gives "A, B".
                return a.length() == 0 ? b.toString() : a + ", " + b;
            case 1:
                ((Integer) element).getClass();
                return true;
        }
    }

    public final int kind;
}
