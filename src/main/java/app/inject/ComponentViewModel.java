package app.inject;

import androidx.lifecycle.W_2;

import app.di.ServiceComponent;
import app.lifecycle.RetainedLifecycle;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 *  ViewModel that keeps the retained component and clears its lifecycle
 */
public final class ComponentViewModel extends W_2 {
    /**
     * The lifecycle reached on clearing is resolved through this component.
     */
    public final ServiceComponent component;
    public final ActivityComponentHolder listener;

    public ComponentViewModel(final ServiceComponent component, final ActivityComponentHolder listener) {
        this.component = component;
        this.listener = listener;
    }

    /**
     * The lifecycle is resolved through LifecycleEntryPoint on every call instead of being held,
     * so dispatchCleared reaches the instance the component provides.
     */
    @Override
    public final void d() {
        // Looks up the lifecycle through the component's entry point and dispatches the clear
        ((RetainedLifecycle) ((ServiceComponent) (LifecycleEntryPoint) com.bumptech.glide.c_2.i(LifecycleEntryPoint.class, this.component)).lifecycleProvider.get()).dispatchCleared();
    }
}
