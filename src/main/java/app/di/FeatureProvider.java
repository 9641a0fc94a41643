package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class FeatureProvider implements Provider {

    @Override
    public final Object get() {
        // Returns a new lifecycle per call; ServiceComponent wraps this in DoubleCheck.
        return new RetainedLifecycleImpl();
    }
}
