/*
 * Immutable value holder for an alert dialog's message, button text, title, success flag and
 * cancelable flag, with field-by-field equality, a matching hash and a readable string form. The
 * constructor takes a bit mask whose set bits replace the passed cancelable or successDialog with
 * a default value.
 */
package app.ui2;

import app.common.HashUtils;

public final class AlertDialogConfig {
    public final String msg;
    public final String btnText;
    public final String title;
    public final Boolean successDialog;
    public final boolean cancelable;

    /**
     * Bit 16 of mask forces cancelable to true, and bit 8 forces successDialog to null. With mask
     * 24, both defaults apply whatever was passed, and with mask 0 the arguments are kept. title
     * is always null here, and a null msg fails the not-null check.
     */
    public AlertDialogConfig(String msg, String btnText, Boolean successDialog, boolean cancelable, int mask) {
        cancelable = (mask & 16) != 0 ? true : cancelable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        this.msg = msg;
        this.btnText = btnText;
        this.title = null;
        this.successDialog = (mask & 8) != 0 ? null : successDialog;
        this.cancelable = cancelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = other instanceof AlertDialogConfig;
        if (!result) {
            return false;
        }
        AlertDialogConfig config = (AlertDialogConfig) other;
        String msg = this.msg;
        String comparable = config.msg;
        // Kotlin's areEqual treats two nulls as equal, so nullable fields such as title or
        // successDialog match when both are null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(msg, comparable)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.btnText, config.btnText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, config.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.successDialog, config.successDialog)) {
            return false;
        }
        if (this.cancelable != config.cancelable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // msg's hash times 31 is combined with btnText through HashUtils.hashCombine. title,
        // successDialog and cancelable are then folded in with multiplier 31: a null adds 0, and
        // cancelable adds 1231 or 1237, the values Boolean.hashCode uses. msg must be non-null,
        // because its hashCode is called directly.
        int result = HashUtils.hashCombine(this.msg.hashCode() * 31, 31, this.btnText);
        String title = this.title;
        int i = (result + (title == null ? 0 : title.hashCode())) * 31;
        Boolean successDialog = this.successDialog;
        return (i + (successDialog != null ? successDialog.hashCode() : 0)) * 31 + (this.cancelable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AlertDialogConfig(msg=" + this.msg + ", btnText=" + this.btnText + ", title=" + this.title + ", successDialog=" + this.successDialog + ", cancelable=" + this.cancelable + ")";
    }
}
