package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the OtpView library's code entry (not served): one digit field of the code's
 * length. Each change is reported to the listener, and a code of full length as complete.
 */
public class OtpTextView extends FrameLayout {
    /** The code length; the app's PINs and one-time codes have 6 digits. */
    private final int length = 6;
    private final EditText otpChildEditText;
    private OTPListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        otpChildEditText = new EditText(context);
        otpChildEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        otpChildEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        addView(otpChildEditText);
        otpChildEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                otpListener.onInteractionListener();
                if (s.length() == length) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
    }

    public EditText getOtpChildEditText() {
        return otpChildEditText;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOtp() {
        return otpChildEditText.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        otpChildEditText.setText(otp);
    }

    public void requestFocusOTP() {
        otpChildEditText.requestFocus();
    }

    /** Marks the entry as wrong: the field shows an error. */
    public void showError() {
        otpChildEditText.setError("");
    }

    /** Empties the entry. */
    public void clear() {
        otpChildEditText.setText("");
    }

    public void resetState() {
        otpChildEditText.setError(null);
    }
}
