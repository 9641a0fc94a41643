package checkpindi;

/**
 * CheckPinFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_CheckPinFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_CheckPinFragment.
 */
public interface CheckPinFragmentComponent {
}
