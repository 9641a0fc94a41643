package app.ui.callbacks;

import android.app.Dialog;

import com.garlelio.customer.MainActivity;
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus;

import dialog.DialogHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.DialogUtils;

/**
 * The main screen's answer to a finished logout (kind 5 of the merged CallbackDispatcher, moved
 * out); the value is the logout's moveToCampaign flag.
 */
public final class LogoutCallback implements Function1<Object, Object> {
    public final Object receiver;

    public LogoutCallback(MainActivity receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The open dialog is closed first, then view-model state and the event bus are
        // reset, and only then does logout run.
        Dialog dialog2 = DialogHolder.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            DialogUtils.dismissDialog(dialog2);
            DialogHolder.dialog = null;
        }
        MainActivity mainActivity = (MainActivity) receiver;
        mainActivity.getGeneralViewModel().clearStates();
        LocalBroadcastEventBus localEventBus = mainActivity.localBroadcastEventBus;
        // Reading the event bus before it is initialised throws here instead of emitting
        // on a null bus.
        if (localEventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localBroadcastEventBus");
            throw null;
        }
        localEventBus.events.setValue(null);
        MainActivity.Logout.logOut(mainActivity, booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}
