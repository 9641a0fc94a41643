package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding of fragment_check_pin: the PIN entry, the progress bar and the confirm button.
 */
public final class CheckPinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button cash;
    // The name CheckPinFragment reads for otpView.
    @NonNull
    public final OtpTextView inputProfilePin;

    private CheckPinBinding(@NonNull LinearLayout rootLayout, @NonNull OtpTextView otpView,
            @NonNull ProgressBar progressBar, @NonNull Button cash) {
        this.rootLayout = rootLayout;
        this.otpView = otpView;
        this.progressBar = progressBar;
        this.cash = cash;
        this.inputProfilePin = otpView;
    }

    @NonNull
    public static CheckPinBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_check_pin, null, false);
        return new CheckPinBinding((LinearLayout) root, root.findViewById(R.id.otp_view),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.cash));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
