package app.di;

/**
 * MainActivity's injector. The activity component (ViewModelModule) implements it; ActivityInjector
 * case 0 casts MainActivity's component to it and does the injection inline.
 */
public interface OtpVerifyDirections {
}
