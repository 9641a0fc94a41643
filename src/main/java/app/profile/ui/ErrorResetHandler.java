/*
 * Text-change callback that clears the validation error on the profile name field for kind 0, or
 * on the email field for any other kind.
 */
package app.profile.ui;

import app.binding.ProfileEditBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResetHandler implements Function1 {
    public final int kind;
    public final ProfileEditBinding binding;

    public ErrorResetHandler(ProfileEditBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {

        String text = (String) value;

        switch (this.kind) {
            case 0:
                // The new text is only null-checked, throwing on null, and never inspected; any
                // change clears the error and turns error display off.
                Intrinsics.checkNotNullParameter(text, "");
                this.binding.nameLayout.setError(null);
                this.binding.nameLayout.setErrorEnabled(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(text, "");
                this.binding.emailLayout.setError(null);
                this.binding.emailLayout.setErrorEnabled(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
