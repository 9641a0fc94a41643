package app.di;

import analytics.Analytics;
import checks.NullChecks;
import com.garlelio.customer.PocketApp;
import components.ServiceBuilderEntryPoint;
import entrypoints.SingletonEntryPoint;
import hilt.Injectable;
import inject.DoubleCheck;
import inject.Provider2;
import language.LanguageProvider;
import managers.AppInjector;

/**
 * Holds the app-wide bindings. Every provider is wrapped in DoubleCheck, so each binding is built
 * once, on first get(), and shared by every component that reads it.
 */
public final class AppComponent implements AppScope, SingletonEntryPoint, ServiceBuilderEntryPoint, AppInjector, Injectable {

    public final AppComponent self = this;
    public final BaseReport module;
    public final Provider2 provider2;
    public final Provider2 provider3;
    public final Provider2 provider4;
    public final Provider2 provider5;
    public final Provider2 provider6;
    public final Provider2 provider7;
    public final Provider2 provider8;
    public final Provider2 provider9;
    public final Provider2 provider10;
    public final Provider2 provider11;
    public final Provider2 provider12;
    public final Provider2 provider13;
    public final Provider2 provider14;
    public final Provider2 retrofitProvider;
    public final Provider2 provider16;
    public final Provider2 provider17;
    public final Provider2 provider18;
    public final Provider2 databaseProvider;
    public final Provider2 provider20;
    public final Provider2 provider21;
    public final Provider2 retrofitProvider2;
    public final Provider2 provider23;

    public AppComponent(BaseReport module) {
        this.module = module;
        // Factory ids do not follow field order: provider4 uses 1, provider5 uses 0, provider14
        // uses 10 and retrofitProvider uses 9. The id decides what is built, so keep each field
        // paired with its id. Each factory receives this before later fields are assigned, so
        // get() is never called inside this constructor.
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
    }

    /**
     * Not memoized: every call builds a new LanguageProvider and Analytics. Calling it twice, as
     * createCampaignRepository does, yields two separate instances.
     */
    public final Analytics providePocketContext() {
        BaseReport appModule = this.module;
        PocketApp app = appModule.app;
        NullChecks.requireNonNull(app);
        LanguageProvider languageProvider = new LanguageProvider(app);
        return new Analytics(languageProvider);
    }
}
