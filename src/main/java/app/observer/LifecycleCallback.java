package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.inject.LayoutInflaterContext;

/**
 * Fragment lifecycle observer of a LayoutInflaterContext (kind 3): when the fragment is destroyed
 * it drops the wrapper's inflaters, so views that outlive the fragment do not keep them.
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final LayoutInflaterContext context;
    public final int kind;

    public LifecycleCallback(LayoutInflaterContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.context.baseInflater = null;
            this.context.cachedInflater = null;
        }
    }
}
