/*
 * One click handler shared by two screens and chosen by the action code. Action 0 checks the PIN
 * and confirm-PIN entries on CreatePinFragment, then submits either a sign-up or a forgot-PIN
 * reset. Any other action validates the phone number on SignUpFragment and asks the view model to
 * verify it. The fragment and binding are stored loosely typed and cast per branch, so action 0
 * must come with a CreatePinFragment and an OtpVerifyBinding, and other actions with a
 * SignUpFragment and a SignUpBinding. Each branch runs all of its checks before deciding, so every
 * failing field shows its error at once.
 */
package com.garlelio.customer.feature.signup;

import app.notification2.SignUpSecondViewModel;

import app.binding.OtpVerifyBinding;
import binding.SignUpBinding;

import app.validation.PhoneValidator;

import androidx.viewbinding.ViewBinding;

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

public final class OtpSubmitClickListener implements View.OnClickListener {
    /**
     * 0 selects the create-PIN branch; every other value falls to the phone branch.
     */
    public final int action;
    public final BaseFragment fragment;
    /**
     * The screen's binding, cast to OtpVerifyBinding or SignUpBinding in onClick.
     */
    public final ViewBinding updatePinStateHolder;

    public OtpSubmitClickListener(BaseFragment baseFragment, ViewBinding viewBindingHolder, int action) {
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
                OtpVerifyBinding otpVerifyBinding = (OtpVerifyBinding) this.updatePinStateHolder;
                String otp = otpVerifyBinding.tilOtpConfirm.getOtp();
                OtpTextView otpTextView = otpVerifyBinding.etOtpConfirm;
                // Intrinsics.areEqual counts two null entries as equal, so two empty fields pass
                // this check; the length checks below still reject them.
                boolean areEqual = Intrinsics.areEqual(otp, otpTextView.getOtp());
                boolean confirmValid = false;
                boolean pinsMatch;
                // A mismatch shows the error banner but does not return, so the length checks
                // still mark their own fields.
                if (areEqual) {
                    pinsMatch = true;
                } else {
                    ViewExtensionsKt.showError(otpVerifyBinding.tvErrorBanner);
                    pinsMatch = false;
                }
                OtpTextView otpTextView2 = otpVerifyBinding.tilOtpConfirm;
                String pinText = otpTextView2.getOtp();
                boolean pinValid;
                // The length must exceed 5: a six-digit PIN passes, while a null or five-digit
                // entry counts as 0 or 5 and shows the field's error.
                if ((pinText != null ? pinText.length() : 0) > 5) {
                    pinValid = true;
                } else {
                    otpTextView2.showError();
                    pinValid = false;
                }
                String confirmText = otpTextView.getOtp();
                // The same rule applies to the confirm field, checked separately so both fields
                // can show errors together.
                if ((confirmText != null ? confirmText.length() : 0) > 5) {
                    confirmValid = true;
                } else {
                    otpTextView.showError();
                }
                // Submits only when all three checks pass; otherwise nothing is sent and the shown
                // errors remain.
                if (pinValid && confirmValid && pinsMatch) {
                    // The sign-up config takes priority, and forgot-PIN is used only when signUp
                    // is null. If both are null, the click does nothing.
                    SignUpOTPConfigVO signUpOTPConfigVO = createPinFragment.getNavArgs().signUp;
                    if (signUpOTPConfigVO != null) {
                        SignUpOTPConfigVO config = createPinFragment.getNavArgs().signUp;
                        Intrinsics.checkNotNull(config);
                        String otp2 = otpTextView2.getOtp();
                        // A null entry is stored as an empty string.
                        if (otp2 == null) {
                            otp2 = "";
                        }
                        // The PIN and confirm PIN are written into the SignUpData object held by
                        // the config and then passed to signUpCustomerData.
                        SignUpData signUpData = config.signUpData;
                        signUpData.setPassword(otp2);
                        String otp3 = otpTextView.getOtp();
                        signUpData.setConfirmPassword(otp3 != null ? otp3 : "");
                        SignUpSecondViewModel signUpSecondViewModel = createPinFragment.getCreatePinViewModel();
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached.
                        final Context requireContext = createPinFragment.requireContext();
                        LoadingState loadingState = new LoadingState();
                        MutableStateFlow mutableStateFlow = signUpSecondViewModel.errorState;
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(loadingState);
                        // Loading is written to errorState first; the request runs on the IO dispatcher.
                        signUpSecondViewModel.signUpCustomerData(requireContext, signUpData);
                    } else if (createPinFragment.getNavArgs().forgotPin != null) {
                        ForgotPinOTPConfigVO config2 = createPinFragment.getNavArgs().forgotPin;
                        Intrinsics.checkNotNull(config2);
                        ForgotPinViewModel forgotPinViewModel = createPinFragment.getForgotPinViewModel();
                        // Null phone, OTP code and PIN entries are all passed to resetForgotPin as
                        // empty strings.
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
                        // Unlike the sign-up path, no loading state is set before this call.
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
                // An invalid number sets the invalid-number error but does not return yet.
                boolean isValid = PhoneValidator.INSTANCE.isValid(phoneNumber);
                CustomPhoneEditText customPhoneEditText = signUpBinding.phoneEditText;
                boolean phoneValid = false;
                if (isValid) {
                    phoneValid = true;
                } else {
                    customPhoneEditText.setError(signUpFragment.getString(R.string.invalid_phone_number), true);
                }
                // An empty field gets the please-enter error, whatever the validator decided
                // above. A non-empty field submits only when it is also valid.
                if (customPhoneEditText.getPhoneNumber().length() > 0) {
                    if (phoneValid) {
                        SignUpSecondViewModel signUpSecondViewModel2 = signUpFragment.getViewModel();
                                                Context context = signUpFragment.getContext();
                        // The binding is read again from the fragment's bindingHolder;
                        // checkNotNull throws NullPointerException if it is null.
                        ViewBinding binding = signUpFragment.bindingHolder;
                        Intrinsics.checkNotNull(binding);
                        // The full number from getFullNumber is sent, while validation above used
                        // getPhoneNumber.
                        String fullNumber = ((SignUpBinding) binding).phoneEditText.getFullNumber();
                        Intrinsics.checkNotNullParameter(fullNumber, "phone");
                        LoadingState loadingState2 = new LoadingState();
                        MutableStateFlow mutableStateFlow2 = signUpSecondViewModel2.navigationState;
                        mutableStateFlow2.getClass();
                        // navigationState is set to loading before the verify request starts, so
                        // observers see it before any result.
                        mutableStateFlow2.setValue(loadingState2);
                                                signUpSecondViewModel2.verifyPhoneForSignUp(fullNumber, context);
                    }
                } else {
                    customPhoneEditText.setError(signUpFragment.getString(R.string.please_enter_phone), true);
                }
                return;
        }
    }
}
