package dialog;

import android.app.Dialog;

/** The one loading dialog the screens share; null when none is kept. */
public final class DialogHolder {
    public static Dialog dialog;

    private DialogHolder() {
    }
}
