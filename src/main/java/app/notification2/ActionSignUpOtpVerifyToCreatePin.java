/*
 * Carries the sign-up and forgot-PIN OTP configs as a navigation action: a NavController reads
 * getActionId to pick the action and getArguments to build the destination's Bundle under the keys
 * "sign_up" and "forgot_pin". Both fields are fixed at construction, and equals, hashCode and
 * toString are all derived from them.
 */
package app.notification2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import java.io.Serializable;

public final class ActionSignUpOtpVerifyToCreatePin implements androidx.navigation.NavDirections {
    public final ForgotPinOTPConfigVO forgotPin;
    public final SignUpOTPConfigVO signUp;

    public ActionSignUpOtpVerifyToCreatePin(SignUpOTPConfigVO signUpOTPConfigVO, ForgotPinOTPConfigVO forgotPinOTPConfigVO) {
        this.signUp = signUpOTPConfigVO;
        this.forgotPin = forgotPinOTPConfigVO;
    }

    // Arguments passed to the destination
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends only on the declared class, so every instance takes the same path. A
        // null signUp is still stored under the key as a null value. If the type were neither
        // Parcelable nor Serializable, the key would be left out entirely.
        if (Parcelable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
            bundle.putParcelable("sign_up", this.signUp);
        } else if (Serializable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
            Object obj = this.signUp;
            bundle.putSerializable("sign_up", (Serializable) obj);
        }
        // The key written here is the one SignUpOtpVerifyFragmentArgs.fromBundle reads back as
        // "forgot_pin".
        if (Parcelable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
            bundle.putParcelable("forgot_pin", this.forgotPin);
        } else if (Serializable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
            Object obj2 = this.forgotPin;
            bundle.putSerializable("forgot_pin", (Serializable) obj2);
        }
        return bundle;
    }

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131362000;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignUpOtpVerifyToCreatePin)) {
            return false;
        }
        ActionSignUpOtpVerifyToCreatePin actionSignUpOtpVerifyToCreatePin = (ActionSignUpOtpVerifyToCreatePin) obj;
        // Intrinsics.areEqual is a null-safe equals, so two actions whose fields are both null
        // compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signUp, actionSignUpOtpVerifyToCreatePin.signUp) || !kotlin.jvm.internal.Intrinsics.areEqual(this.forgotPin, actionSignUpOtpVerifyToCreatePin.forgotPin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SignUpOTPConfigVO signUpOTPConfigVO = this.signUp;
        int i = 0;
        int hashCode;
        // The sign-up config contributes the hash of its sign-up data
        if (signUpOTPConfigVO == null) {
            hashCode = 0;
        } else {
            hashCode = signUpOTPConfigVO.signUpData.hashCode();
        }
        // This is the usual 31-multiplier combination. For example, null signUp and null forgotPin
        // give 0 * 31 + 0 = 0.
        int i2 = hashCode * 31;
        ForgotPinOTPConfigVO forgotPinOTPConfigVO = this.forgotPin;
        if (forgotPinOTPConfigVO != null) {
            i = forgotPinOTPConfigVO.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // The label comes from a fixed literal, not from getClass, so renaming the class does not
        // change this text.
        StringBuilder m = new StringBuilder("ActionSignUpOtpVerifyFragmentToCreatePinFragment(signUp=");
        m.append(this.signUp);
        m.append(", forgotPin=");
        m.append(this.forgotPin);
        m.append(')');
        return m.toString();
    }
}
