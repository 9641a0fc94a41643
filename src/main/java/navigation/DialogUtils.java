package navigation;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

/** Small helpers the screens share for their dialogs and generated toString methods. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismiss(Dialog dialog) {
        dismissDialog(dialog);
    }

    public static void dismissSafely(Dialog dialog) {
        dismissDialog(dialog);
    }

    /** Appends value and suffix to builder and gives the text. */
    public static String buildString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Puts the layout into dialog, sets whether it can be cancelled, shows it and gives its
     * window.
     */
    public static Window inflateDialog(Context context, int layout, ViewGroup root, Dialog dialog, boolean cancelable) {
        dialog.setContentView(LayoutInflater.from(context).inflate(layout, root, false));
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog.getWindow();
    }
}
