package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the profile edit screen (fragment_profile_edit); ProfileEditFragment looks the views
 * up and builds it.
 */
public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    public final Button btnSubmit;
    public final EditText inputBirth;
    public final EditText inputEmail;
    public final EditText inputLastName;
    public final EditText inputPhone;
    public final EditText inputState;
    public final EditText inputTownship;
    public final ImageView ivRealTime;
    public final TextInputLayout warning;
    public final TextInputLayout editBirth;
    public final TextInputLayout nrc;
    public final TextInputLayout postal;
    public final TextInputLayout pl;
    public final TextInputLayout tl;
    /** The birth-date field, under the name the date picker's result (ActionHandler kind 0) reads. */
    public final TextInputLayout birthDateLayout;

    public ProfileEditBinding(@NonNull ConstraintLayout rootLayout, Button btnSubmit, EditText inputBirth,
                              EditText inputEmail, EditText inputLastName, EditText inputPhone,
                              EditText inputState, EditText inputTownship, ImageView ivRealTime,
                              TextInputLayout warning, TextInputLayout editBirth, TextInputLayout nrc,
                              TextInputLayout postal, TextInputLayout pl, TextInputLayout tl) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnSubmit;
        this.inputBirth = inputBirth;
        this.inputEmail = inputEmail;
        this.inputLastName = inputLastName;
        this.inputPhone = inputPhone;
        this.inputState = inputState;
        this.inputTownship = inputTownship;
        this.ivRealTime = ivRealTime;
        this.warning = warning;
        this.editBirth = editBirth;
        this.birthDateLayout = editBirth;
        this.nrc = nrc;
        this.postal = postal;
        this.pl = pl;
        this.tl = tl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
