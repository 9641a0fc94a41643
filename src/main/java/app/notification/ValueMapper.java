/*
 * A single Function1 whose kind selects one of eleven small bodies. These read the mediator
 * refresh state from paging load states, return a sequence's iterator, cast to an image painter
 * state, test for null, pass the value through, or check the argument and return Unit. Each cast
 * fixes the argument type a caller must pass for that kind, and a wrong type throws
 * ClassCastException.
 */
package app.notification;

import androidx.compose.ui.layout.Placeable;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared body of several unrelated one-argument lambdas, selected by kind.
public final class ValueMapper implements Function1<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Yields null when the load states have no mediator, otherwise the mediator's
                // refresh state.
                androidx.paging.LoadStates value = ((androidx.paging.CombinedLoadStates) object).getMediator();
                return value != null ? value.getRefresh() : null;
            }
            case 1: {
                Placeable.PlacementScope state = (Placeable.PlacementScope) object;
                return Unit.INSTANCE;
            }
            case 2: {
                return (coil.compose.AsyncImagePainter.State) object;
            }
            case 3: {
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) object;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
            case 4: {
                // Kind 4 breaks out and returns the argument unchanged, acting as identity.
                break;
            }
            case 5: {
                // Kind 5 replaces the argument with a Boolean, true for null input and false
                // otherwise, returned after the switch.
                object = object == null;
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((String) object, "it");
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) object).getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((String) object, "it");
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((String) object, "it");
                return Unit.INSTANCE;
            }
            default: {
                // Every kind above 9, and any negative kind, expects a Bundle here and returns
                // Unit.
                Intrinsics.checkNotNullParameter((Bundle) object, "<this>");
                return Unit.INSTANCE;
            }
        }
        // Only kinds 4 and 5 reach this return.
        return object;
    }
}
