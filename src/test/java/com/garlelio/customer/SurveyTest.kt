package com.garlelio.customer

import android.widget.TextView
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
