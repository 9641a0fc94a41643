package app.di;

import android.os.Bundle;

import androidx.lifecycle.Y_2;

import com.garlelio.customer.MainActivity;

import app.inject.ActivityComponentManager;
import app.util.TaggedHolder;
import base.BaseActivity;
import component.GeneratedComponentManager;
import provider.Provider1;
import state.ActivityComponentHolder;
import viewmodel.ComponentEntryPoint;
import viewmodel.ViewModelFactory;

/**
 * Base for MainActivity. It owns the component manager and stores an injector in the component
 * holder between onCreate and onDestroy.
 */
public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManager {
    public ActivityComponentHolder componentHolder;
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public MainActivityBase() {
        h(new ActivityInjector((MainActivity) this, 0));
    }

    /**
     * Creates the component manager on the first call.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        // The field is volatile, so a thread that sees it non-null outside the lock also sees a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // When the application is not a GeneratedComponentManager, componentHolder stays null and
        // nothing is stored.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentHolder holder = getComponentManager().getComponentHolder();
            componentHolder = holder;
            // An injector already set on the holder is kept, not replaced.
            if (holder.injector == null) {
                holder.injector = g();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // componentHolder is null if onCreate skipped the holder, so the null check is needed
        // here.
        ActivityComponentHolder holder = componentHolder;
        if (holder != null) {
            holder.injector = null;
        }
    }

    @Override
    public final Y_2 f() {
        // The superclass factory is wrapped together with the holder's value and tag. The casts
        // throw if the holder carries other types.
        Y_2 factory = super.f();
        TaggedHolder holder = ((CacheHolder) (ComponentEntryPoint) com.bumptech.glide.c_2.i(ComponentEntryPoint.class, this)).getHolder();
        TaggedHolder tag = (TaggedHolder) holder.tag;
        Provider1 value = (Provider1) holder.value;
        return new ViewModelFactory(value, factory, tag);
    }
}
