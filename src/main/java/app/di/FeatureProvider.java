package app.di;

import inject.Provider2;
import viewmodels.ComponentBuilder;

public final class FeatureProvider implements Provider2 {

    @Override
    public final Object get() {
        // Returns a new builder per call; ServiceComponent wraps this in DoubleCheck.
        return new ComponentBuilder();
    }
}
