package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlelio.customer.components.CustomPhoneEditText;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint root with a submit button, a CustomPhoneEditText, a flag image and an
 * error text view.
 */
public final class PhoneInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomPhoneEditText phoneEdit;
    @NonNull
    public final ImageView flagView;
    @NonNull
    public final TextView errorView;

    /**
     * All five views are required and stored as passed; nothing is looked up or validated here.
     */
    public PhoneInputBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final Button submitButton,
                              @NonNull final CustomPhoneEditText phoneEdit,
                              @NonNull final ImageView flagView,
                              @NonNull final TextView errorView) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.flagView = flagView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
