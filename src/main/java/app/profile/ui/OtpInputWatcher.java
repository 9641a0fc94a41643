/*
 * Enables the PIN form's submit button only while the old, new and confirm PIN inputs each hold
 * exactly six characters, and rechecks on every input interaction. Each mode value runs the same
 * check, and onOTPComplete only rejects a null code, so onInteractionListener alone sets the
 * button state. A null code from getOtp counts as empty, which leaves the button disabled.
 */
package app.profile.ui;

import android.view.View;

import app.binding.PinBinding;

import in.aabhasjindal.otptextview.OTPListener;

import kotlin.jvm.internal.Intrinsics;

public final class OtpInputWatcher implements OTPListener {
    /**
     * Picks the switch branch in both listener methods; values other than 0 and 1 go to the
     * default branch, which behaves the same.
     */
    public final int mode;
    /**
     * Shared view binding whose three PIN inputs are read and whose submitButton is toggled.
     */
    public final PinBinding binding;

    public OtpInputWatcher(PinBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onInteractionListener() {
        switch (mode) {
            case 0:
                PinBinding pinBinding = this.binding;
                View view = pinBinding.submitButton;
                String otp = pinBinding.oldPinInput.getOtp();
                if (otp == null) {
                    otp = "";
                }
                // Starts false, so any input that is not exactly six characters leaves the button
                // disabled; e.g. old "123456" and new "12345" stop at the second check.
                boolean allFilled = false;
                // The checks short-circuit in input order, so later inputs are read only when
                // earlier ones are complete.
                if (otp.length() == 6) {
                    String otp2 = pinBinding.newPinInput.getOtp();
                    if (otp2 == null) {
                        otp2 = "";
                    }
                    if (otp2.length() == 6) {
                        String otp3 = pinBinding.confirmPinInput.getOtp();
                        if (otp3 == null) {
                            otp3 = "";
                        }
                        if (otp3.length() == 6) {
                            allFilled = true;
                        }
                    }
                }
                // Runs on every interaction, so deleting one digit from a full form disables the
                // button again.
                view.setEnabled(allFilled);
                return;
            case 1:
                PinBinding pinBinding2 = this.binding;
                View view2 = pinBinding2.submitButton;
                String otp4 = pinBinding2.oldPinInput.getOtp();
                if (otp4 == null) {
                    otp4 = "";
                }
                boolean allFilled2 = false;
                if (otp4.length() == 6) {
                    String otp5 = pinBinding2.newPinInput.getOtp();
                    if (otp5 == null) {
                        otp5 = "";
                    }
                    if (otp5.length() == 6) {
                        String otp6 = pinBinding2.confirmPinInput.getOtp();
                        if (otp6 == null) {
                            otp6 = "";
                        }
                        if (otp6.length() == 6) {
                            allFilled2 = true;
                        }
                    }
                }
                view2.setEnabled(allFilled2);
                return;
            default:
                PinBinding pinBinding3 = this.binding;
                View view3 = pinBinding3.submitButton;
                String otp7 = pinBinding3.oldPinInput.getOtp();
                if (otp7 == null) {
                    otp7 = "";
                }
                boolean allFilled3 = false;
                if (otp7.length() == 6) {
                    String otp8 = pinBinding3.newPinInput.getOtp();
                    if (otp8 == null) {
                        otp8 = "";
                    }
                    if (otp8.length() == 6) {
                        String otp9 = pinBinding3.confirmPinInput.getOtp();
                        if (otp9 == null) {
                            otp9 = "";
                        }
                        if (otp9.length() == 6) {
                            allFilled3 = true;
                        }
                    }
                }
                view3.setEnabled(allFilled3);
                return;
        }
    }

    @Override
    public final void onOTPComplete(String otp) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(otp, "otp");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(otp, "otp");
                return;
            default:
                Intrinsics.checkNotNullParameter(otp, "otp");
                return;
        }
    }
}
