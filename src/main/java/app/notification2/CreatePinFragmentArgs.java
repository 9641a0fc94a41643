/*
 * Reads the create-PIN screen's two optional arguments back out of a Bundle and holds them as a
 * value pair. fromBundle looks up sign_up and forgot_pin, the keys written by
 * ActionSignUpSecondFragmentToCreatePinFragment, and gives null for each key that is absent.
 * CreatePinEventHandler reads signUp through the fragment's navigation arguments.
 */
package app.notification2;

import android.os.Bundle;
import android.os.Parcelable;

import app.args.BundleArgs;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CreatePinFragmentArgs implements NavArgs {
    public final SignUpOTPConfigVO signUp;
    public final ForgotPinOTPConfigVO forgotPin;

    public CreatePinFragmentArgs(SignUpOTPConfigVO signUpOTPConfigVO, ForgotPinOTPConfigVO forgotPinOTPConfigVO) {
        this.signUp = signUpOTPConfigVO;
        this.forgotPin = forgotPinOTPConfigVO;
    }

    public static final CreatePinFragmentArgs fromBundle(Bundle bundle) {
        SignUpOTPConfigVO signUpOTPConfigVO;
        ForgotPinOTPConfigVO forgotPinOTPConfigVO;
        // An absent sign_up gives a null field, not an error; SignUpSecondFragmentArgs throws in
        // that case instead.
        boolean hasSignUp = BundleArgs.hasKey(bundle, "bundle", CreatePinFragmentArgs.class, "sign_up");
        if (hasSignUp) {
            if (Parcelable.class.isAssignableFrom(SignUpOTPConfigVO.class) || Serializable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
                // A key that is present but holds null also yields null. A stored value of another
                // type throws ClassCastException at the cast.
                signUpOTPConfigVO = (SignUpOTPConfigVO) bundle.get("sign_up");
            } else {
                // Reached only when the key is present and the class implements neither interface.
                throw new UnsupportedOperationException(SignUpOTPConfigVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            signUpOTPConfigVO = null;
        }
        // forgot_pin follows the same pattern, with presence tested by bundle.containsKey.
        if (bundle.containsKey("forgot_pin")) {
            if (Parcelable.class.isAssignableFrom(ForgotPinOTPConfigVO.class) || Serializable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
                forgotPinOTPConfigVO = (ForgotPinOTPConfigVO) bundle.get("forgot_pin");
            } else {
                throw new UnsupportedOperationException(ForgotPinOTPConfigVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            forgotPinOTPConfigVO = null;
        }
        return new CreatePinFragmentArgs(signUpOTPConfigVO, forgotPinOTPConfigVO);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePinFragmentArgs)) {
            return false;
        }
        CreatePinFragmentArgs createPinFragmentArgs = (CreatePinFragmentArgs) obj;
        return Intrinsics.areEqual(this.signUp, createPinFragmentArgs.signUp) && Intrinsics.areEqual(this.forgotPin, createPinFragmentArgs.forgotPin);
    }

    @Override
    public final int hashCode() {
        SignUpOTPConfigVO signUpOTPConfigVO = this.signUp;
        // Reads signUp.signUpData, so signUpData must be non-null whenever signUp is. Null fields
        // contribute 0.
        int hashCode = (signUpOTPConfigVO == null ? 0 : signUpOTPConfigVO.signUpData.hashCode()) * 31;
        ForgotPinOTPConfigVO forgotPinOTPConfigVO = this.forgotPin;
        return hashCode + (forgotPinOTPConfigVO != null ? forgotPinOTPConfigVO.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CreatePinFragmentArgs(signUp=" + this.signUp + ", forgotPin=" + this.forgotPin + ")";
    }
}
