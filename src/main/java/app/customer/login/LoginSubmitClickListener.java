package app.customer.login;

import android.provider.Settings;
import android.view.View;

import app.binding.FragmentLoginBinding;
import app.validation.PhoneValidator;

import com.garlelio.customer.components.CustomPhoneEditText;
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.login.LoginFragment;
import com.garlelio.customer.feature.login.LoginViewModel;
import com.hbb20.CountryCodePicker;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The login button (moved out of app.click.ClickDispatcher kind 9): checks the phone number and
 * the PIN, then logs in with them and this device's id.
 */
public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final FragmentLoginBinding binding;

    public LoginSubmitClickListener(LoginFragment fragment, FragmentLoginBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        FragmentLoginBinding binding = this.binding;
        String phoneNumber = binding.textViewOtp.getPhoneNumber();
        boolean isValid = PhoneValidator.INSTANCE.isValid(phoneNumber);
        CustomPhoneEditText phoneInput = binding.textViewOtp;
        boolean isValidPhone;
        if (isValid) {
            isValidPhone = true;
        } else {
            phoneInput.setError(fragment.getString(2132017685), true);
            isValidPhone = false;
        }
        boolean isPhoneFilled;
        if (phoneInput.getPhoneNumber().length() > 0) {
            isPhoneFilled = true;
        } else {
            phoneInput.setError(fragment.getString(2132017689), true);
            isPhoneFilled = false;
        }
        OtpTextView otpInput = binding.otpView;
        String otp = otpInput.getOtp();
        boolean isOtpValid = true;
        // The PIN must have at least 6 characters. Null, empty and shorter values mark the field
        // with an error and block the login.
        if (otp != null && otp.length() != 0) {
            String currentOtp = otpInput.getOtp();
            if (currentOtp.length() < 6) {
                otpInput.showError();
                isOtpValid = false;
            }
        } else {
            otpInput.showError();
            isOtpValid = false;
        }
        // All three checks run before this test, even after one fails, so every bad field
        // shows its error in the same tap. An empty number can fail both phone checks, so
        // setError runs twice on it.
        if (isValidPhone && isPhoneFilled && isOtpValid) {
            LoginViewModel loginViewModel = fragment.getLoginViewModel();
            CountryCodePicker picker = phoneInput.ccp;
            String countryCode = "+".concat(picker.getSelectedCountryCode());
            String fullNumber = phoneInput.getFullNumber();
            String enteredOtp = otpInput.getOtp();
            // A null PIN is sent as an empty string, so LoginRequest always gets a non-null code.
            String orEmpty = enteredOtp == null ? "" : enteredOtp;
            String deviceId = Settings.Secure.getString(fragment.requireActivity().getContentResolver(), "android_id").toString();
            // The request is stored on the view model first and then read back for the login,
            // so the view model keeps the last request that was sent.
            loginViewModel.loginRequest = new LoginRequest(countryCode, fullNumber, orEmpty, deviceId, null);
            LoginViewModel loginViewModel2 = fragment.getLoginViewModel();
            LoginRequest loginRequest = fragment.getLoginViewModel().loginRequest;
            loginViewModel2.loginWithPhonePassword(loginRequest, fragment.requireContext());
        }
    }
}
