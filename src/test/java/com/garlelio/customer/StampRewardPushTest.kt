package com.garlelio.customer

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.core.RewardRedeemSentStatus
import com.garlelio.customer.feature.campaign.sheet.StampRewardRedeemSheetFragment
import com.garlelio.customer.feature.general.GeneralViewModel
import me.pushy.sdk.util.PushyBroadcastManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stamp-reward push (voucher_id) while the main screen is up opens the redeem sheet; confirm records READY. */
@RunWith(RobolectricTestRunner::class)
class StampRewardPushTest {
    private val server = AppHost.backend()

    @After
    fun stop() = server.close()

    @Test
    fun voucherPushOpensStampRewardSheet() {
        val userId = server.addUser("9420000002", "123456")
        val main = AppHost.startLoggedIn(AppHost.login(server, userId, "9420000002", "123456"))
        val text = JSONObject().put("title", "Reward").put("message", "Your stamp reward is ready")
        val push = mapOf<String, Any>(
            "id" to "1", "type" to "STAMP",
            "translated_notifications" to JSONObject().put("en", text).put("mm", text).toString(),
            "extra" to JSONObject().put("voucher_id", "V7").put("merchant_name", "Corner Shop").toString(),
        )
        PushyBroadcastManager.publishNotification(RuntimeEnvironment.getApplication(), push, JSONObject(push).toString())

        val sheet = AppHost.waitFor {
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.childFragmentManager.fragments.filterIsInstance<StampRewardRedeemSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals(R.id.stampRewardRedeemSheetFragment, main.navController.currentDestination?.id)
        assertEquals("Corner Shop", sheet.binding.merchantName.text.toString())

        val viewModel = ViewModelProvider(sheet)[GeneralViewModel::class.java]
        sheet.binding.confirmButton.performClick()
        assertEquals(RewardRedeemSentStatus.READY, viewModel.rewardRedeemSentStatus.value)
    }
}
