package app.survey

import android.view.View
import app.binding.ProfileBinding
import com.garlelio.customer.feature.survey.AboutSurveyFragment

/** Scrolls the about-survey screen down to the opened terms (kind 13 of the merged app.tasks.TaskDispatcher, moved out). */
class AboutSurveyScrollTask(private val payload: AboutSurveyFragment) : Runnable {
    override fun run() {
        (payload.binding as ProfileBinding).scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
