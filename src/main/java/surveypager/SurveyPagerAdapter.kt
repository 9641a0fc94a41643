package surveypager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion
import com.garlelio.customer.feature.survey.SurveyQuestionFragment

/** One page a question: a SurveyQuestionFragment with the question and its index (the keys it reads). */
class SurveyPagerAdapter(activity: FragmentActivity, private val questions: List<SurveyQuestion>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = questions.size

    override fun createFragment(position: Int): Fragment = SurveyQuestionFragment().apply {
        arguments = bundleOf("arg_question" to questions[position], "arg_index" to position)
    }
}
