/*
 * Navigation directions that carry five values to a fixed action id. getArguments packs them into
 * a Bundle under fixed keys, and equals, hashCode and toString treat them as one value.
 * CreatePinEventHandler builds it with milliSecond 60000 and only signUp set; the other three
 * object fields are null there.
 */
package app.notification2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import navigation.DialogUtils;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionCreatePinToSignUpOtpVerify implements NavDirections {
    /**
     * Stored under the key milliSecond. CreatePinEventHandler passes 60000.
     */
    public final long milliSecond;
    public final SignUpOTPConfigVO signUp;
    public final ForgotPinOTPConfigVO forgotPin;
    public final LoginRequest loginOtp;
    public final String previousDeeplink;

    public ActionCreatePinToSignUpOtpVerify(long milliSecond, SignUpOTPConfigVO signUp, ForgotPinOTPConfigVO forgotPin, LoginRequest loginOtp, String previousDeeplink) {
        this.milliSecond = milliSecond;
        this.signUp = signUp;
        this.forgotPin = forgotPin;
        this.loginOtp = loginOtp;
        this.previousDeeplink = previousDeeplink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("milliSecond", this.milliSecond);
        // Each object field is stored using whichever of Parcelable or Serializable its declared
        // class implements, checking Parcelable first. If the class implements neither, the key is
        // left out of the bundle. A null field is still written under its key, with a null value.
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
        if (Parcelable.class.isAssignableFrom(LoginRequest.class)) {
            bundle.putParcelable("login_otp", (Parcelable) (Object) this.loginOtp);
        } else if (Serializable.class.isAssignableFrom(LoginRequest.class)) {
            bundle.putSerializable("login_otp", this.loginOtp);
        }
        // previousDeeplink is always written, even when null.
        bundle.putString("previous_deeplink", this.previousDeeplink);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that is used together with getArguments when this object is passed to
        // NavController.navigate.
        return 2131361932;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCreatePinToSignUpOtpVerify)) {
            return false;
        }
        ActionCreatePinToSignUpOtpVerify actionCreatePinToSignUpOtpVerify = (ActionCreatePinToSignUpOtpVerify) obj;
        // Equal only when all five fields match; Intrinsics.areEqual counts two nulls as equal.
        return this.milliSecond == actionCreatePinToSignUpOtpVerify.milliSecond && Intrinsics.areEqual(this.signUp, actionCreatePinToSignUpOtpVerify.signUp) && Intrinsics.areEqual(this.forgotPin, actionCreatePinToSignUpOtpVerify.forgotPin) && Intrinsics.areEqual(this.loginOtp, actionCreatePinToSignUpOtpVerify.loginOtp) && Intrinsics.areEqual(this.previousDeeplink, actionCreatePinToSignUpOtpVerify.previousDeeplink);
    }

    @Override
    public final int hashCode() {
        long j = this.milliSecond;
        SignUpOTPConfigVO signUpOTPConfigVO = this.signUp;
        // Uses a 31-multiplier fold. The long is reduced to an int by xoring its high and low
        // halves; 60000 has no high bits, so it contributes 60000. Each null field contributes 0.
        // The signUp term reads signUp.signUpData, so signUpData must be non-null whenever signUp
        // is.
        int hashCode = ((((((((int) (j ^ (j >>> 32))) * 31) + (signUpOTPConfigVO == null ? 0 : signUpOTPConfigVO.signUpData.hashCode())) * 31) + (this.forgotPin == null ? 0 : this.forgotPin.hashCode())) * 31) + (this.loginOtp == null ? 0 : this.loginOtp.hashCode())) * 31;
        String str = this.previousDeeplink;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionCreatePinFragmentToSignUpOtpVerifyFragment(milliSecond=");
        sb.append(this.milliSecond);
        sb.append(", signUp=");
        sb.append(this.signUp);
        sb.append(", forgotPin=");
        sb.append(this.forgotPin);
        sb.append(", loginOtp=");
        sb.append(this.loginOtp);
        sb.append(", previousDeeplink=");
        // DialogUtils.buildString appends the last field and the closing parenthesis, and its
        // result is returned as the text.
        return DialogUtils.buildString(sb, this.previousDeeplink, ")");
    }
}
