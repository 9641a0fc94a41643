package app.survey;

import app.binding.SurveyBinding;

import com.garlelio.customer.feature.survey.SurveyFragment;

import zb.h_2;

/**
 * Pushes survey view-model values into the survey screen's views, and action picks the stream.
 */
public final class SurveyStateCollector implements Tc.d_2 {
    public final int action;
    public final SurveyFragment fragment;

    public SurveyStateCollector(SurveyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: button enabled, 1: step counter, 2: current question page, otherwise: button enabled and styled.
    @Override
    public final Object f(Object obj, qb.c_2 continuation) {
        mb.g_2 unit = mb.g_2.a;
        SurveyFragment surveyFragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    SurveyFragment.getBinding(surveyFragment).nextButton.setEnabled(booleanValue);
                    return unit;
                }
            case 1:
                {
                    int intValue = ((Number) obj).intValue();
                    SurveyBinding binding = SurveyFragment.getBinding(surveyFragment);
                    Integer step = new Integer(intValue);
                    // The total is the number of questions in the navigation arguments. Step 2 of
                    // 5 questions formats the string with (2, 5).
                    int size = surveyFragment.getNavArgs().campaignDetail.questions.size();
                    String text = surveyFragment.y(new Object[]{step, new Integer(size)}, 2132017386);
                    binding.stepText.setText(text);
                    return unit;
                }
            case 2:
                {
                    int intValue = ((Number) obj).intValue();
                    SurveyFragment.getBinding(surveyFragment).questionPager.b(intValue, true);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    SurveyFragment.getBinding(surveyFragment).nextButton.setEnabled(booleanValue);
                    // When enabled, the button takes the view model's colours. When disabled, it
                    // only changes to half opacity, and its colours stay as they were.
                    if (booleanValue) {
                        SurveyFragment.applyButtonColors(surveyFragment, surveyFragment.getViewModel().backgroundColor, surveyFragment.getViewModel().textColor);
                    } else {
                        w2.a_2 binding = surveyFragment.binding;
                        h_2.c(binding);
                        ((SurveyBinding) binding).nextButton.setAlpha(0.5f);
                    }
                    return unit;
                }
        }
    }
}
