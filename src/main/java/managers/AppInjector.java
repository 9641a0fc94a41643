package managers;

import com.garlelio.customer.PocketApp;

/**
 * PocketApp's injector, implemented by the singleton component (app.di.AppComponent).
 * Hilt_PocketApp calls it once, from onCreate, before PocketApp's own onCreate runs.
 */
public interface AppInjector {
    void injectPocketApp(PocketApp pocketApp);
}
