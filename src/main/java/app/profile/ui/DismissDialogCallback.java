/*
 * Dismisses the dialog held in the shared DialogHolder.dialog field when the callback k receives a
 * string, then clears the field; the string only passes the h_2.f check.
 */
package app.profile.ui;

import android.app.Dialog;

import app.navigation.DialogUtils;
import app.ui.dialog.DialogHolder;

import mb.g_2;
import yb.k_2;
import zb.h_2;

public final class DismissDialogCallback implements k_2 {
    public static final DismissDialogCallback INSTANCE = new DismissDialogCallback();

    @Override
    public final Object k(Object p) {
        h_2.f((String) p, "it");
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.dismissDialog(dialog);
            DialogHolder.dialog = (Dialog) null;
        }
        return g_2.a;
    }
}
