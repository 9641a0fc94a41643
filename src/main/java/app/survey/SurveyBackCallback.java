package app.survey;

public final class SurveyBackCallback extends androidx.activity.OnBackPressedCallback {
    // Intentionally empty: the back press is consumed while enabled.
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * Pass true so back presses are swallowed from the start.
     */
    public SurveyBackCallback(boolean enabled) {
        super(enabled);
    }
}
