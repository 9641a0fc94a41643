/*
 * Activity-retained component that keeps one lifecycle object for as long as it lives. It also
 * hands out activity component builders bound to itself and the AppComponent. Each
 * activityComponentBuilder call returns a new ActivityCBuilder, while the lifecycle is the one
 * instance held in lifecycleProvider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ServiceComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final ServiceComponent self = this;
    /**
     * Passed to every activity component builder.
     */
    public final AppComponent app;
    /**
     * DoubleCheck creates the lifecycle on the first get() and returns that same instance
     * afterwards.
     */
    public final Provider lifecycleProvider = DoubleCheck.provider(new FeatureProvider());

    public ServiceComponent(AppComponent app2) {
        this.app = app2;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call; activities share this component's retained lifecycle through it.
        return new ActivityCBuilder(this.app, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The object from FeatureProvider is a RetainedLifecycleImpl, cast here to the
        // ActivityRetainedLifecycle interface.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
