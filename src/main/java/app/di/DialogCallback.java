/*
 * Kotlin one-argument callbacks whose which code picks the behaviour. With 0, invoke dismisses the
 * dialog held in DialogHolder and logs. Any other code, as in ignore, does nothing, and both
 * return Unit.
 */
package app.di;

import android.app.Dialog;

import kotlin.Unit;
import dialog.DialogHolder;
import kotlin.jvm.functions.Function1;
import logging.LogHolder;
import navigation.DialogUtils;
import logging.Logger2;

public final class DialogCallback implements Function1 {
    public final int which;
    public static final DialogCallback ignore = new DialogCallback(1);
    public static final DialogCallback dismissDialog = new DialogCallback(0);

    public DialogCallback(int i) {
        this.which = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument passed to invoke is not read in any case.
        switch (this.which) {
            case 0:
                Dialog dialog = DialogHolder.dialog;
                // The shared reference is cleared only after a showing dialog is dismissed; a
                // dialog that is not showing stays referenced.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    DialogHolder.dialog = null;
                }
                Logger2 logger = LogHolder.logger;
                Logger2.log(new Object[0]);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
