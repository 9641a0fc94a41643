package com.garlelio.customer.feature.profile.otpverify;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.garlelio.customer.feature.profile.vos.UpdatePinOTPConfigVO;

/** Navigation arguments of the change-PIN code step: the PINs entered before it ("config"). */
public final class UpdatePinOtpVerifyArgs implements NavArgs {
    private final UpdatePinOTPConfigVO config;

    public UpdatePinOtpVerifyArgs(UpdatePinOTPConfigVO config) {
        this.config = config;
    }

    public final UpdatePinOTPConfigVO getConfig() {
        return this.config;
    }

    public static UpdatePinOtpVerifyArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(UpdatePinOtpVerifyArgs.class.getClassLoader());
        return new UpdatePinOtpVerifyArgs((UpdatePinOTPConfigVO) bundle.getParcelable("config"));
    }
}
