package app.threat;

import android.content.DialogInterface;

import app.coroutine.CoroutineContext;
import app.coroutine.CoroutineKey;
import app.coroutine.Element;
import app.coroutine.TypedElement;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.functions.FlowContinuation;

import app.intrinsics.Intrinsics;

/**
 * Two-argument callback chosen by kind: 0 exits from a dialog, 1 returns true, 2 joins text, and
 * any other kind merges a context element.
 */
public final class ContextFold implements FlowContinuation {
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
                // Removing the element's key first makes an element with the same key be replaced,
                // not duplicated.
                final CoroutineContext removed = context.minusKey(elementContext.getKey());
                final EmptyCoroutineContext space = EmptyCoroutineContext.INSTANCE;
                // Nothing else remains, so the element alone is the result.
                if (removed == space) {
                    return elementContext;
                } else {
                    final CoroutineKey key = CoroutineKey.INSTANCE;
                    // The element under CoroutineKey is taken out and put in the first slot, so
                    // every fold leaves it in the same position.
                    final TypedElement typedElement = (TypedElement)removed.get(key);
                    if (typedElement == null) {
                        return new CombinedContext(elementContext, removed);
                    } else {
                        final CoroutineContext left = removed.minusKey(key);
                        // Skips wrapping an empty remainder.
                        if (left == space) {
                            return new CombinedContext(typedElement, elementContext);
                        } else {
                            return new CombinedContext(typedElement, new CombinedContext(elementContext, left));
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
                // Gives this branch no normal completion, since System.exit does not return
                // normally.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                // Joins the elements into a comma-separated string
                final String a = (String) accumulatedContext;
                final Element b = (Element) element;
                Intrinsics.checkNotNullParameter(a, "acc");
                Intrinsics.checkNotNullParameter(b, "element");
                // Example: "" and A give "A"; "A" and B give "A, B".
                return a.length() == 0 ? b.toString() : a + ", " + b;
            case 1:
                ((Integer) element).getClass();
                return true;
        }
    }

    public final int kind;
}
