/*
 * Holds the application-wide object graph. The constructor wraps one ProviderFactory per id in
 * DoubleCheck, so each provider field builds its object on the first get() and returns that same
 * object afterwards. RepositoryComponent, ServiceComponent, ViewModelModule and ActivityInjector
 * hold this instance and read its fields directly. The named fields after provider23 are aliases
 * of numbered ones, not extra providers. Objects that need the PocketApp, such as the Analytics
 * from providePocketContext, are built from the module on each call rather than cached.
 */
package app.di;

import analytics.Analytics;
import com.google.common.collect.ImmutableSet;
import com.garlelio.customer.PocketApp;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;
import language.LanguageProvider;
import managers.AppInjector;
import push.PushNotificationReceiverInjector;

public final class AppComponent implements PushNotificationReceiverInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, AppInjector, GeneratedComponent {

    /**
     * Points back at this instance; ServiceComponent and ViewModelModule follow the same pattern.
     */
    public final AppComponent self = this;
    /**
     * Supplies the PocketApp, which providePocketContext and RepositoryComponent pass to
     * Preconditions.checkNotNullFromProvides before use.
     */
    public final PocketAppHolder module;
    /**
     * The numeric suffix does not match the factory id: provider2 uses id 2, but provider4 uses id
     * 1 and provider5 uses id 0. Check the constructor before tracing a field to its factory case.
     */
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider retrofitProvider;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider databaseProvider;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider retrofitProvider2;
    public final Provider provider23;
    // The names that SwitchingProvider, ProviderFactory and the Hilt_ classes read for the same
    // providers.
    public final Provider customerPresenceProvider;
    public final Provider localEventBusProvider;
    public final Provider ratingReviewUtilsProvider;
    public final Provider pushyNotificationHandlerProvider;
    public final Provider nexBiometricProvider;
    public final Provider taskSchedulerProvider;
    public final Provider errorMapperProvider;
    public final Provider networkStateMonitorProvider;
    public final Provider coinTirePresenceProvider;
    public final Provider firebaseAnalyticsProvider;
    public final Provider locationPresenceProvider;

    public AppComponent(PocketAppHolder module) {
        this.module = module;
        // Each ProviderFactory receives this before every field is assigned. The constructor never
        // calls get(), and DoubleCheck defers the factory call to the first get(), so the factory
        // sees a fully built component.
        this.provider2 = DoubleCheck.provider(new ProviderFactory(this, 2));
        this.provider3 = DoubleCheck.provider(new ProviderFactory(this, 3));
        this.provider4 = DoubleCheck.provider(new ProviderFactory(this, 1));
        this.provider5 = DoubleCheck.provider(new ProviderFactory(this, 0));
        this.provider6 = DoubleCheck.provider(new ProviderFactory(this, 4));
        this.provider7 = DoubleCheck.provider(new ProviderFactory(this, 6));
        this.provider8 = DoubleCheck.provider(new ProviderFactory(this, 5));
        this.provider9 = DoubleCheck.provider(new ProviderFactory(this, 7));
        this.provider10 = DoubleCheck.provider(new ProviderFactory(this, 8));
        this.provider11 = DoubleCheck.provider(new ProviderFactory(this, 11));
        this.provider12 = DoubleCheck.provider(new ProviderFactory(this, 12));
        this.provider13 = DoubleCheck.provider(new ProviderFactory(this, 13));
        this.provider14 = DoubleCheck.provider(new ProviderFactory(this, 10));
        this.retrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
        this.provider16 = DoubleCheck.provider(new ProviderFactory(this, 14));
        this.provider17 = DoubleCheck.provider(new ProviderFactory(this, 15));
        this.provider18 = DoubleCheck.provider(new ProviderFactory(this, 16));
        this.databaseProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
        this.provider20 = DoubleCheck.provider(new ProviderFactory(this, 18));
        this.provider21 = DoubleCheck.provider(new ProviderFactory(this, 20));
        this.retrofitProvider2 = DoubleCheck.provider(new ProviderFactory(this, 19));
        this.provider23 = DoubleCheck.provider(new ProviderFactory(this, 21));
        // Aliases copy the same DoubleCheck reference. For example, nexBiometricProvider and
        // provider8 both wrap factory id 5 and yield one shared instance.
        this.customerPresenceProvider = this.provider2;
        this.localEventBusProvider = this.provider3;
        this.ratingReviewUtilsProvider = this.provider4;
        this.pushyNotificationHandlerProvider = this.provider5;
        this.nexBiometricProvider = this.provider8;
        this.taskSchedulerProvider = this.provider10;
        this.errorMapperProvider = this.provider16;
        this.networkStateMonitorProvider = this.provider17;
        this.coinTirePresenceProvider = this.provider18;
        this.firebaseAnalyticsProvider = this.provider20;
        this.locationPresenceProvider = this.provider23;
    }

    /**
     * Not cached: each call checks the PocketApp, throwing NullPointerException if it is null, and
     * builds a new LanguageProvider and Analytics. Two calls therefore give two distinct objects.
     */
    public final Analytics providePocketContext() {
        PocketAppHolder appModule = this.module;
        PocketApp app = appModule.app;
        Preconditions.checkNotNullFromProvides(app);
        LanguageProvider languageProvider = new LanguageProvider(app);
        return new Analytics(languageProvider);
    }

    // PocketApp has no injected fields.
    @Override
    public final void injectPocketApp(PocketApp pocketApp) {
    }

    // No binding disables the fix, so the set is empty.
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, each bound to this component.
        return new ActivityRetainedCBuilder(this);
    }
}
