package app.inject;

import androidx.lifecycle.ViewModel;

import app.di.ServiceComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 *  ViewModel that keeps the retained component and clears its lifecycle
 */
public final class ComponentViewModel extends ViewModel {
    /**
     * The lifecycle reached on clearing is resolved through this component.
     */
    public final ServiceComponent component;
    public final SavedStateHandleHolder listener;

    public ComponentViewModel(final ServiceComponent component, final SavedStateHandleHolder listener) {
        this.component = component;
        this.listener = listener;
    }

    /**
     * The lifecycle is resolved through the lifecycle entry point on every call instead of being
     * held, so dispatchOnCleared reaches the instance the component provides.
     */
    @Override
    public final void onCleared() {
        // Looks up the lifecycle through the component's entry point and dispatches the clear
        ((RetainedLifecycleImpl) ((ServiceComponent) EntryPoints.get(this.component, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class)).lifecycleProvider.get()).dispatchOnCleared();
    }
}
