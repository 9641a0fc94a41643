/*
 * Binds the forgot-PIN layout. inflate builds it detached and finds the continue button, the phone
 * field, the back image and the error text one after another. Once all four exist it returns a
 * binding over the constraint root; otherwise it throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlelio.customer.components.CustomPhoneEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding of fragment_forgot_pin: a constraint root with a submit button, a CustomPhoneEditText, the
 * back arrow and an error text view.
 */
public final class PhoneInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomPhoneEditText phoneEdit;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView errorView;

    public PhoneInputBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final Button submitButton,
                              @NonNull final CustomPhoneEditText phoneEdit,
                              @NonNull final ImageView backButton,
                              @NonNull final TextView errorView) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.backButton = backButton;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_forgot_pin, null, false);
        // missingId is set to each id just before its lookup, so after a failed lookup it still
        // names that view. For example, if btn_continue and custom_phone_edit_text are found but
        // iv_back is not, the message ends with iv_back's full resource name. In that case
        // tv_forgot_pin_error is never looked up.
        int missingId = R.id.btn_continue;
        Button button = ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            missingId = R.id.custom_phone_edit_text;
            CustomPhoneEditText phoneEdit = ViewBindings.findChildViewById(view, missingId);
            if (phoneEdit != null) {
                missingId = R.id.iv_back;
                ImageView backButton = ViewBindings.findChildViewById(view, missingId);
                if (backButton != null) {
                    missingId = R.id.tv_forgot_pin_error;
                    TextView errorView = ViewBindings.findChildViewById(view, missingId);
                    if (errorView != null) {
                        // This is reached only when all four views are present. The cast throws
                        // ClassCastException if the top view is not a ConstraintLayout.
                        return new PhoneInputBinding((ConstraintLayout) view, button, phoneEdit, backButton, errorView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
