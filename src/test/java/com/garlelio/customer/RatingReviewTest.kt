package com.garlelio.customer

import androidx.navigation.fragment.NavHostFragment
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment
import me.pushy.sdk.util.PushyBroadcastManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A rating popup push (should_render_popup with a transaction) opens the rating sheet; submitting stores the review. */
@RunWith(RobolectricTestRunner::class)
class RatingReviewTest {
    private val server = AppHost.backend()

    @After
    fun stop() = server.close()

    @Test
    fun ratingPushOpensSheetAndSubmitStoresReview() {
        val userId = server.addUser("9420000002", "123456")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        val text = JSONObject().put("title", "Rate us").put("message", "How was Corner Shop?")
        val push = mapOf<String, Any>(
            "id" to "1", "type" to "TRANSACTION",
            "translated_notifications" to JSONObject().put("en", text).put("mm", text).toString(),
            "extra" to JSONObject().put("should_render_popup", "1").put("transaction_id", "T9").put("merchant_id", "M1")
                .put("merchant_name", "Corner Shop").put("transaction_type", "Redemption").toString(),
        )
        PushyBroadcastManager.publishNotification(RuntimeEnvironment.getApplication(), push, JSONObject(push).toString())

        val sheet = AppHost.waitFor {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.childFragmentManager.fragments.filterIsInstance<RatingReviewSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals("Redeemed Corner Shop", sheet.binding.titleText.text.toString())

        sheet.binding.ratingBar.rating = 4f
        sheet.binding.reviewInputLayout.editText!!.setText("Quick and friendly")
        sheet.binding.submitButton.performClick()
        val review = AppHost.waitFor { server.review(userId, "T9") }
        assertEquals(4L, (review["rating"] as Number).toLong())
        assertEquals("Quick and friendly", review["review"])
    }
}
