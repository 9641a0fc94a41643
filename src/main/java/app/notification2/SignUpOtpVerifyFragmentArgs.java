/*
 * Rebuilds the OTP verification screen's navigation arguments from a Bundle and keeps them in
 * final fields. fromBundle reads a long under "milliSecond", optional configs under "sign_up",
 * "forgot_pin" and "login_otp", and an optional "previous_deeplink" string, defaulting each key
 * that is absent. The constructor stores the forgot-PIN and login values twice, under two names
 * each. equals, hashCode and toString cover the five distinct values.
 */
package app.notification2;

import android.os.Bundle;
import android.os.Parcelable;

import app.args.BundleArgs;

import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import java.io.Serializable;

public final class SignUpOtpVerifyFragmentArgs implements androidx.navigation.NavArgs {
    public final SignUpOTPConfigVO signUp;
    public final long milliSecond;
    public final ForgotPinOTPConfigVO forgotPin;
    public final LoginRequest loginOtp;
    public final String previousDeeplink;
    /** forgotPin and loginOtp under the names the OTP screen's handlers read. */
    public final ForgotPinOTPConfigVO forgotPinConfig;
    /**
     * This holds the same reference as loginOtp, because both come from one constructor argument.
     */
    public final LoginRequest loginRequest;

    /**
     * The third and fourth arguments each fill two fields, so each alias pair always holds one
     * reference.
     */
    public SignUpOtpVerifyFragmentArgs(long milliSecond, SignUpOTPConfigVO signUpOTPConfigVO, ForgotPinOTPConfigVO forgotPinOTPConfigVO, LoginRequest loginRequest, String str) {
        this.milliSecond = milliSecond;
        this.signUp = signUpOTPConfigVO;
        this.forgotPin = forgotPinOTPConfigVO;
        this.loginOtp = loginRequest;
        this.forgotPinConfig = forgotPinOTPConfigVO;
        this.loginRequest = loginRequest;
        this.previousDeeplink = str;
    }

    /**
     * An absent key never fails: the long falls back to 60000 and every other value to null. A key
     * that is present but whose declared type is neither Parcelable nor Serializable throws
     * UnsupportedOperationException instead.
     */
    public static final SignUpOtpVerifyFragmentArgs fromBundle(Bundle bundle) {
        long j;
        ForgotPinOTPConfigVO forgotPinOTPConfigVO;
        LoginRequest loginRequest;
        SignUpOTPConfigVO signUpOTPConfigVO;
        String string;
        // Only this key is checked through BundleArgs.hasKey; the other keys use
        // bundle.containsKey.
        if (BundleArgs.hasKey(bundle, "bundle", SignUpOtpVerifyFragmentArgs.class, "milliSecond")) {
            j = bundle.getLong("milliSecond");
        } else {
            // 60000 milliseconds is one minute, used when the caller supplied no value.
            j = 60000;
        }
        if (bundle.containsKey("sign_up")) {
            if (Parcelable.class.isAssignableFrom(SignUpOTPConfigVO.class) || Serializable.class.isAssignableFrom(SignUpOTPConfigVO.class)) {
                // bundle.get returns whatever is stored, so a value of another type under
                // "sign_up" makes the cast throw ClassCastException, while a stored null stays
                // null. ActionSignUpOtpVerifyToCreatePin writes this same key.
                signUpOTPConfigVO = (SignUpOTPConfigVO) bundle.get("sign_up");
            } else {
                throw new UnsupportedOperationException(SignUpOTPConfigVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            signUpOTPConfigVO = null;
        }
        if (bundle.containsKey("forgot_pin")) {
            if (Parcelable.class.isAssignableFrom(ForgotPinOTPConfigVO.class) || Serializable.class.isAssignableFrom(ForgotPinOTPConfigVO.class)) {
                forgotPinOTPConfigVO = (ForgotPinOTPConfigVO) bundle.get("forgot_pin");
            } else {
                throw new UnsupportedOperationException(ForgotPinOTPConfigVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            forgotPinOTPConfigVO = null;
        }
        if (bundle.containsKey("login_otp")) {
            if (Parcelable.class.isAssignableFrom(LoginRequest.class) || Serializable.class.isAssignableFrom(LoginRequest.class)) {
                loginRequest = (LoginRequest) bundle.get("login_otp");
            } else {
                throw new UnsupportedOperationException(LoginRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            loginRequest = null;
        }
        if (bundle.containsKey("previous_deeplink")) {
            // Bundle.getString returns null when the value under the key is not a String.
            string = bundle.getString("previous_deeplink");
        } else {
            string = null;
        }
        return new SignUpOtpVerifyFragmentArgs(j, signUpOTPConfigVO, forgotPinOTPConfigVO, loginRequest, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpOtpVerifyFragmentArgs)) {
            return false;
        }
        SignUpOtpVerifyFragmentArgs signUpOtpVerifyFragmentArgs = (SignUpOtpVerifyFragmentArgs) obj;
        if (this.milliSecond != signUpOtpVerifyFragmentArgs.milliSecond) {
            return false;
        }
        // forgotPinConfig and loginRequest are left out because the constructor makes them the
        // same references as forgotPin and loginOtp.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signUp, signUpOtpVerifyFragmentArgs.signUp) || !kotlin.jvm.internal.Intrinsics.areEqual(this.forgotPin, signUpOtpVerifyFragmentArgs.forgotPin) || !kotlin.jvm.internal.Intrinsics.areEqual(this.loginOtp, signUpOtpVerifyFragmentArgs.loginOtp) || !kotlin.jvm.internal.Intrinsics.areEqual(this.previousDeeplink, signUpOtpVerifyFragmentArgs.previousDeeplink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.milliSecond;
        // XORing the high 32 bits into the low ones matches Long.hashCode. For example, 60000 has
        // no high bits, so this step gives 60000 * 31 = 1860000.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        SignUpOTPConfigVO signUpOTPConfigVO = this.signUp;
        int i2 = 0;
        int hashCode;
        // The sign-up config contributes the hash of its sign-up data
        if (signUpOTPConfigVO == null) {
            hashCode = 0;
        } else {
            hashCode = signUpOTPConfigVO.signUpData.hashCode();
        }
        // Each later field is added and then multiplied by 31, with int overflow wrapping. With
        // only milliSecond = 60000 and every other field null, the result is 60000 * 31^4, which
        // wraps to a negative int.
        int i3 = (i + hashCode) * 31;
        ForgotPinOTPConfigVO forgotPinOTPConfigVO = this.forgotPin;
        int hashCode2;
        if (forgotPinOTPConfigVO == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = forgotPinOTPConfigVO.hashCode();
        }
        int i4 = (i3 + hashCode2) * 31;
        LoginRequest loginRequest = this.loginOtp;
        int hashCode3;
        if (loginRequest == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = loginRequest.hashCode();
        }
        int i5 = (i4 + hashCode3) * 31;
        String str = this.previousDeeplink;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i5 + i2;
    }

    @Override
    public final String toString() {
        // The two alias fields are omitted because they would only repeat forgotPin and loginOtp.
        StringBuilder m = new StringBuilder("SignUpOtpVerifyFragmentArgs(milliSecond=");
        m.append(this.milliSecond);
        m.append(", signUp=");
        m.append(this.signUp);
        m.append(", forgotPin=");
        m.append(this.forgotPin);
        m.append(", loginOtp=");
        m.append(this.loginOtp);
        m.append(", previousDeeplink=");
        return m.append(this.previousDeeplink).append(")").toString();
    }
}
