package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ServiceComponent) for Hilt's
 * ActivityRetainedComponentManager. The holder is taken as the builder contract asks; the
 * component does not keep it.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

    public final AppComponent app;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponent app) {
        this.app = app;
    }

    @Override
    public final ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ServiceComponent(this.app);
    }
}
