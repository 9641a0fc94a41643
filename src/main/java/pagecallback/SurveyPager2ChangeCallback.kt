package pagecallback

import androidx.viewpager2.widget.ViewPager2
import com.garlelio.customer.feature.survey.SurveyFragment

/**
 * The survey pager's page changes: the page's question becomes the current one (whose answer the
 * next tap sends), and on the last page the next tap submits the survey.
 */
class SurveyPager2ChangeCallback(private val fragment: SurveyFragment, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val questions = fragment.navArgs.campaignDetail.questions
        fragment.viewModel.currentQuestion.value = questions[position]
        // Set once the current step is done: a page reached by sending the previous answer must not
        // let that same send finish the survey.
        fragment.requireView().post { fragment.viewModel.canSubmit = position == questions.size - 1 }
    }
}
