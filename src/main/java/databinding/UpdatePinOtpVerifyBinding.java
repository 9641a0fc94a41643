package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/**
 * Binding of the change-PIN code step (fragment_update_pin_otp_verify), under the names the
 * fragment reads: s back button, u resend row, v code field, w resend link, x description, y title.
 */
public final class UpdatePinOtpVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView s;
    @NonNull
    public final View u;
    @NonNull
    public final EditText v;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;

    private UpdatePinOtpVerifyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView s,
            @NonNull View u, @NonNull EditText v, @NonNull TextView w, @NonNull TextView x,
            @NonNull TextView y) {
        this.rootLayout = rootLayout;
        this.s = s;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @NonNull
    public static UpdatePinOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_update_pin_otp_verify, null, false);
        return new UpdatePinOtpVerifyBinding((ConstraintLayout) root, root.findViewById(R.id.back_button),
                root.findViewById(R.id.resend_row), root.findViewById(R.id.otp_input),
                root.findViewById(R.id.resend_text), root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.title_text));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
