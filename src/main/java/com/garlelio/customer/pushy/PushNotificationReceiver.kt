/*
 * Turns an incoming push broadcast into app events and, in most cases, a system notification.
 * onReceive first injects the PushyNotificationHandler, then parses the intent extras into a
 * NotificationPayload, leaving it null on any parse failure. It then builds a notification whose
 * tap opens MainActivity with the deep link and payload attached. The handler supplies the
 * preferences, context, notification manager, channel info and event bus, and its shouldEmitEvents
 * check gates most bus posts. The extra data then selects one branch: transaction popup, game
 * campaign, voucher redeem, points or reward, or a plain notification.
 */
package com.garlelio.customer.pushy

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.MainActivity
import com.garlelio.customer.domain.feature.cyvirel.model.PointEarned
import com.garlelio.customer.domain.feature.general.model.GameTryCampaign
import com.garlelio.customer.domain.feature.general.model.StampRewardRedeem
import com.garlelio.customer.domain.feature.general.model.TransactionComplete
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification

import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager

import app.di.AppComponent

import java.util.Objects

import javax.inject.Inject

import logging.Logger

import org.json.JSONObject

import push.NotificationRequestCodes
import push.PushNotificationReceiverInjector
import push.PushyNotificationHandler

class PushNotificationReceiver : BroadcastReceiver() {

    /**
     * Filled by inject below from the application component; because it is lateinit, reading it
     * before inject has run throws.
     */
    @Inject
    lateinit var pushyNotificationHandler: PushyNotificationHandler

    /**
     * Volatile so the unlocked first check in inject sees a true that another thread wrote under
     * the lock.
     */
    @Volatile
    var isInjected = false
    val lock = Any()

