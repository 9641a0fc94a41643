package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view-model component (RepositoryComponent) per view model, for HiltViewModelFactory.
 * The component keeps the saved-state handle; the lifecycle is taken as the builder contract asks
 * and not kept.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {

    public final AppComponent app;
    public final ServiceComponent activityRetained;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent app, ServiceComponent activityRetained) {
        this.app = app;
        this.activityRetained = activityRetained;
    }

    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new RepositoryComponent(this.app, this.activityRetained, this.savedStateHandle);
    }
}
