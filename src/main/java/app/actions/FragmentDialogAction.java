package app.actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The button of an alert shown over a screen; kind 3 (the gift confirm screen's success alert, the
 * only kind the sources create) closes the screen, back to where the gift began.
 */
public final class FragmentDialogAction implements Function0<Unit> {
    public final Fragment fragment;
    public final int kind;

    public FragmentDialogAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
