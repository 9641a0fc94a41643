package welcome;

/**
 * WelcomeActivity's injector. The activity component (app.di.ViewModelModule) implements it;
 * ActivityInjector case 1 casts WelcomeActivity's component to it and does the injection inline.
 */
public interface WelcomeComponent {
}
