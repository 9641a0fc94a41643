package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding of the threat screen: the message and the button that closes the app.
 */
public final class ActivityThreatDetectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button closeButton;

    public ActivityThreatDetectedBinding(@NonNull final LinearLayout rootLayout, @NonNull final TextView message,
            @NonNull final Button closeButton) {
        this.rootLayout = rootLayout;
        this.message = message;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityThreatDetectedBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_threat_detected, null, false);
        int missingId = R.id.threat_message;
        TextView message = ViewBindings.findChildViewById(view, R.id.threat_message);
        if (message != null) {
            missingId = R.id.btn_close_app;
            Button closeButton = ViewBindings.findChildViewById(view, R.id.btn_close_app);
            if (closeButton != null) {
                return new ActivityThreatDetectedBinding((LinearLayout) view, message, closeButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
