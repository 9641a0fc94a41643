/*
 * Stateless singleton callback that takes a non-null string and ignores its content. It dismisses
 * the shared DialogHolder.dialog through DialogUtils.dismissDialog if the dialog is showing, then
 * clears the holder so a later caller creates a new one.
 */
package app.notification2;

import android.app.Dialog;

import dialog.DialogHolder;
import navigation.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.dismissDialog(dialog);
            DialogHolder.dialog = null;
        }
        return Unit.INSTANCE;
    }
}
