package app.di;

import hilt.Injectable;
import inject.DoubleCheck;
import inject.Provider2;
import managers.Injector;
import managers.ServiceInjector;

public final class ServiceComponent implements Injector, ServiceInjector, Injectable {

    public final ServiceComponent self = this;
    public final AppComponent app;
    /**
     * DoubleCheck creates the builder on the first get() and returns that same instance
     * afterwards.
     */
    public final Provider2 provider = DoubleCheck.provider(new FeatureProvider());

    public ServiceComponent(AppComponent app2) {
        this.app = app2;
    }
}
