package mapper

import com.garlelio.customer.domain.feature.campaign.model.Answer

/** A tapped choice as the survey stores it: the same answer (id, text, position). */
object AnswerMapper {
    @JvmStatic
    fun toUiModel(answer: Answer): Answer = answer
}
