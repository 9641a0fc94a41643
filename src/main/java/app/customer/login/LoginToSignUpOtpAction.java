/*
 * Describes navigation from login to OTP verification. getActionId names the destination, and
 * getArguments packs the millisecond value, the sign-up and forgot-PIN configs, the login request
 * and the previous deeplink into a Bundle. LoginCallbackHandler builds it with signUp and
 * forgotPin set to null. equals, hashCode and toString treat the action as a value, so two actions
 * with the same fields compare equal.
 */
package app.customer.login;

import navigation.DialogUtils;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.R;
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginToSignUpOtpAction implements NavDirections {
    /**
     * Derived by LoginCallbackHandler as retryAfterSecond times 1000 and stored under the key
     * "milliSecond".
     */
    public final long milliSecond;
    public final SignUpOTPConfigVO signUp;
    public final ForgotPinOTPConfigVO forgotPin;
    public final LoginRequest loginOtp;
    public final String previousDeeplink;

    public LoginToSignUpOtpAction(long milliSecond,
                                  SignUpOTPConfigVO signUp,
                                  ForgotPinOTPConfigVO forgotPin,
                                  LoginRequest loginOtp,
                                  String previousDeeplink) {
        this.milliSecond = milliSecond;
        this.signUp = signUp;
        this.forgotPin = forgotPin;
        this.loginOtp = loginOtp;
        this.previousDeeplink = previousDeeplink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("milliSecond", milliSecond);
        // Each object argument is stored as a Parcelable when its class implements Parcelable,
        // otherwise as a Serializable when it implements that; a class implementing neither leaves
        // its key out of the Bundle.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(SignUpOTPConfigVO.class);
        SignUpOTPConfigVO signUp = this.signUp;
        if (assignableFrom) {
            bundle.putParcelable("sign_up", signUp);
        } else if (Serializable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
            bundle.putSerializable("sign_up", (Serializable) (Object) signUp);
        }
        boolean assignableFrom1 = Parcelable.class.isAssignableFrom(ForgotPinOTPConfigVO.class);
        ForgotPinOTPConfigVO forgotPin = this.forgotPin;
        if (assignableFrom1) {
            bundle.putParcelable("forgot_pin", forgotPin);
        } else if (Serializable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
            bundle.putSerializable("forgot_pin", (Serializable) (Object) forgotPin);
        }
        boolean assignableFrom2 = Parcelable.class.isAssignableFrom(LoginRequest.class);
        LoginRequest loginOtp = this.loginOtp;
        if (assignableFrom2) {
            bundle.putParcelable("login_otp", (Parcelable) (Object) loginOtp);
        } else if (Serializable.class.isAssignableFrom(LoginRequest.class)) {
            bundle.putSerializable("login_otp", loginOtp);
        }
        // putString keeps the key even for a null deeplink, so the Bundle holds
        // "previous_deeplink" in every case.
        bundle.putString("previous_deeplink", previousDeeplink);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionLoginFragmentToSignUpOtpVerifyFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginToSignUpOtpAction)) {
            return false;
        }
        LoginToSignUpOtpAction other = (LoginToSignUpOtpAction) obj;
        long otherMilliSecond = other.milliSecond;
        // Fields are compared in declaration order and the first mismatch returns false; object
        // fields use Intrinsics.areEqual, which treats two nulls as equal.
        if (this.milliSecond != otherMilliSecond) {
            return false;
        }
        if (!Intrinsics.areEqual(signUp, other.signUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(forgotPin, other.forgotPin)) {
            return false;
        }
        if (!Intrinsics.areEqual(loginOtp, other.loginOtp)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousDeeplink, other.previousDeeplink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long milliSecond = this.milliSecond;
        SignUpOTPConfigVO signUp = this.signUp;
        // The long is folded into an int as Long.hashCode does. Each later field is added and the
        // running total is multiplied by 31, with a null field contributing 0; for signUp the
        // value added is signUpData.hashCode().
        int result = ((int) (milliSecond ^ milliSecond >>> 32) * 31 + (signUp == null ? 0 : signUp.signUpData.hashCode())) * 31;
        ForgotPinOTPConfigVO forgotPin = this.forgotPin;
        int result1 = (result + (forgotPin == null ? 0 : forgotPin.hashCode())) * 31;
        LoginRequest loginOtp = this.loginOtp;
        int result2 = (result1 + (loginOtp == null ? 0 : loginOtp.hashCode())) * 31;
        String previousDeeplink = this.previousDeeplink;
        return result2 + (previousDeeplink != null ? previousDeeplink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label uses the navigation action's name rather than the class name.
        return DialogUtils.buildString(new StringBuilder("ActionLoginFragmentToSignUpOtpVerifyFragment(milliSecond=").append(milliSecond)
                .append(", signUp=").append(signUp).append(", forgotPin=").append(forgotPin).append(", loginOtp=").append(loginOtp)
                .append(", previousDeeplink="), previousDeeplink, ")");
    }
}
