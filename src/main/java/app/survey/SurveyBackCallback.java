package app.survey;

public final class SurveyBackCallback extends c.p_2 {
    // Intentionally empty: the back press is consumed while enabled.
    @Override
    public final void b() {
    }

    /**
     * Pass true so back presses are swallowed from the start.
     */
    public SurveyBackCallback(boolean enabled) {
        super(enabled);
    }
}
