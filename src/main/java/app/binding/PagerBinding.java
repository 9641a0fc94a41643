package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for the onboarding slide pager (fragment_intro_slider_pager): the pager and the row its
 * page indicators are added to.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout indicators;
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull final LinearLayout rootLayout, @NonNull final LinearLayout indicators,
                        @NonNull final ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.indicators = indicators;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_intro_slider_pager, null, false));
    }

    @NonNull
    public static PagerBinding bind(@NonNull View view) {
        int id = R.id.indicators;
        LinearLayout indicators = ViewBindings.findChildViewById(view, id);
        if (indicators != null) {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager != null) {
                return new PagerBinding((LinearLayout) view, indicators, pager);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
