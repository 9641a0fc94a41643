/*
 * Handles the sign-up form's button clicks, with $r8$classId choosing the action. Kinds 0 and 1
 * validate the state or township box and call showSheet with the loaded list, doing nothing while
 * that list is empty. Any other kind submits: validateInputs checks every box, then the field
 * texts are normalised into the fragment's fields. Those values are written into the SignUpData
 * taken from the fragment's nav args, and the controller navigates with a new SignUpOTPConfigVO
 * wrapping it.
 */
package app.notification2;

import app.binding.LayoutBinding;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.domain.feature.authentication.model.SignUpData;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;
import com.garlelio.customer.feature.signup.SignupInputBox;

public final class SignUpSubmitClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LayoutBinding f$0;
    public final /* synthetic */ SignUpSecondFragment f$1;

    public /* synthetic */ SignUpSubmitClickListener(int i, LayoutBinding layoutBinding, SignUpSecondFragment signUpSecondFragment) {
        this.$r8$classId = i;
        this.f$1 = signUpSecondFragment;
        this.f$0 = layoutBinding;
    }

    @Override
    public final void onClick(View view) {
        CharSequence charSequenceTrim;
        Editable text;
        EditText editText;
        EditText editText2;
        EditText editText3;
        EditText editText4;
        EditText editText5;
        EditText editText6;
        EditText editText7;
        LayoutBinding layoutBinding = this.f$0;
        SignUpSecondFragment signUpSecondFragment = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                // An empty list makes the click do nothing. The lists are filled by
                // SignUpListUpdateCallback.
                if (!signUpSecondFragment.getSignUpViewModel().addressStates.isEmpty()) {
                    // The validation result is ignored here, so the sheet opens whatever it
                    // returns.
                    signUpSecondFragment.validateInputs(layoutBinding, SignupInputBox.AddressState);
                    signUpSecondFragment.showSheet("sheet_state", signUpSecondFragment.getSignUpViewModel().addressStates);
                    break;
                }
                break;
            case 1:
                if (!signUpSecondFragment.getSignUpViewModel().townships.isEmpty()) {
                    signUpSecondFragment.validateInputs(layoutBinding, SignupInputBox.AddressTownship);
                    signUpSecondFragment.showSheet("sheet_township", signUpSecondFragment.getSignUpViewModel().townships);
                    break;
                }
                break;
            default:
                // When validation fails the method returns before reading any field, so the
                // fragment's fields keep their earlier values.
                if (!signUpSecondFragment.validateInputs(layoutBinding, null)) {
                    break;
                } else {
                    androidx.viewbinding.ViewBinding viewBindingHolder = signUpSecondFragment.bindingHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder);
                    // The binding is re-read from the fragment for each field instead of using
                    // f$0, and checkNotNull throws if it has been cleared.
                    editText7 = ((LayoutBinding) viewBindingHolder).firstNameLayout.getEditText();
                    if (editText7 != null && (text = editText7.getText()) != null) {
                        // Only the first name is trimmed; for example, "  abc " becomes "abc".
                        charSequenceTrim = kotlin.text.StringsKt.trim(text);
                    } else {
                        charSequenceTrim = null;
                    }
                    // String.valueOf turns a missing EditText into the four-character text "null"
                    // rather than a null field.
                    signUpSecondFragment.firstName = String.valueOf(charSequenceTrim);
                    androidx.viewbinding.ViewBinding viewBindingHolder2 = signUpSecondFragment.bindingHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder2);
                    editText6 = ((LayoutBinding) viewBindingHolder2).lastNameLayout.getEditText();
                    // Empty text becomes null, leaving the value unset rather than "". A missing
                    // EditText yields "null", which has length 4 and is kept.
                    String string = String.valueOf(editText6 != null ? editText6.getText() : null);
                    if (string.length() <= 0) {
                        string = null;
                    }
                    signUpSecondFragment.lastName = string;
                    androidx.viewbinding.ViewBinding viewBindingHolder3 = signUpSecondFragment.bindingHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder3);
                    editText5 = ((LayoutBinding) viewBindingHolder3).referralCodeLayout.getEditText();
                    String string2 = String.valueOf(editText5 != null ? editText5.getText() : null);
                    if (string2.length() <= 0) {
                        string2 = null;
                    }
                    signUpSecondFragment.referralCode = string2;
                    androidx.viewbinding.ViewBinding viewBindingHolder4 = signUpSecondFragment.bindingHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder4);
                    editText4 = ((LayoutBinding) viewBindingHolder4).birthdayLayout.getEditText();
                    // Unlike last name and referral code, an empty birthday stays "" rather than null.
                    signUpSecondFragment.birthday = String.valueOf(editText4 != null ? editText4.getText() : null);
                    androidx.viewbinding.ViewBinding viewBindingHolder5 = signUpSecondFragment.bindingHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder5);
                    // Gender is read without null checks, so a null EditText here throws
                    // NullPointerException.
                    signUpSecondFragment.gender = ((LayoutBinding) viewBindingHolder5).genderLayout.getEditText().getText().toString();
                    androidx.viewbinding.ViewBinding viewBindingHolder6 = signUpSecondFragment.bindingHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder6);
                    editText3 = ((LayoutBinding) viewBindingHolder6).addressLayout.getEditText();
                    String string3 = String.valueOf(editText3 != null ? editText3.getText() : null);
                    // An empty address sets township to null and never reads the township field.
                    if (string3.length() == 0) {
                        string3 = null;
                    } else {
                        androidx.viewbinding.ViewBinding viewBindingHolder7 = signUpSecondFragment.bindingHolder;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder7);
                        editText2 = ((LayoutBinding) viewBindingHolder7).addressLayout.getEditText();
                        // The address and township Editables are passed as format arguments, so
                        // the string resource decides how they are combined.
                        Editable addressText = editText2 != null ? editText2.getText() : null;
                        androidx.viewbinding.ViewBinding viewBindingHolder8 = signUpSecondFragment.bindingHolder;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBindingHolder8);
                        editText = ((LayoutBinding) viewBindingHolder8).townshipLayout.getEditText();
                        // Full address formatted from the address and township fields
                        string3 = signUpSecondFragment.getString(2132017573, addressText, editText != null ? editText.getText() : null);
                    }
                    signUpSecondFragment.township = string3;
                    // The SignUpData reached through navArgsOf is updated field by field and then
                    // wrapped in a new SignUpOTPConfigVO.
                    SignUpData signUpData = SignUpSecondFragment.navArgsOf(signUpSecondFragment).signUp.signUpData;
                    signUpData.fullName = signUpSecondFragment.firstName;
                    signUpData.email = signUpSecondFragment.lastName;
                    signUpData.address = signUpSecondFragment.township;
                    signUpData.referralCode = signUpSecondFragment.referralCode;
                    // The birthday goes through setBirthday, while the other values are plain
                    // field writes.
                    signUpData.setBirthday(signUpSecondFragment.birthday);
                    signUpData.gender = signUpSecondFragment.gender;
                    androidx.navigation.NavController navController = Q1_2.l(signUpSecondFragment);
                    SignUpOTPConfigVO signUpOTPConfigVO = new SignUpOTPConfigVO(signUpData);
                    // navigate receives the action object, which supplies both the action id and
                    // the argument Bundle.
                    navController.navigate(new ActionSignUpSecondFragmentToCreatePinFragment(signUpOTPConfigVO, null));
                    break;
                }
        }
    }
}
