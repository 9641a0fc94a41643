package app.notification2;

import statehandling.UiStateHandler;

import uistate.UiState;
import callbacks.FragmentCallback;

import com.garlelio.customer.feature.signup.SignUpSecondFragment;

/**
 * Collects state emissions for the sign-up screen. Id 0 feeds address states, and other ids feed
 * townships.
 */
public final class SignUpStateCollector implements Tc.d_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SignUpSecondFragment f$0;

    public /* synthetic */ SignUpStateCollector(SignUpSecondFragment signUpSecondFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = signUpSecondFragment;
    }

    @Override
    public final Object f(Object obj, qb.c_2 continuation) {
        switch (this.$r8$classId) {
            case 0:
                UiStateHandler.handle((UiState) obj, null, new SignUpListUpdateCallback(this.f$0, 0), null, 27);
                return kotlin.Unit.INSTANCE;
            default:
                FragmentCallback fragmentCallback = new FragmentCallback(this.f$0, 10);
                // Only this case passes a handler and a dialog-dismiss action. Case 0 leaves those
                // positions null.
                UiStateHandler.handle((UiState) obj, fragmentCallback, new SignUpListUpdateCallback(this.f$0, 1), DismissDialogAction.INSTANCE, 17);
                return kotlin.Unit.INSTANCE;
        }
    }
}