    // Field injection from the Hilt application component, done once.
    fun inject(context: Context, intent: Intent?) {
        // Checked both outside and inside the lock: the outer check skips locking once injection
        // is done, and the inner one stops a thread that waited on the lock from injecting a
        // second time.
        if (!isInjected) {
            synchronized(lock) {
                if (!isInjected) {
                    val application = Contexts.getApplication(context.applicationContext)
                    // The receiver reaches the dependency graph only through a Hilt
                    // generated-component application; anything else ends the broadcast with an
                    // exception.
                    if (application !is GeneratedComponentManager<*>) {
                        throw IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. " +
                                    "Found: ${application.javaClass}"
                        )
                    } else {
                        // Both this cast and the AppComponent cast below throw ClassCastException
                        // if the component does not implement those types.
                        val component = application.generatedComponent() as PushNotificationReceiverInjector

                        pushyNotificationHandler =
                            (component as AppComponent).pushyNotificationHandlerProvider.get() as PushyNotificationHandler
                        isInjected = true
                    }
                }
            }
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent?
    ) {
        inject(
            context = context,
            intent = intent
        )

        Objects.toString(intent?.extras)
        Logger.debug()
        // A null intent still triggers injection but produces no notification.
        if (intent == null) return
        val handler = pushyNotificationHandler

        // Build the payload from the push extras; any parse failure leaves it null.
        var payload: NotificationPayload?
        try {
            // Any language other than "en" selects the "mm" translation below.
            val language = handler.preferences.getLanguage()
            val translatedNotifications = intent.extras?.getString("translated_notifications", null)
            val extra = intent.extras?.getString("extra", null)
            // An absent or empty string leaves the JSON null instead of throwing, but malformed
            // JSON throws and lands in the catch.
            val translatedJson = if (!translatedNotifications.isNullOrEmpty()) JSONObject(translatedNotifications) else null
            val extraJson = if (!extra.isNullOrEmpty()) JSONObject(extra) else null
            LogInstrumentation.d("rawExtraInHandler", extraJson.toString())
            val id = intent.getStringExtra("id") ?: ""
            val title = if (language == "en") {
                // getJSONObject throws when the language key is missing, which drops the whole
                // payload; optString gives "" for a missing title, so this local is never null.
                translatedJson?.getJSONObject("en")?.optString("title") ?: ""
            } else {
                translatedJson?.getJSONObject("mm")?.optString("title") ?: ""
            }
            val message = if (language == "en") {
                translatedJson?.getJSONObject("en")?.optString("message") ?: ""
            } else {
                translatedJson?.getJSONObject("mm")?.optString("message") ?: ""
            }
            val icon = intent.getStringExtra("icon") ?: ""
            val deeplink = intent.getStringExtra("deeplink") ?: ""
            val type = intent.getStringExtra("type") ?: ""
            // With no extra JSON every field is null, and with it optString turns a missing key
            // into "", so most checks below treat null and "" alike.
            val extraData = CustomerNotification.ExtraData(
                extraJson?.optString("should_render_popup"),
                extraJson?.optString("merchant_id"),
                extraJson?.optString("merchant_name"),
                extraJson?.optString("merchant_logo"),
                extraJson?.optString("merchant_branch_id"),
                extraJson?.optString("transaction_id"),
                extraJson?.optString("transaction_type"),
                extraJson?.optString("points"),
                extraJson?.optString("reward_name"),
                extraJson?.optString("type"),
                extraJson?.optString("campaign_id"),
                extraJson?.optString("end_date"),
                extraJson?.optString("reward_image"),
                extraJson?.optString("voucher_id"),
                extraJson?.optString("campaign_name"),
                extraJson?.optString("game_type"),
                extraJson?.optString("next_page"),
                extraJson?.optString("reward_id")
            )
            val notification = CustomerNotification(
                id, title, message, icon, deeplink, "", 0, "", type, null,
                null, null, null, "", extraData, false
            )
            payload = NotificationPayload(notification)
        } catch (e: Exception) {
            Logger.error()
            payload = null
        }

        val appContext = handler.context
        // The app label and a string resource are used only when the payload could not be built,
        // since parsing passes non-null title and message strings.
        val contentTitle = payload?.notification?.title
            ?: appContext.packageManager.getApplicationLabel(appContext.applicationInfo).toString()
        val contentText = payload?.notification?.message ?: appContext.getString(2132017713)
        // BigTextStyle lets a long message expand beyond one line in the shade.
        val builder = NotificationCompat.Builder(appContext, "1000")
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(appContext, 2131099735))
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle())
            .setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setSmallIcon(IconCompat.createWithResource(appContext, 2131231338))
        val contentIntent = Intent(appContext, MainActivity::class.java)
        // With a null payload both extras are null, so MainActivity receives neither a deep link
        // nor notification data.
        contentIntent.putExtra("deeplink_uri", payload?.notification?.deepLink)
        contentIntent.putExtra("notification_data", payload)
        contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // A fresh request code from the shared counter keeps each notification's PendingIntent
        // distinct, so tapping an older notification still delivers its own extras; FLAG_IMMUTABLE
        // is required from Android 12 on.
        builder.setContentIntent(
            PendingIntent.getActivity(
                appContext,
                NotificationRequestCodes.counter.incrementAndGet(),
                contentIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Notification channels exist from Android 8.0 on.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelInfo = handler.channelInfo
            // Creating a channel whose ID already exists keeps the user's settings for it instead
            // of adding a second channel, so this can run on every push.
            handler.notificationManager.createNotificationChannel(
                NotificationChannel(channelInfo.first, channelInfo.second, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        Objects.toString(payload?.notification)
        Logger.debug()

        val eventBus = handler.eventBus
        // Coin icons post PointEarned here, before any branch below; those same icons are later
        // excluded from TransactionComplete and from the fallback notification.
        if (payload != null && payload.notification.icon == "paid_with_coins_icon") {
            Logger.debug()
            if (PushyNotificationHandler.shouldEmitEvents()) {
                val notification = payload.notification
                eventBus.post(PointEarned(notification.message, notification.icon, notification.extraData?.points))
            }
        } else if (payload != null && payload.notification.icon == "coins_received_icon") {
            Logger.debug()
            if (PushyNotificationHandler.shouldEmitEvents()) {
                val notification = payload.notification
                eventBus.post(PointEarned(notification.message, notification.icon, notification.extraData?.points))
            }
        }

        val extraData = payload?.notification?.extraData
        // Popup notifications for a transaction are shown in-app only.
        if (extraData != null && extraData.shouldRenderPopup == "1") {
            if (!extraData.transactionId.isNullOrEmpty()) {
                if (PushyNotificationHandler.shouldEmitEvents()) {
                    eventBus.showPopup(payload!!.notification)
                }
                return
            }
        }
        // Campaign tries always show the notification in this branch; only the GameTryCampaign
        // event depends on shouldEmitEvents.
        if (extraData != null && extraData.type == "Campaign_try_issued") {
            Logger.debug()
            if (PushyNotificationHandler.shouldEmitEvents()) {
                val notification = payload!!.notification
                val data = notification.extraData
                eventBus.post(
                    GameTryCampaign(
                        data.type ?: "",
                        data.campaignId ?: "",
                        data.campaignName ?: "",
                        data.gameType ?: ""
                    )
                )
                notification.toString()
                Logger.debug()
            }
            handler.showNotification(builder)
        } else if (!extraData?.voucherId.isNullOrEmpty()) {
            val notification = payload?.notification
            if (notification != null) {
                val data = notification.extraData
                LogInstrumentation.d("redeemBroadcast", data.toString())
                eventBus.post(
                    StampRewardRedeem(
                        data.rewardImage,
                        data.rewardName,
                        data.voucherId,
                        data.merchantName,
                        data.merchantLogo,
                        data.campaignId,
                        data.rewardId
                    )
                )
            }
            handler.showNotification(builder)
        } else {
            // When neither points nor a reward name is present, including when the payload is
            // null, only the notification is shown.
            if (extraData?.points.isNullOrEmpty() && extraData?.rewardName.isNullOrEmpty()) {
                handler.showNotification(builder)
                return
            }
            val notification = payload?.notification
            if (notification != null) {
                val icon = notification.icon
                // Coin icons already produced PointEarned above, so they skip TransactionComplete
                // here.
                if (icon != "coins_received_icon" && icon != "paid_with_coins_icon") {
                    val data = notification.extraData
                    eventBus.post(
                        TransactionComplete(
                            data.points ?: "",
                            data.rewardName ?: "",
                            data.merchantLogo ?: "",
                            data.merchantName ?: "",
                            icon ?: "",
                            data.nextPage ?: ""
                        )
                    )
                }
            }
            val icon = payload?.notification?.icon
            // Example: icon "coins_received_icon" with points "50" and no popup, campaign or
            // voucher posts PointEarned, skips TransactionComplete and shows no system
            // notification; "redeemed_reward_icon" with a reward name posts TransactionComplete
            // but also shows none.
            if (icon != "paid_with_coins_icon" && icon != "coins_received_icon" && icon != "redeemed_reward_icon") {
                handler.showNotification(builder)
            }
        }
    }
}
