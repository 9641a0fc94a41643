/*
 * Flow collector that forwards each emitted UiState from the profile-edit screen to
 * UiStateHandler.handle with callbacks bound to the fragment. Kind 0 supplies only a
 * ProfileEditListener of kind 0, while every other kind adds a DialogActionSupplier and
 * LoadingState.INSTANCE alongside a ProfileEditListener of kind 1.
 */
package app.profile.ui;

import app.click.DialogActionSupplier;
import app.uistate.UiState;

import com.garlelio.customer.feature.profile.ProfileEditFragment;

import keyevent.UiStateHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final ProfileEditFragment fragment;

    public StateCollector(ProfileEditFragment profileEditFragment, int kind) {
        this.kind = kind;
        this.fragment = profileEditFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // emit returns Unit directly and never suspends; the trailing integer passed
                // differs by branch, as do the arguments left null.
                UiStateHandler.handle((UiState) value, null, new ProfileEditListener(this.fragment, 0), null, 27);
                return Unit.INSTANCE;
            default:
                ProfileEditFragment profileEditFragment = this.fragment;
                UiStateHandler.handle((UiState) value, new DialogActionSupplier(profileEditFragment, 5), new ProfileEditListener(profileEditFragment, 1), LoadingState.INSTANCE, 17);
                return Unit.INSTANCE;
        }
    }
}
