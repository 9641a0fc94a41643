/*
 * Click listener that dismisses its dialog and then runs the supplied Function0. kind is stored
 * and switched on, but every case performs the same two steps, so the kind a caller passes does
 * not change what a click does.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatDialog dialog;
    public final Function0 action;

    public DismissClickListener(AppCompatDialog dialog, Function0 action, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Dismissing before invoking means the dialog is already closed even if the action
                // throws.
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 1:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 2:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 3:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 4:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 5:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 6:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            default:
                this.dialog.dismiss();
                this.action.invoke();
                return;
        }
    }
}
