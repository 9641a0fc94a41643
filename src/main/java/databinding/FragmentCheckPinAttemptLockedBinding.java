package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding of the PIN-attempts-locked screen (fragment_check_pin_attempt_locked): close icon, title,
 * message, the WhatsApp card and the button.
 */
public final class FragmentCheckPinAttemptLockedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final Button button;

    public FragmentCheckPinAttemptLockedBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeIcon,
            @NonNull TextView titleText, @NonNull TextView messageText, @NonNull CardView cardOne, @NonNull Button button) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cardOne = cardOne;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCheckPinAttemptLockedBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_check_pin_attempt_locked, null, false);
        int[] ids = {R.id.close_icon, R.id.title_text, R.id.message_text, R.id.card_one, R.id.button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentCheckPinAttemptLockedBinding((LinearLayout) view, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (CardView) views[3], (Button) views[4]);
    }
}
