package dispatch;

/**
 * GiftRewardConfirmFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_GiftRewardConfirmFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_GiftRewardConfirmFragment.
 */
public interface RewardConfirmComponent {
}
