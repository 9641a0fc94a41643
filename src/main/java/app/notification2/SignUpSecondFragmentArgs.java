/*
 * Reads the required sign_up argument for the second sign-up step from a Bundle and wraps it as a
 * value. Unlike CreatePinFragmentArgs, fromBundle rejects a missing key or a null value with
 * IllegalArgumentException, so every instance it builds has a non-null signUp.
 */
package app.notification2;

import android.os.Bundle;
import android.os.Parcelable;

import app.args.BundleArgs;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SignUpSecondFragmentArgs implements NavArgs {
    public final SignUpOTPConfigVO signUp;

    public SignUpSecondFragmentArgs(SignUpOTPConfigVO signUp) {
        this.signUp = signUp;
    }

    public static final SignUpSecondFragmentArgs fromBundle(Bundle bundle) {
        // The checks run in order: key present, then class storable, then value non-null.
        if (!BundleArgs.hasKey(bundle, "bundle", SignUpSecondFragmentArgs.class, "sign_up")) {
            throw new IllegalArgumentException("Required argument \"sign_up\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SignUpOTPConfigVO.class) || Serializable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
            // A stored value of another type fails at this cast with ClassCastException.
            SignUpOTPConfigVO signUpOTPConfigVO = (SignUpOTPConfigVO) bundle.get("sign_up");
            if (signUpOTPConfigVO != null) {
                return new SignUpSecondFragmentArgs(signUpOTPConfigVO);
            }
            throw new IllegalArgumentException("Argument \"sign_up\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(SignUpOTPConfigVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpSecondFragmentArgs)) {
            return false;
        }
        SignUpSecondFragmentArgs signUpSecondFragmentArgs = (SignUpSecondFragmentArgs) obj;
        return Intrinsics.areEqual(this.signUp, signUpSecondFragmentArgs.signUp);
    }

    @Override
    public final int hashCode() {
        // There is no null check here: both signUp and its signUpData must be non-null, and
        // fromBundle guarantees only signUp.
        return this.signUp.signUpData.hashCode();
    }

    @Override
    public final String toString() {
        return "SignUpSecondFragmentArgs(signUp=" + this.signUp + ")";
    }
}
