package cyvirel.flow;

/**
 * VerifiedQrFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_VerifiedQrFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_VerifiedQrFragment.
 */
public interface VerifiedQrComponent {
}
