package survey;

/**
 * SurveyFragment's injector. The fragment component (app.di.FeatureComponent) implements it, and
 * Hilt_SurveyFragment casts its component to it on attach. It declares no members: the injection, where
 * there is any, is done inline in Hilt_SurveyFragment.
 */
public interface SurveyComponent {
}
