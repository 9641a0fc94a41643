package app.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.MainActivity;

import base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MainActivity. It owns the component manager and keeps the saved-state holder between
 * onCreate and onDestroy.
 */
public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 0));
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
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            componentHolder = holder;
            // Extras already set on the holder are kept, not replaced.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // componentHolder is null if onCreate skipped the holder, so the null check is needed
        // here.
        SavedStateHandleHolder holder = componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's factory, which builds the view models this
        // activity's component knows and leaves the rest to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
