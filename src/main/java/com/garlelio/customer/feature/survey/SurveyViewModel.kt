/*
 * Keeps a survey's answers per question id and tracks whether each question's answers are valid,
 * so the screen can enable its next step. Answer changes go into answersByQuestion, and the
 * matching entry in the answerValidity map is recomputed; nextEnabled combines that map with
 * currentQuestion. submitSurvey sends one question's answers, runs the caller's provider, and when
 * canSubmit is set runs the home use case and finishes the survey, passing any outcome to a
 * callback. Failures are turned into strings on errors, and reset clears the answers and position
 * but leaves answerValidity as is.
 */
package com.garlelio.customer.feature.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl
import com.garlelio.customer.domain.feature.campaign.model.Answer
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import errors.ErrorMapper

@HiltViewModel
class SurveyViewModel @Inject constructor(
    private val campaignRepository: CampaignRepositoryImpl,
    private val exceptionToStringMapper: ErrorMapper,
    private val useCase: HomeUseCase
) : ViewModel() {

    /**
     * Colours are hex strings, with defaults used until something assigns them.
     */
    @JvmField
    var backgroundColor: String = "#FFC909"
    @JvmField
    var textColor: String = "#000000"
    @JvmField
    val answerValidity = MutableStateFlow(emptyMap<String, Boolean>())
    @JvmField
    var answersByQuestion = LinkedHashMap<String, List<Answer>>()
    @JvmField
    var canSubmit = false
    @JvmField
    val submitting = MutableStateFlow(false)
    @JvmField
    val ready = MutableStateFlow(true)
    val errors = MutableSharedFlow<String>()
    /** The same errors, as the survey screen collects them. */
    val errorMessage get() = errors
    @JvmField
    val currentQuestion = MutableStateFlow<SurveyQuestion?>(null)
    /**
     * False while the map is empty, no question is set, or the current question has no entry.
     * Example: validity {q1: true} with current question q2 gives false.
     */
    val nextEnabled = answerValidity.combine(currentQuestion) { validity, question ->
        LogInstrumentation.d("currentAnswers", question.toString())
        return@combine if (validity.isEmpty() || question == null) false else
            validity[question.id] ?: false
    }
    @JvmField
    val stepNumber = MutableStateFlow(1)
    @JvmField
    val questionIndex = MutableStateFlow(0)


    /** The same state under the names the survey's pager steps read. */
    val isCompleted get() = canSubmit
    val progress get() = stepNumber
    val currentPosition get() = questionIndex

    /** Once the outcome is in, the answers are dropped: the view model outlives the survey screen. */
    fun clearOutcome() = reset()

    fun reset() {
        canSubmit = false
        answersByQuestion = LinkedHashMap()
        questionIndex.value = 0
        currentQuestion.value = null
        stepNumber.value = 1
    }

    /**
     * A freshly initialised question has an empty answer list and counts as invalid.
     */
    fun initQuestion(questionId: String) {
        answersByQuestion[questionId] = listOf()
        val validity = answerValidity.value.toMutableMap()

        validity[questionId] = false
        answerValidity.value = validity
    }

    /**
     * The question must already be in answersByQuestion (via initQuestion or setAnswers), or the
     * !! below throws.
     */
    fun refreshValidity(questionId: String) {

            val validity = answerValidity.value.toMutableMap()

        // Free-text "other" answers are cleared before validity is recomputed
        answersByQuestion[questionId] = answersByQuestion[questionId]!!.map { answer ->
            return@map if (answer.id=="other") answer.copy(answer = "") else answer
        }
        LogInstrumentation.d("afterClear",answersByQuestion[questionId].toString() )
        // Because "other" answers were just emptied, any list holding one becomes invalid.
        // Example: [yes, other:"note"] becomes [yes, other:""], so it is invalid; an empty list is
        // invalid too.
        val isValid = answersByQuestion[questionId]!!.isNotEmpty() && answersByQuestion[questionId]!!.all { answer ->

            answer.answer.isNotEmpty()
        }
            validity[questionId] = isValid
            answerValidity.value = validity



    }

    /** A single choice: the question's one answer. */
    fun setAnswer(questionId: String, answer: Answer) = setAnswers(questionId, listOf(answer))

    /** No answer left: the question is as new, unanswered and not valid. */
    fun clearAnswers(questionId: String) = initQuestion(questionId)

    fun setAnswers(questionId: String, list: List<Answer>) {
        LogInstrumentation.d("answerSet", list.toString())
        answersByQuestion[questionId] = list
        val validity = answerValidity.value.toMutableMap()
        // all() is true on an empty list, so setAnswers with no answers marks the question valid,
        // unlike refreshValidity.
        val isValid = list.all { answer ->
            answer.answer.isNotEmpty()
        }
        validity[questionId] = isValid
        answerValidity.value = validity
    }

    fun submitSurvey(
        questionId: String,
        campaignId: Int,
        provider: () -> Any?,
        outcomeCallback: (Any?) -> Any?
    ) {
        viewModelScope.launch {
            try {
                LogInstrumentation.d("beforeSubmit",answersByQuestion[questionId].toString() )
                // Awaited at once, so the answers are sent before provider() runs, and any failure
                // skips it.
                run {

                    // Each answer becomes one string, prefixed by its index when present. Example:
                    // index "2" and answer "Blue" give "2. Blue"; an empty index gives "Blue". A
                    // question with no stored answers throws here and lands in the catch.
                    val requestBody = answersByQuestion[questionId]!!.map { answer ->
                        if (answer.index.isNotEmpty()) {
                            answer.index + ". " + answer.answer
                        } else {
                            answer.answer
                        }
                    }

                    campaignRepository.dataSource.answerSurvey(campaignId, questionId, ArrayList(requestBody))
                }
                // Its result is ignored, and canSubmit is read only after it returns.
                provider()
                if (canSubmit) {
                    submitting.value = true
                    // Awaited at once, so the use case finishes before the survey is finished.
                    async { useCase.execute(Unit) }.await()
                    // If no outcome comes back, the callback is not called; submitting is
                    // cleared in finally.
                    campaignRepository.dataSource.finishSurvey(campaignId)?.let { outcome ->
                        submitting.value = false
                        outcomeCallback(outcome)
                    }
                }
            } catch (e: Exception) {

                LogInstrumentation.e("errSubmit", e.toString())
                // With the default MutableSharedFlow (no replay, no buffer), a message emitted
                // while nothing collects is dropped.
                errors.emit(exceptionToStringMapper.map(e))
                e.printStackTrace()
            } finally {
                // Runs on success, failure or cancellation, so both flags always end in their idle
                // state.
                ready.value = true
                submitting.value = false
            }
        }
    }

}
