package discoverdi;

/**
 * DiscoverFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_DiscoverFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_DiscoverFragment.
 */
public interface DiscoverFragmentComponent {
}
