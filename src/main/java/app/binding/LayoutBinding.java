package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;
import com.garlelio.customer.components.CustomGenderSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_sign_up_second, the sign-up details form: close, the name, birthday, zip
 * code, state and township boxes with the state and township pickers, gender, the terms check,
 * the links text, submit and the sign-in link.
 */
public final class LayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextInputLayout txtBoxFirstname;
    @NonNull
    public final TextInputLayout txtBoxLastname;
    @NonNull
    public final TextInputLayout txtBoxBirthday;
    @NonNull
    public final TextInputEditText edtBirthday;
    @NonNull
    public final TextInputLayout txtBoxZipcode;
    @NonNull
    public final TextInputLayout txtBoxState;
    @NonNull
    public final Button btnState;
    @NonNull
    public final TextInputLayout txtBoxTownship;
    @NonNull
    public final Button btnTownship;
    @NonNull
    public final CustomGenderSpinner sprGender;
    @NonNull
    public final CheckBox chkAgree;
    @NonNull
    public final TextView txtLinks;
    @NonNull
    public final Button btnAgreeSubmit;
    @NonNull
    public final TextView btnSignIn;
    // The names that SignUpSubmitClickListener, SignUpFieldUpdateCallback and GiftRewardResultCallback
    // read for the fields above.
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout referralCodeLayout;
    @NonNull
    public final TextInputLayout birthdayLayout;
    @NonNull
    public final CustomGenderSpinner genderLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout townshipLayout;
    @NonNull
    public final TextInputLayout townshipInputLayout;

    private LayoutBinding(View root) {
        this.rootLayout = (LinearLayout) root;
        this.imgClose = root.findViewById(R.id.img_close);
        this.txtBoxFirstname = root.findViewById(R.id.txt_box_firstname);
        this.txtBoxLastname = root.findViewById(R.id.txt_box_lastname);
        this.txtBoxBirthday = root.findViewById(R.id.txt_box_birthday);
        this.edtBirthday = root.findViewById(R.id.edt_birthday);
        this.txtBoxZipcode = root.findViewById(R.id.txt_box_zipcode);
        this.txtBoxState = root.findViewById(R.id.txt_box_state);
        this.btnState = root.findViewById(R.id.btn_state);
        this.txtBoxTownship = root.findViewById(R.id.txt_box_township);
        this.btnTownship = root.findViewById(R.id.btn_township);
        this.sprGender = root.findViewById(R.id.spr_gender);
        this.chkAgree = root.findViewById(R.id.chk_agree);
        this.txtLinks = root.findViewById(R.id.txt_links);
        this.btnAgreeSubmit = root.findViewById(R.id.btn_agree_submit);
        this.btnSignIn = root.findViewById(R.id.btn_sign_in);
        this.firstNameLayout = txtBoxFirstname;
        this.lastNameLayout = txtBoxLastname;
        this.referralCodeLayout = txtBoxBirthday;
        this.birthdayLayout = txtBoxZipcode;
        this.genderLayout = sprGender;
        this.addressLayout = txtBoxState;
        this.townshipLayout = txtBoxTownship;
        this.townshipInputLayout = txtBoxTownship;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return new LayoutBinding(inflater.inflate(R.layout.fragment_sign_up_second, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
