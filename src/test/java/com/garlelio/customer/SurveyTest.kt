package com.garlelio.customer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.garlelio.customer.feature.survey.SurveyFragment
import com.garlelio.customer.feature.survey.AboutSurveyFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Survey (jobs 38-40): a survey link opens the survey's intro once the tries left are checked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurveyTest {
    @Test
    fun aSurveyLinkOpensTheIntroWithTheSurveyAndItsReward() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000038", "123456")
            val surveyId = server.addSurvey("Coffee survey", "Bean House", 2, 50, null)
            server.addSurveyQuestion(surveyId, "How was your coffee?", "single", true, "Good", "Bad")
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000038", "123456"), "survey/$surveyId")

            val intro = AppHost.screen(main, AboutSurveyFragment::class.java)
            AppHost.waitFor { intro.binding.titleText.text.toString().takeIf { it == "Coffee survey" } }
            assertEquals("Bean House", intro.binding.merchantNameText.text.toString())
            val rewards = AppHost.waitFor { intro.binding.optionsList.takeIf { it.childCount > 0 } }
            assertEquals("50 points", rewards.getChildAt(0).findViewById<TextView>(R.id.tv_option)!!.text.toString())
            AppHost.screenshot(main, "survey-intro")
            assertEquals(1, server.triesAsked(userId, surveyId))
        }
    }

    /** A touch at (x, y) in dp from the view's top left, sent through its window, as a user's finger. */
    private fun touch(view: View, xDp: Float, yDp: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val density = view.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + xDp * density, at[1] + yDp * density, 0))
        }
        AppHost.run(300)
    }

    @Test
    fun aRequiredQuestionCannotBeLeftUnansweredAndTheAnswersGoOneByOne() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000040", "123456")
            val surveyId = server.addSurvey("Coffee survey", "Bean House", 2, 50, null)
            server.addSurveyQuestion(surveyId, "How was your coffee?", "single", true, "Good", "Bad")
            server.addSurveyQuestion(surveyId, "What should we add?", "multiple", false, "Cake", "Tea", "Juice")
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000040", "123456"), "survey/$surveyId")
            val intro = AppHost.screen(main, AboutSurveyFragment::class.java)
            AppHost.waitFor { intro.binding.titleText.text.toString().takeIf { it == "Coffee survey" } }
            AppHost.tap(intro.binding.actionButton)

            val survey = AppHost.screen(main, SurveyFragment::class.java)
            val next = main.findViewById<View>(R.id.btn_submit_survey)!!
            AppHost.run(500)
            AppHost.screenshot(main, "survey-question-1")
            // Unanswered, the required question is refused: the error shows and the survey stays on it.
            AppHost.tap(next)
            AppHost.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.dismiss()
            assertEquals(0, survey.viewModel.questionIndex.value)
            assertEquals(null, server.surveyAnswer(userId, surveyId, "q1"))

            val question = AppHost.waitFor { main.findViewById<View>(R.id.compose_question)?.takeIf { it.height > 0 } }
            touch(question, 24f, 24f)
            AppHost.waitFor { survey.viewModel.answerValidity.value["q1"]?.takeIf { it } }
            AppHost.tap(next)
            AppHost.waitFor { survey.viewModel.questionIndex.value.takeIf { it == 1 } }
            assertEquals(listOf("0. Good"), server.surveyAnswer(userId, surveyId, "q1"))
            AppHost.screenshot(main, "survey-question-2")
        }
    }

    @Test
    fun withNoTriesLeftTheNoTriesPageOpensInstead() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000039", "123456")
            val surveyId = server.addSurvey("Tea survey", "Leaf Shop", 1, 0, "Free tea")
            server.useCampaignTry(userId, surveyId)
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000039", "123456"), "survey/$surveyId")

            val page = AppHost.screen(main, PopularWebViewFragment::class.java)
            val url = AppHost.waitFor { shadowOf(page.webView).lastLoadedUrl }
            assertEquals("https://web.example/campaigns/$surveyId/no-tries", url.substringBefore('?'))
            main.onBackPressedDispatcher.onBackPressed()
            AppHost.run(500)
            assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
        }
    }
}
