package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for the onboarding screen (fragment_on_boarding): the container that shows the slide
 * pager and the button under it.
 */
public final class SlidePagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public SlidePagerBinding(@NonNull final LinearLayout rootLayout, @NonNull final Button button,
                             @NonNull final FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SlidePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_on_boarding, null, false));
    }

    @NonNull
    public static SlidePagerBinding bind(@NonNull View view) {
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                return new SlidePagerBinding((LinearLayout) view, button, fragmentContainer);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
