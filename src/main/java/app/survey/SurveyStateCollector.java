/*
 * Applies values from collected flows to the held survey fragment's views, and the action number
 * decides how each value is read. Booleans enable the next button, and one branch also restyles
 * it. Integers either update the step text against the question count or move the question pager.
 */
package app.survey;

import app.binding.SurveyBinding;

import com.garlelio.customer.feature.survey.SurveyFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.viewbinding.ViewBinding;

public final class SurveyStateCollector implements FlowCollector {
    public final int action;
    public final SurveyFragment fragment;

    public SurveyStateCollector(SurveyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: button enabled, 1: step counter, 2: current question page, otherwise: button enabled and styled.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch returns this Unit, so emit never suspends.
        Unit unit = Unit.INSTANCE;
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
                    // The total is the question count of the nav-args campaign detail. For
                    // example, step 2 with 5 questions formats the string resource with 2 and 5.
                    int size = surveyFragment.getNavArgs().campaignDetail.questions.size();
                    String text = surveyFragment.getString(2132017386, step, new Integer(size));
                    binding.stepText.setText(text);
                    return unit;
                }
            case 2:
                {
                    int intValue = ((Number) obj).intValue();
                    // true requests a smooth scroll to the page instead of an instant jump.
                    SurveyFragment.getBinding(surveyFragment).questionPager.setCurrentItem(intValue, true);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    SurveyFragment.getBinding(surveyFragment).nextButton.setEnabled(booleanValue);
                    // When enabled, the button gets the view model's background and text colours.
                    // When disabled, only its alpha is set to 0.5 and its colours are left as they
                    // were.
                    if (booleanValue) {
                        SurveyFragment.applyButtonColors(surveyFragment, surveyFragment.getViewModel().backgroundColor, surveyFragment.getViewModel().textColor);
                    } else {
                        ViewBinding binding = surveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(binding);
                        ((SurveyBinding) binding).nextButton.setAlpha(0.5f);
                    }
                    return unit;
                }
        }
    }
}
