/*
 * Lazily builds and caches one dependency component per host, choosing by kind: kind 0, set by the
 * application-holder constructor, yields an AppComponent, while kind 1, set by the fragment
 * constructor, yields a FeatureComponent built from the hosting activity's entry point. Both paths
 * use double-checked locking on the per-instance lock object, and the volatile component field
 * makes the published instance visible to other threads, so generatedComponent returns the same
 * instance on every call after the first.
 */
package app.inject;

import app.support.Preconditions;
import app.support.ScannerHost;
import app.support.HostActivity;

import app.di.PocketAppHolder;
import app.di.AppComponent;
import app.di.FeatureComponent;
import app.di.ViewModelModule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.components.Component;
import app.components.ComponentSource;

public final class ComponentManager implements ComponentSource {
    /**
     * Holds whichever component type matches kind; it is volatile so the unsynchronized first null
     * check sees a fully written value.
     */
    public volatile Component component;
    public final int kind;
    public final Object lock;
    public final Object host;

    @Override
    public final Object generatedComponent() {
        // Any kind other than 0 takes the fragment path, not only kind 1.
        switch (this.kind) {
            case 0:
                return this.createActivityComponent();
            default:
                final FeatureComponent component = (FeatureComponent)this.component;
                if (component == null) {
                    final Object lock = this.lock;
                    // Start a block of synchronized code that protects against concurrent access to shared resources
                    synchronized (lock) {
                        // Rechecked inside the lock because another thread may have created the
                        // component between the outer check and acquiring the lock; without it two
                        // components could be built.
                        if ((FeatureComponent)this.component == null) {
                            this.component = this.createFragmentComponent();
                        }
                    }
                }
                return (FeatureComponent)this.component;
        }
    }

    public static final Context findActivity(final Context context) {
        // Unwraps context wrappers until an Activity or an unwrapped context is reached
        Context getIsSubType = context;
        // Returns the input itself when it is already an Activity or is not a ContextWrapper; a
        // null input skips the loop and comes back as null.
        while (getIsSubType instanceof ContextWrapper && !(getIsSubType instanceof Activity)) {
            getIsSubType = ((ContextWrapper)getIsSubType).getBaseContext();
        }
        return getIsSubType;
    }

    public ComponentManager(final PocketAppHolder host) {
        this.kind = 0;
        this.lock = new Object();
        this.host = host;
    }

    // region Retrieves the activity component associated with the host, creating it if necessary, ensuring thread-safe lazy initialization.
    private final Object createActivityComponent() {
        if ((AppComponent)this.component == null) {
            final Object lock = this.lock;
            // Start a block of synchronized code that protects against concurrent access to shared resources
            synchronized (lock) {
                if ((AppComponent)this.component == null) {
                    final Object host = this.host;
                    // Builds a fresh holder around the host's app rather than handing the host
                    // object itself to the component.
                    final Object obj = new PocketAppHolder(((PocketAppHolder)host).app);
                    this.component = new AppComponent((PocketAppHolder)obj);
                }
            }
        }
        return (AppComponent)this.component;
    }
    // endregion

    public FeatureComponent createFragmentComponent() {
        androidx.fragment.app.b_2 fragment = (androidx.fragment.app.b_2) host;
        ScannerHost fragmentHost = fragment.M;
        // Reads the fragment's host and its activity null-safely; a detached fragment has no
        // activity and fails here before any component work.
        if ((fragmentHost == null ? null : fragmentHost.activity) == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        } else {
            // The activity itself must be a ComponentSource, otherwise checkState fails with a
            // message naming the activity's class.
            Preconditions.checkState((fragmentHost == null ? null : fragmentHost.activity) instanceof ComponentSource, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", (fragmentHost == null ? null : fragmentHost.activity).getClass());
            ScannerHost currentHost = fragment.M;
            HostActivity activity = currentHost != null ? currentHost.activity : null;
            // Fetches the entry point from the activity and casts it to ViewModelModule, whose app
            // and self values feed the new FeatureComponent.
            final ViewModelModule viewModelModule = (ViewModelModule) (FragmentEntryPoint) com.bumptech.glide.c_2.i(FragmentEntryPoint.class, activity);
            final ViewModelModule self = viewModelModule.self;
            return new FeatureComponent(viewModelModule.app, self);
        }
    }

    public ComponentManager(final androidx.fragment.app.b_2 host) {
        this.kind = 1;
        this.lock = new Object();
        this.host = host;
    }
}
