package com.garlelio.customer.feature.signup;

import dispatch.DispatcherProvider;

import app.notification2.SignUpSecondViewModel;

import app.binding.OtpVerifyBinding;
import binding.SignUpBinding;

import numbers.NumberUtils;

import validation.PhoneValidator;

import bindingholder.ViewBindingHolder;

import app.inject.LayoutInflaterContext;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.R;
import com.garlelio.customer.appbase.core.BaseFragment;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.components.CustomPhoneEditText;
import com.garlelio.customer.domain.feature.authentication.model.SignUpData;
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import in.aabhasjindal.otptextview.OtpTextView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import uistate.LoadingState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 submits the create-PIN screen; any other value submits the sign-up phone screen. The
 * fragment and holder must match that choice, or the casts throw.
 */
public final class OtpSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;
    public final ViewBindingHolder updatePinStateHolder;

    public OtpSubmitClickListener(BaseFragment baseFragment, ViewBindingHolder viewBindingHolder, int action) {
        this.action = action;
        this.fragment = baseFragment;
        this.updatePinStateHolder = viewBindingHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreatePinFragment createPinFragment = (CreatePinFragment) this.fragment;
                createPinFragment.getClass();
                // tilOtpConfirm holds the PIN and etOtpConfirm holds its confirmation.
                OtpVerifyBinding otpVerifyBinding = (OtpVerifyBinding) this.updatePinStateHolder;
                String otp = otpVerifyBinding.tilOtpConfirm.getOtp();
                OtpTextView otpTextView = otpVerifyBinding.etOtpConfirm;
                boolean areEqual = Intrinsics.areEqual(otp, otpTextView.getOtp());
                // All three checks run before the decision, so every failing field is marked at
                // once.
                boolean confirmValid = false;
                boolean pinsMatch;
                if (areEqual) {
                    pinsMatch = true;
                } else {
                    ViewExtensionsKt.showError(otpVerifyBinding.tvErrorBanner);
                    pinsMatch = false;
                }
                OtpTextView otpTextView2 = otpVerifyBinding.tilOtpConfirm;
                String pinText = otpTextView2.getOtp();
                boolean pinValid;
                // A null PIN counts as length 0; it must be longer than 5, so "12345" fails and
                // six digits pass.
                if (NumberUtils.orZero(pinText != null ? Integer.valueOf(pinText.length()) : null) > 5) {
                    pinValid = true;
                } else {
                    otpTextView2.c();
                    pinValid = false;
                }
                String confirmText = otpTextView.getOtp();
                if (NumberUtils.orZero(confirmText != null ? Integer.valueOf(confirmText.length()) : null) > 5) {
                    confirmValid = true;
                } else {
                    otpTextView.c();
                }
                // signUpConfig takes precedence over forgotPinConfig; with neither set, a valid
                // PIN does nothing.
                if (pinValid && confirmValid && pinsMatch) {
                    SignUpOTPConfigVO signUpOTPConfigVO = createPinFragment.getNavArgs().signUpConfig;
                    if (signUpOTPConfigVO != null) {
                        SignUpOTPConfigVO config = createPinFragment.getNavArgs().signUpConfig;
                        Intrinsics.checkNotNull(config);
                        String otp2 = otpTextView2.getOtp();
                        // Null entries become empty strings before they reach the request.
                        if (otp2 == null) {
                            otp2 = "";
                        }
                        SignUpData signUpData = config.getSignUpData();
                        signUpData.setPassword(otp2);
                        String otp3 = otpTextView.getOtp();
                        signUpData.setConfirmPassword(otp3 != null ? otp3 : "");
                        SignUpSecondViewModel signUpSecondViewModel = (SignUpSecondViewModel) createPinFragment.createPinViewModel.getValue();
                        // requireContext throws if the fragment is detached at the time of the
                        // click.
                        final Context requireContext = createPinFragment.requireContext();
                        LoadingState loadingState = new LoadingState();
                        MutableStateFlow mutableStateFlow = signUpSecondViewModel.errorState;
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(loadingState);
                        // Mask 2 keeps the background dispatcher and defaults only the start mode;
                        // loading is written to errorState first.
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(signUpSecondViewModel), DispatcherProvider.background, null, new SignUpViewModel$signUpCustomerData$1(requireContext, signUpData, signUpSecondViewModel, null), 2);
                    } else if (createPinFragment.getNavArgs().forgotPinConfig != null) {
                        ForgotPinOTPConfigVO config2 = createPinFragment.getNavArgs().forgotPinConfig;
                        Intrinsics.checkNotNull(config2);
                        ForgotPinViewModel forgotPinViewModel = (ForgotPinViewModel) createPinFragment.forgotPinViewModel.getValue();
                        String str = config2.phone;
                        if (str == null) {
                            str = "";
                        }
                        String str2 = config2.otpCode;
                        if (str2 == null) {
                            str2 = "";
                        }
                        String otp4 = otpTextView2.getOtp();
                        if (otp4 == null) {
                            otp4 = "";
                        }
                        String otp5 = otpTextView.getOtp();
                        // The reset sends the phone, OTP code, PIN and confirmation, with any
                        // nulls replaced by empty strings.
                        forgotPinViewModel.resetForgotPin(str, str2, otp4, otp5 != null ? otp5 : "");
                        return;
                    }
                    return;
                }
                return;
            default:
                SignUpFragment signUpFragment = (SignUpFragment) this.fragment;
                signUpFragment.getClass();
                SignUpBinding signUpBinding = (SignUpBinding) this.updatePinStateHolder;
                String phoneNumber = signUpBinding.phoneEditText.getPhoneNumber();
                // Validity is checked on getPhoneNumber, but the request sends getFullNumber.
                boolean isValid = PhoneValidator.INSTANCE.isValid(phoneNumber);
                CustomPhoneEditText customPhoneEditText = signUpBinding.phoneEditText;
                boolean phoneValid = false;
                if (isValid) {
                    phoneValid = true;
                } else {
                    customPhoneEditText.setError(signUpFragment.getString(R.string.invalid_phone_number), true);
                }
                // An empty number gets the please-enter message, which is set after the
                // invalid-number one.
                if (customPhoneEditText.getPhoneNumber().length() > 0) {
                    if (phoneValid) {
                        SignUpSecondViewModel signUpSecondViewModel2 = (SignUpSecondViewModel) signUpFragment.viewModel$delegate.getValue();
                        // The cast below requires getContext() to return the LayoutInflaterContext
                        // wrapper.
                        Context context = signUpFragment.getContext();
                        ViewBindingHolder binding = signUpFragment.bindingHolder;
                        // Throws if the binding has been cleared.
                        Intrinsics.checkNotNull(binding);
                        String fullNumber = ((SignUpBinding) binding).phoneEditText.getFullNumber();
                        Intrinsics.checkNotNullParameter(fullNumber, "phone");
                        LoadingState loadingState2 = new LoadingState();
                        MutableStateFlow mutableStateFlow2 = signUpSecondViewModel2.navigationState;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(loadingState2);
                        // Mask 3 leaves the coroutine context and start mode at their defaults.
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(signUpSecondViewModel2), null, null, new SignUpViewModel$verifyPhoneForSignUp$1(signUpSecondViewModel2, fullNumber, (LayoutInflaterContext) context, null), 3);
                    }
                } else {
                    customPhoneEditText.setError(signUpFragment.getString(R.string.please_enter_phone), true);
                }
                return;
        }
    }
}
