package app.di;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelModule) for Hilt's ActivityComponentManager. The
 * activity is taken as the builder contract asks; the component does not keep it.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {

    public final AppComponent app;
    public final ServiceComponent activityRetained;
    public Activity activity;

    public ActivityCBuilder(AppComponent app, ServiceComponent activityRetained) {
        this.app = app;
        this.activityRetained = activityRetained;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new ViewModelModule(this.app, this.activityRetained);
    }
}
