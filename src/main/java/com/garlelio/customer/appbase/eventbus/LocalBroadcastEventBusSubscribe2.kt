/*
 * Routes each app event from the local broadcast bus to an action on the main activity: an alert,
 * a jump to the maintenance screen, a logout, or a navigation chosen by the type of the event's
 * data. The class keeps no state of its own. It reads the current activity from the holder on each
 * call, so handle needs a live MainActivity there.
 */
package com.garlelio.customer.appbase.eventbus

import android.net.Uri
import android.widget.Toast

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.MainActivity
import com.garlelio.customer.R
import com.garlelio.customer.activity.UnderMaintenanceActivity
import com.garlelio.customer.domain.feature.cyvirel.model.PointEarned
import com.garlelio.customer.domain.feature.general.model.GameTryCampaign
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.domain.feature.general.model.StampRewardRedeem
import com.garlelio.customer.domain.feature.general.model.TransactionComplete

import app.ui2.AlertDialogConfig
import dialog.GameTryDialogAction
import event.AppEvent
import event.LogoutEvent
import event.NavigateEvent
import event.ShowAlertEvent
import event.UnderMaintenanceEvent
import holder.ActivityHolder
import intent.IntentSetup
import launcher.ActivityLauncher
import main.MainDialogAction
import logging.AppLog
import main.RatingReviewDirections
import main.StampRewardRedeemDirections
import main.TransactionCompleteDirections

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

internal class LocalBroadcastEventBusSubscribe2(private val holder: ActivityHolder) {
    suspend fun handle(event: AppEvent) {
        // Throws CancellationException when the calling coroutine is already cancelled, so a
        // cancelled collector drops the event before it touches the activity.
        coroutineContext.ensureActive()
        // The cast throws if the held activity is not a MainActivity, so this handler only works
        // while that activity is current.
        val activity = holder.activity as MainActivity

        when (event) {
            is ShowAlertEvent -> {
                AppLog.log()
                // The permission alert is skipped on the service pack and about screens. With no
                // current destination the id is null and matches neither, so the alert shows.
                if (activity.navController.currentDestination?.id != R.id.servicePackFragment && activity.navController.currentDestination?.id != R.id.aboutFragment) {
                    c_2.y(
                        activity, AlertDialogConfig(
                            msg = activity.getString(R.string.dialogue_permission),
                            btnText = activity.getString(R.string.screen_all_ok),
                            successDialog = false
                        ), MainDialogAction(activity, 10)
                    )
                }
            }

            is UnderMaintenanceEvent -> {
                AppLog.log()
                ActivityLauncher.launch(activity, UnderMaintenanceActivity::class.java, IntentSetup(10))
                // Finishing after the launch takes the main activity off the back stack, so going
                // back from the maintenance screen does not return to it.
                activity.finish()
            }

            is LogoutEvent -> {
                AppLog.log()
                // The bus's stored event is cleared first. Then the session is logged out, the
                // login screen is opened and the biometric link is removed, in that order.
                activity.localBroadcastEventBus.events.value = null
                MainActivity.logOut(activity, false)
                activity.navController.navigate(R.id.loginFragment)
                activity.nexBiometric.unLink()
            }

            is NavigateEvent -> {
                val dataForNavigate = event.data
                AppLog.log()
                LogInstrumentation.d(
                    "dataForNavigate", dataForNavigate.toString()
                )

                // Data of any other type matches no branch, and the event is only logged.
                when (dataForNavigate) {
                    is RatingReviewRequest -> {
                        val navController = activity.navController
                        val navRequest = RatingReviewDirections(dataForNavigate)
                        d_2.q(navController, navRequest)
                    }

                    is GameTryCampaign -> {
                        AppLog.log()
                        // The flag is set before the dialog is shown, so while it stays true a
                        // later game-try event shows nothing. This handler never clears it.
                        if (!c_2.d) {
                            c_2.d = true
                            c_2.u(
                                activity, GameTryDialogAction(activity, dataForNavigate, activity, 2)
                            )
                        }
                    }

                    is PointEarned -> {
                        AppLog.log()

                        val pointsEarned = dataForNavigate.icon
                        val pureString = dataForNavigate.points

                        // The match on the icon text is case-sensitive. A null icon becomes empty
                        // and counts as not paid with coins, so an icon of null with points of 50
                        // gives the golden point toast.
                        val paidWithCoins = dataForNavigate.icon.orEmpty().contains(
                            "paid_with_coins_icon", false
                        )

                        if (paidWithCoins) {
                            // Null points are formatted as an empty string rather than as the text
                            // null.
                            val message = activity.getString(R.string.coin_paid, pureString ?: "")
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            val url = "http://pocket/pay"
                            // After the coin toast the app navigates by URI rather than by
                            // destination id.
                            activity.navController.navigate(Uri.parse(url))
                        } else {
                            val message = activity.getString(R.string.golden_point_pointsEarned_messages, pureString ?: "")
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                        }
                    }

                    is TransactionComplete -> {
                        val navController = activity.navController
                        val navRequest = TransactionCompleteDirections(dataForNavigate)
                        d_2.q(navController, navRequest)
                    }

                    is StampRewardRedeem -> {
                        LogInstrumentation.d("stampReward", "")
                        val voucherId = dataForNavigate.voucherId
                        // A null or empty voucherId leads to no navigation for the reward.
                        if (!voucherId.isNullOrEmpty()) {
                            val navController = activity.navController
                            d_2.q(navController, StampRewardRedeemDirections(dataForNavigate))
                        }

                    }
                }

            }

        }
    }
}

/**
 * The alert settings by name: no title, and cancelable (mask 20 leaves both at their defaults).
 */
private fun AlertDialogConfig(msg: String, btnText: String, successDialog: Boolean) =
    app.ui2.AlertDialogConfig(msg, btnText, successDialog, false, 20)
