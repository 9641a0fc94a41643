/*
 * Navigation directions that carry a sign-up config and a forgot-PIN config to a fixed action id.
 * Both values are written to a Bundle under sign_up and forgot_pin, the keys that
 * CreatePinFragmentArgs.fromBundle reads back. Equality, hashing and toString treat the two fields
 * as a value pair.
 */
package app.notification2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionSignUpSecondFragmentToCreatePinFragment implements NavDirections {
    public final SignUpOTPConfigVO signUp;
    public final ForgotPinOTPConfigVO forgotPin;

    public ActionSignUpSecondFragmentToCreatePinFragment(SignUpOTPConfigVO signUp, ForgotPinOTPConfigVO forgotPin) {
        this.signUp = signUp;
        this.forgotPin = forgotPin;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable. A class implementing neither is left out of
        // the bundle; for forgot_pin, the containsKey check in CreatePinFragmentArgs.fromBundle
        // then gives null.
        if (Parcelable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
            bundle.putParcelable("sign_up", this.signUp);
        } else if (Serializable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
            bundle.putSerializable("sign_up", (Serializable) (Object) this.signUp);
        }
        if (Parcelable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
            bundle.putParcelable("forgot_pin", this.forgotPin);
        } else if (Serializable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
            bundle.putSerializable("forgot_pin", (Serializable) (Object) this.forgotPin);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that is used with getArguments when the controller navigates with this
        // object.
        return 2131362004;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignUpSecondFragmentToCreatePinFragment)) {
            return false;
        }
        ActionSignUpSecondFragmentToCreatePinFragment actionSignUpSecondFragmentToCreatePinFragment = (ActionSignUpSecondFragmentToCreatePinFragment) obj;
        return Intrinsics.areEqual(this.signUp, actionSignUpSecondFragmentToCreatePinFragment.signUp) && Intrinsics.areEqual(this.forgotPin, actionSignUpSecondFragmentToCreatePinFragment.forgotPin);
    }

    @Override
    public final int hashCode() {
        SignUpOTPConfigVO signUpOTPConfigVO = this.signUp;
        // Reads signUp.signUpData, so signUpData must be non-null whenever signUp is. A null field
        // contributes 0; for example, both fields null gives 0*31+0 = 0.
        int hashCode = (signUpOTPConfigVO == null ? 0 : signUpOTPConfigVO.signUpData.hashCode()) * 31;
        ForgotPinOTPConfigVO forgotPinOTPConfigVO = this.forgotPin;
        return hashCode + (forgotPinOTPConfigVO != null ? forgotPinOTPConfigVO.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionSignUpSecondFragmentToCreatePinFragment(signUp=" + this.signUp + ", forgotPin=" + this.forgotPin + ")";
    }
}
