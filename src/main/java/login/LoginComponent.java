package login;

/**
 * LoginFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_LoginFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_LoginFragment.
 */
public interface LoginComponent {
}
