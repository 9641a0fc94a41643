package app.preview;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Runs the action when its dialog is cancelled (back, or a tap outside). */
public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 action;
    public final int kind;

    public CancelCallbackListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.action.invoke();
    }
}
