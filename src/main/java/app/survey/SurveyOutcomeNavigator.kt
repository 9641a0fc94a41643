package app.survey

import androidx.core.os.bundleOf
import com.google.android.gms.internal.measurement.Q1_2
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.campaign.model.RewardType
import com.garlelio.customer.domain.feature.campaign.model.SurveyOutcome
import com.garlelio.customer.feature.survey.SurveyFragment
import text.TextFormatter

/**
 * The survey's outcome, once finished: a reward opens the reward screen, points or nothing the
 * no-reward screen (kind 12 of the merged app.dispatch.LambdaDispatcher, moved out).
 */
class SurveyOutcomeNavigator(val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
                p1 as SurveyOutcome?
                if (p1 != null) {
                    val fragment = target as SurveyFragment
                    fragment.viewModel.clearOutcome()
                    // REWARD leads to the success screen, and every other type leads to the
                    // no-reward screen (the nav graph's merchantCategoryListFragment) with merchantName.
                    if (p1.rewardType == RewardType.REWARD) {
                        Q1_2.l(fragment)
                            .navigate(
                                R.id.action_survey_to_survey_success_reward,
                                bundleOf(
                                    "outcome" to p1.copy(title = fragment.navArgs.campaign.rewardContent.title ?: "")
                                ),
                                null
                            )
                    } else {
                        // POINT takes the reward title, while other non-REWARD types take the
                        // no-reward title. A missing title becomes "".
                        val title = if (p1.rewardType == RewardType.POINT)
                            fragment.navArgs.campaign.rewardContent.title ?: ""
                        else
                            fragment.navArgs.campaign.noRewardContent.title ?: ""
                        // Only NOTHING carries a description. btnText always comes from
                        // noRewardContent, even for POINT.
                        val content = if (p1.rewardType == RewardType.NOTHING) {
                            val desc = fragment.navArgs.campaign.noRewardContent.description
                            if (desc != null) TextFormatter.format(desc) else null
                        } else
                            null
                        val outcome = p1.copy(
                            title = title,
                            desc = content,
                            btnText = fragment.navArgs.campaign.noRewardContent.buttonText
                        )
                        val bundle = bundleOf("outcome" to outcome)
                        val arg_merchant_name =
                            fragment.navArgs.campaign.merchant.name
                        bundle.putString("merchantName", arg_merchant_name)
                        Q1_2.l(fragment).navigate(
                            R.id.action_survey_to_merchant_category_list_fragment,
                            bundle,
                            null
                        )
                    }
                }
        return Unit
    }
}
