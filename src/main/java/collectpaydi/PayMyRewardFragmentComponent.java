package collectpaydi;

/**
 * PayMyRewardFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_PayMyRewardFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_PayMyRewardFragment.
 */
public interface PayMyRewardFragmentComponent {
}
