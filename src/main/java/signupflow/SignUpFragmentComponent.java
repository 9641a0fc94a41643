package signupflow;

/**
 * SignUpFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_SignUpFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_SignUpFragment.
 */
public interface SignUpFragmentComponent {
}
