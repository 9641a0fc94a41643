package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding of the notification detail screen (fragment_notification_detail): back button, image,
 * date, title, message and the button that opens the notification's link.
 */
public final class NotificationDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final FrameLayout aspectRatioImage;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final Button btnView;

    public NotificationDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton button,
            @NonNull FrameLayout aspectRatioImage, @NonNull ImageView ivImage, @NonNull TextView tvDate,
            @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull Button btnView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.aspectRatioImage = aspectRatioImage;
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnView = btnView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_notification_detail, null, false);
        int[] ids = {R.id.button, R.id.aspectRatioImage, R.id.ivImage, R.id.tvDate, R.id.tvTitle, R.id.tvMessage, R.id.btnView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new NotificationDetailBinding((LinearLayout) view, (ImageButton) views[0], (FrameLayout) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (Button) views[6]);
    }
}
