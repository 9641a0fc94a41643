/*
 * One-argument callback that takes a message string, offered as two shared instances whose
 * behaviour is set by kind.
 */
package app.notification;

import android.app.Dialog;

import dialog.DialogHolder;
import navigation.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHandler implements Function1<Object, Object> {
    public final int kind;

    /**
     * Kind 0 dismisses the dialog held in DialogHolder when it is showing and clears the holder;
     * the message itself is only null-checked.
     */
    public static final MessageHandler DISMISS_DIALOG = new MessageHandler(0);
    /**
     * Kind 1, like any kind other than 0, only checks that the message is non-null and does
     * nothing else.
     */
    public static final MessageHandler NO_OP = new MessageHandler(1);

    public MessageHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                String message = (String) p1;
                Intrinsics.checkNotNullParameter(message, "msg");
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    // Clearing the static reference keeps a later call from dismissing the same
                    // dialog again; a dialog that exists but is not showing stays in the holder.
                    DialogHolder.dialog = null;
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((String) p1, "msg");
                return Unit.INSTANCE;
            }
        }
    }
}
