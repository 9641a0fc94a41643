package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (FeatureComponent) for Hilt's FragmentComponentManager. The
 * fragment is taken as the builder contract asks; the component does not keep it.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {

    public final AppComponent app;
    public final ViewModelModule activity;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent app, ViewModelModule activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new FeatureComponent(this.app, this.activity);
    }
}
