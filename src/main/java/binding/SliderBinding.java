package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for one onboarding slide (fragment_intro_slider): its image, title and description.
 */
public final class SliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    public SliderBinding(@NonNull final LinearLayout rootLayout, @NonNull final TextView description,
                         @NonNull final ImageView image, @NonNull final TextView title) {
        this.rootLayout = rootLayout;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_intro_slider, null, false));
    }

    @NonNull
    public static SliderBinding bind(@NonNull View view) {
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new SliderBinding((LinearLayout) view, description, image, title);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
