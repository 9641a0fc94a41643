package app.survey

import com.garlelio.customer.feature.survey.SurveyFragment

/**
 * After an answer is sent: the survey moves on to the next question (kind 16 of the merged
 * app.navigation.ProviderTask, moved out).
 */
class SurveyAdvanceTask(val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
                // Progress and position advance together by one, and only while the survey is not
                // completed.
                if (!(target as SurveyFragment).viewModel.isCompleted) {
                    val surveyViewModel = (target as SurveyFragment).viewModel
                    surveyViewModel.progress.value = surveyViewModel.progress.value.toInt() + 1
                    val surveyViewModels = (target as SurveyFragment).viewModel
                    val position = (target as SurveyFragment).viewModel.currentPosition.value.toInt() + 1
                    surveyViewModels.currentPosition.value = position
                }
                return Unit
    }
}
