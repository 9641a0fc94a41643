package in.aabhasjindal.otptextview;

/** The OtpView library's listener: any change to the entry, and a complete code. */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
