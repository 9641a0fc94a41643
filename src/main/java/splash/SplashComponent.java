package splash;

/**
 * AdsSplashScreenActivity's injector. The activity component (app.di.ViewModelModule) implements
 * it; ActivityInjector's default case casts the activity's component to it and does the injection
 * inline.
 */
public interface SplashComponent {
}
