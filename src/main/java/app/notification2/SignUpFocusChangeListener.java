/*
 * Revalidates the sign-up form on focus changes by passing the captured binding and one input box
 * to the fragment's validateInputs. $r8$classId picks the box: 0 for email address, otherwise
 * referral code.
 */
package app.notification2;

import app.binding.LayoutBinding;

import android.view.View;

import com.garlelio.customer.feature.signup.SignUpSecondFragment;
import com.garlelio.customer.feature.signup.SignupInputBox;

public final class SignUpFocusChangeListener implements View.OnFocusChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SignUpSecondFragment f$0;
    public final /* synthetic */ LayoutBinding f$1;

    public /* synthetic */ SignUpFocusChangeListener(int i, LayoutBinding layoutBinding, SignUpSecondFragment signUpSecondFragment) {
        this.$r8$classId = i;
        this.f$0 = signUpSecondFragment;
        this.f$1 = layoutBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The focus flag z is ignored, so validation runs both when the field gains focus and when
        // it loses it.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.validateInputs(this.f$1, SignupInputBox.EmailAddress);
                break;
            default:
                this.f$0.validateInputs(this.f$1, SignupInputBox.ReferralCode);
                break;
        }
    }
}
