package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's view-model factory for a fragment, as the gift screens' Hilt fragment bases call it. */
public final class FragmentFactoryHelper {
    private FragmentFactoryHelper() {
    }

    /** The Hilt view-model factory over the fragment's own default factory. */
    public static ViewModelProvider.Factory withHiltFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
