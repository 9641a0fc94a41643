/*
 * Wraps a fragment's context so that layout inflation goes through an inflater cloned into this
 * wrapper, while every other system service is delegated to the base context. Each constructor
 * registers a lifecycle callback built with this wrapper on the fragment's lifecycle.
 */
package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.observer.LifecycleCallback;

public final class LayoutInflaterContext extends ContextWrapper {
    @Override
    public final Object getSystemService(final String serviceName) {
        if (!"layout_inflater".equals(serviceName)) {
            return this.getBaseContext().getSystemService(serviceName);
        } else {
            // Clones the base inflater into this context once and reuses it
            if (this.cachedInflater == null) {
                // When constructed from a plain context, no inflater is supplied, so it is fetched
                // from the base context on first request.
                if (this.baseInflater == null) {
                    this.baseInflater = (LayoutInflater)this.getBaseContext().getSystemService("layout_inflater");
                }
                // Cloning binds the inflater to this wrapper, so views it inflates see this
                // context rather than the base one.
                this.cachedInflater = this.baseInflater.cloneInContext(this);
            }
            return this.cachedInflater;
        }
    }
    public LayoutInflaterContext(final LayoutInflater inflater, final Fragment fragment) {
        super(inflater.getContext());
        // Observer registered on the fragment's lifecycle
        LifecycleCallback observer = new LifecycleCallback(this, 3);
        this.baseInflater = inflater;
        fragment.getLifecycle().addObserver(observer);
    }
    public LayoutInflaterContext(final Context base, final Fragment fragment) {
        super(base);
        // Observer registered on the fragment's lifecycle
        LifecycleCallback observer = new LifecycleCallback(this, 3);
        this.baseInflater = null;
        fragment.getLifecycle().addObserver(observer);
    }

    public LayoutInflater baseInflater;
    public LayoutInflater cachedInflater;
}
