package analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.customer.model2.CustomerPresence
import com.facebook.appevents.AppEventsLogger
import com.garlelio.customer.feature.general.GeneralViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import logging.Logger
import org.json.JSONObject

/**
 * Sends an event to Firebase and Mixpanel, and with [isOrder] also to the Facebook events SDK.
 * Each copy of [dataMap] gets "env" = "prod" and, for a known customer, "customer_id". The
 * tracker holder's slots are the application, FirebaseAnalytics, Mixpanel and CustomerPresence.
 */
fun GeneralViewModel.trackEvent(eventName: String, dataMap: Map<String, String> = emptyMap(), isOrder: Boolean = false) {
    val application = tracking.s as Context
    val firebaseAnalytics = tracking.t as FirebaseAnalytics
    val mixpanel = tracking.u as MixpanelAPI
    val customerPresence = tracking.v as CustomerPresence

    val firebaseMap = dataMap.toMutableMap()
    firebaseMap["env"] = "prod"
    val customerId = customerPresence.customer?.identifier
    if (!customerId.isNullOrEmpty()) {
        firebaseMap["customer_id"] = customerId
    }
    // The entries go out as user properties; the event itself carries an empty Bundle.
    for ((key, value) in firebaseMap) {
        firebaseAnalytics.setUserProperty(key, value)
    }
    firebaseAnalytics.logEvent(eventName, Bundle())
    firebaseAnalytics.logEvent("screen_view", Bundle())
    Logger.d()

    if (isOrder) {
        val facebookMap = dataMap.toMutableMap()
        facebookMap["env"] = "prod"
        if (!customerPresence.customer?.identifier.isNullOrEmpty()) {
            customerPresence.customer?.let { customer ->
                AppEventsLogger.setUserData(
                    customer.email, null, customer.fullName, customer.phone, customer.birthday,
                    customer.gender, customer.address, customer.address, null, null
                )
                facebookMap["customer_id"] = customer.identifier
            }
        }
        AppEventsLogger.newLogger(application)
            .logEvent(eventName, bundleOf(*facebookMap.map { it.key to it.value }.toTypedArray()))
        Logger.d()
    }

    val mixpanelMap = dataMap.toMutableMap()
    mixpanelMap["env"] = "prod"
    if (!customerPresence.customer?.identifier.isNullOrEmpty()) {
        customerPresence.customer?.let { customer ->
            mixpanel.identify(customer.identifier)
            mixpanel.people.set("\$email", customer.email)
            mixpanel.people.set("\$name", customer.fullName)
            mixpanel.people.set("\$last_name", customer.fullName)
            mixpanel.people.set("\$phone", customer.phone)
            mixpanel.people.set("dateOfBirth", customer.birthday)
            mixpanel.people.set("gender", customer.gender)
            mixpanel.people.set("city", customer.address)
            mixpanel.people.set("state", customer.address)
            mixpanelMap["customer_id"] = customer.identifier
        }
    }
    val properties = JSONObject()
    for ((key, value) in mixpanelMap) {
        properties.put(key, value)
    }
    mixpanel.track(eventName, properties)
    Logger.d()
}

/** [trackEvent] under the web views' name. */
fun GeneralViewModel.sendAnalyticsEvent(eventName: String, dataMap: Map<String, String> = emptyMap()) =
    trackEvent(eventName, dataMap)

/** [trackEvent] for the log-out event; with [isLogout] it also goes to the Facebook events SDK. */
fun GeneralViewModel.setupFirebaseSession(eventName: String, isLogout: Boolean = false) =
    trackEvent(eventName, isOrder = isLogout)

/**
 * Call form of [GeneralViewModel.trackEvent] that the screens use; [isOnce] is the flag that also
 * sends the event to the Facebook events SDK. A null value is sent as "".
 */
@JvmName("trackEventFor")
fun trackEvent(viewModel: GeneralViewModel, key: String, params: Map<String, String?> = emptyMap(), isOnce: Boolean = false) {
    viewModel.trackEvent(key, params.mapValues { it.value.orEmpty() }, isOnce)
}
