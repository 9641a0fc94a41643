package com.garlelio.customer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.garlelio.customer.feature.survey.AboutSurveyFragment
import com.garlelio.customer.feature.survey.SurveyFragment
import com.garlelio.customer.feature.survey.SurveyNonRewardFragment
import com.garlelio.customer.feature.survey.SurveyQuestionFragment
import com.garlelio.customer.feature.survey.SurveyRewardFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Survey (jobs 38-40): a survey link opens the survey's intro once the tries left are checked; the
 * questions are answered one by one, and the outcome follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurveyTest {

    /** A touch at (x, y) in dp from the view's top left, sent through its window, as a finger. */
    private fun touch(view: View, xDp: Float, yDp: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val density = view.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + xDp * density, at[1] + yDp * density, 0))
        }
        AppHost.run(300)
    }

    /** From the link to the survey's intro, then its start button, to the first question. */
    private fun openSurvey(server: stubs.backend.BackendStandIn, userId: Long, phone: String, surveyId: Int): Pair<MainActivity, SurveyFragment> {
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, phone, "123456"), "survey/$surveyId")
        val intro = AppHost.screen(main, AboutSurveyFragment::class.java)
        AppHost.waitFor { intro.binding.optionsList.takeIf { it.childCount > 0 } }
        AppHost.screenshot(main, "survey-intro")
        AppHost.tap(intro.binding.actionButton)
        return main to AppHost.screen(main, SurveyFragment::class.java)
    }

    @Test
    fun aSurveyLinkLeadsThroughTheQuestionsToTheReward() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000038", "123456")
            val surveyId = server.addSurvey("Tea survey", "Leaf Shop", 1, 0, "Free tea")
            server.addSurveyQuestion(surveyId, "How was your tea?", "single", true, "Good", "Bad")
            server.addSurveyQuestion(surveyId, "What should we add?", "multiple", false, "Cake", "Juice")
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000038", "123456"), "survey/$surveyId")

            val intro = AppHost.screen(main, AboutSurveyFragment::class.java)
            AppHost.waitFor { intro.binding.titleText.text.toString().takeIf { it == "Tea survey" } }
            assertEquals("Leaf Shop", intro.binding.merchantNameText.text.toString())
            val rewards = AppHost.waitFor { intro.binding.optionsList.takeIf { it.childCount > 0 } }
            assertEquals("Free tea", rewards.getChildAt(0).findViewById<TextView>(R.id.tv_option)!!.text.toString())
            AppHost.tap(intro.binding.actionButton)

            val survey = AppHost.screen(main, SurveyFragment::class.java)
            val next = main.findViewById<View>(R.id.btn_submit_survey)!!
            touch(AppHost.waitFor { main.findViewById<View>(R.id.compose_question)?.takeIf { it.height > 0 } }, 24f, 24f)
            AppHost.tap(next)
            AppHost.waitFor { survey.viewModel.questionIndex.value.takeIf { it == 1 } }
            AppHost.run(500)
            AppHost.screenshot(main, "survey-question-2")
            val second = main.supportFragmentManager.fragments.filterIsInstance<SurveyQuestionFragment>().first { it.question.id == "q2" }.requireView()
            touch(second.findViewById<View>(R.id.compose_question)!!, 24f, 24f)
            AppHost.tap(next)

            val reward = AppHost.screen(main, SurveyRewardFragment::class.java)
            assertEquals("You received Free tea", reward.binding.tvMessage.text.toString())
            AppHost.screenshot(main, "survey-reward")
            assertEquals(listOf("0. Good"), server.surveyAnswer(userId, surveyId, "q1"))
            assertEquals(listOf("0. Cake"), server.surveyAnswer(userId, surveyId, "q2"))
            assertEquals(listOf("Free tea"), server.voucherNames(userId))

            // back comes to the survey again: its two questions, paged once
            main.onBackPressedDispatcher.onBackPressed()
            val back = AppHost.screen(main, SurveyFragment::class.java)
            AppHost.run(500)
            assertEquals(2, SurveyFragment.getBinding(back).pager.adapter!!.itemCount)
            assertEquals(2, main.supportFragmentManager.fragments.filterIsInstance<SurveyQuestionFragment>().count { it.view?.parent != null })
            AppHost.screenshot(main, "survey-back")
        }
    }

    @Test
    fun aPointsSurveyEndsOnThePointsScreenWithThePointsGranted() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000041", "123456")
            val surveyId = server.addSurvey("Juice survey", "Fruit Bar", 1, 30, null)
            server.addSurveyQuestion(surveyId, "How was your juice?", "single", true, "Good", "Bad")
            val (main, _) = openSurvey(server, userId, "9420000041", surveyId)
            touch(AppHost.waitFor { main.findViewById<View>(R.id.compose_question)?.takeIf { it.height > 0 } }, 24f, 24f)
            AppHost.tap(main.findViewById(R.id.btn_submit_survey)!!)

            val points = AppHost.screen(main, SurveyNonRewardFragment::class.java).binding
            AppHost.screenshot(main, "survey-points")
            assertEquals(View.VISIBLE to View.GONE, points.avatarView.primary.visibility to points.ratingView.root.visibility)
            assertEquals("You earned 30 points", points.avatarView.tertiary.text.toString())
            assertEquals("Thank you for your feedback to Fruit Bar", points.avatarView.fourth.text.toString())
            assertEquals(30L, server.pointsBalance(userId))
        }
    }

    @Test
    fun aRequiredQuestionCannotBeLeftUnanswered() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000040", "123456")
            val surveyId = server.addSurvey("Coffee survey", "Bean House", 2, 50, null)
            server.addSurveyQuestion(surveyId, "How was your coffee?", "single", true, "Good", "Bad")
            server.addSurveyQuestion(surveyId, "Anything else?", "free_text", false)
            val (main, survey) = openSurvey(server, userId, "9420000040", surveyId)

            // Unanswered, the required question is refused: the error shows and the survey stays on it.
            AppHost.run(500)
            AppHost.tap(main.findViewById(R.id.btn_submit_survey)!!)
            val error = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals("OK", error.findViewById<TextView>(R.id.btn_dismiss)!!.text.toString())
            AppHost.screenshot(error.window!!, "survey-error")
            AppHost.tap(error.findViewById(R.id.btn_dismiss)!!)
            assertEquals(0, survey.viewModel.questionIndex.value)
            assertEquals(null, server.surveyAnswer(userId, surveyId, "q1"))
            assertEquals(false, survey.viewModel.answerValidity.value["q1"])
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
            assertEquals(1, server.triesAsked(userId, surveyId))
            main.onBackPressedDispatcher.onBackPressed()
            AppHost.run(500)
            assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
        }
    }

    @Test
    fun aFailedCampaignLoadShowsItsErrorAndLeavesTheSurvey() {
        AppHost.backend().use { server ->
            val userId = server.addUser("9420000042", "123456")
            val surveyId = server.addSurvey("Tea survey", "Leaf Shop", 1, 0, "Free tea")
            server.failRoute("api/v2/customer/campaigns/$surveyId/rewards")
            val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000042", "123456"), "survey/$surveyId")

            AppHost.screen(main, AboutSurveyFragment::class.java)
            val error = AppHost.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_dismiss) != null } }
            AppHost.screenshot(error.window!!, "survey-load-error")
            AppHost.tap(error.findViewById(R.id.btn_dismiss)!!)
            AppHost.run(500)
            assertEquals(R.id.nav_main_home, main.navController.currentDestination?.id)
        }
    }
}
