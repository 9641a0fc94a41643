/*
 * Packs twenty numbered background tasks into one Runnable: the code given to the constructor
 * picks the branch that run takes, and any code outside 0 to 19 falls to the last branch. Many
 * branches first ask f4.a_2.b about a class or object, skip their work when it returns true, and
 * pass any Throwable they catch to f4.a_2.a with that same class or object. The branches read and
 * write static fields of other classes, so their effect depends on what those fields hold when the
 * task runs.
 */
package app.dispatch

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.internal.FeatureManager.Feature
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.newrelic.agent.android.TaskQueue
import com.newrelic.agent.android.instrumentation.InstrumentationDelegate
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.payload.PayloadController
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

class SdkTaskRunnable(val _taskCode: Int) : Runnable {

    constructor(error: Throwable) : this(0)

    override fun run() {
        when(_taskCode)
        {
            // Tasks 0, 2, 9 and 16 to 19 make a single call with no check or catch, so a Throwable
            // from them propagates out of run.
            0 -> v4.a_2.e()
            1 -> AlarmManagerSchedulerBroadcastReceiver.a
            2 -> J3.a_2.a()
            // Task 3 clears J3.d_2.c first, then calls J3.d_2.d with FlushReason.TIMER unless
            // q6.a_2.n() returns FlushBehavior.EXPLICIT_ONLY; under EXPLICIT_ONLY the field is
            // still cleared.
            3 -> if (!f4.a_2.b(J3.d_2::class.java)) {
                try {
                    J3.d_2.c = null
                    if (q6.a_2.n() != FlushBehavior.EXPLICIT_ONLY) {
                        J3.d_2.d(FlushReason.TIMER)
                    }
                } catch (e: Throwable) {
                    f4.a_2.a(e, J3.d_2::class.java)
                }
            }
            4 -> if (!f4.a_2.b(J3.d_2::class.java)) {
                try {
                    // The current J3.d_2.a is passed to F before it is replaced by a fresh
                    // J3.b_2(0), so F sees the old value.
                    kotlin.collections.a_2.F(J3.d_2.a)
                    J3.d_2.a = J3.b_2(0)
                } catch (e: Throwable) {
                    f4.a_2.a(e, J3.d_2::class.java)
                }
            }
            // Task 5 gathers the r field of every pair into a HashSet, so each distinct value
            // reaches a4.u_2.k once even when several pairs share it; if the pairs could not be
            // read the set stays empty and nothing is called.
            5 -> {
                val appIds = HashSet<String>()
                var pairs: Set<AccessTokenAppIdPair>? = null
                if (!f4.a_2.b(J3.d_2::class.java)) {
                    try {
                        pairs = J3.d_2.a.e()
                    } catch (e: Throwable) {
                        f4.a_2.a(e, J3.d_2::class.java)
                    }
                }
                for (pair in pairs.orEmpty()) {
                    appIds.add(pair.r)
                }
                for (appId in appIds) {
                    a4.u_2.k(appId, true)
                }
            }
            6 -> if (!f4.a_2.b(K3.a_2::class.java)) {
                try {
                    val cachedSettings = a4.h_2.b(I3.j_2.a())
                    // Rules are reloaded when there are no cached settings or their e flag is
                    // false; K3.a_2.b is then set to true even if the reload failed or was
                    // skipped, but stays untouched when cached settings have e set.
                    if (cachedSettings == null || !cachedSettings.e) {
                        val loader = K3.a_2.a
                        if (!f4.a_2.b(loader)) {
                            try {
                                val appSettings = a4.u_2.k(I3.j_2.b(), false)
                                if (appSettings != null) {
                                    val rulesJson = appSettings.j
                                    if (rulesJson != null) {
                                        try {
                                            // The old rules are cleared before the new JSON is
                                            // parsed, so a JSONException can leave K3.c_2.a()
                                            // empty instead of holding the previous rules.
                                            K3.c_2.a().clear()
                                            J3.c_2.e(JSONObject(rulesJson))
                                        } catch (e: JSONException) {
                                            // malformed settings are ignored
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                f4.a_2.a(e, loader)
                            }
                        }
                        K3.a_2.b = true
                    }
                } catch (e: Throwable) {
                    f4.a_2.a(e, K3.a_2::class.java)
                }
            }
            7 -> {
                val context = I3.j_2.a()
                var purchases: ArrayList<String>? = S3.o_2.f(S3.d_2.g, context)
                // without purchases the purchase history is queried instead
                if (purchases!!.isEmpty()) {
                    // Resetting to null here means that when the check skips the query or it
                    // throws, S3.d_2.a receives null rather than the empty list.
                    purchases = null
                    val billingService = S3.d_2.g
                    if (!f4.a_2.b(S3.o_2::class.java)) {
                        try {
                            val noHistory = ArrayList<String>()
                            purchases = if (billingService != null) {
                                val helper = S3.o_2.a
                                val serviceClass = helper.b(context, "com.android.vending.billing.IInAppBillingService")
                                // History is read only when the billing service object exists and
                                // the service class is found with a getPurchaseHistory method; in
                                // every other case an empty list is passed on.
                                if (serviceClass != null && helper.c(serviceClass, "getPurchaseHistory") != null) {
                                    helper.a(helper.d(billingService, context))
                                } else {
                                    noHistory
                                }
                            } else {
                                noHistory
                            }
                        } catch (e: Throwable) {
                            f4.a_2.a(e, S3.o_2::class.java)
                        }
                    }
                }
                S3.d_2.a(context, purchases, false)
            }
            8 -> {
                val context = I3.j_2.a()
                // Task 8 sends the current purchases with false and then the subs results with
                // true as two separate calls; subscriptions stays null if the check skips the
                // query or it throws.
                S3.d_2.a(context, S3.o_2.f(S3.d_2.g, context), false)
                val billingService = S3.d_2.g
                var subscriptions: ArrayList<String>? = null
                if (!f4.a_2.b(S3.o_2::class.java)) {
                    try {
                        val helper = S3.o_2.a
                        subscriptions = helper.a(helper.e(context, billingService, "subs"))
                    } catch (e: Throwable) {
                        f4.a_2.a(e, S3.o_2::class.java)
                    }
                }
                S3.d_2.a(context, subscriptions, true)
            }
            9 -> S3.q_2.d()
            // Task 10 acts only while U3.c_2.g is null, so a session already held is never
            // replaced by the stored one.
            10 -> if (U3.c_2.g == null) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(I3.j_2.a())
                val sessionStartTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                val sessionEndTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                val sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                var session: U3.j_2? = null
                // A session is rebuilt only when both stored times are non-zero and an id is
                // stored; for example a start time of 0 leaves g null whatever the end time is.
                if (sessionStartTime != 0L && sessionEndTime != 0L && sessionId != null) {
                    val restored = U3.j_2(sessionStartTime, sessionEndTime)
                    restored.a = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(I3.j_2.a())
                    var sourceInfo: M4.a_2? = null
                    // Source information is attached only when the calling package key exists;
                    // otherwise f is set to null.
                    if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        val callingPackage = sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                        val openedByApplink = sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                        sourceInfo = M4.a_2(2, callingPackage, openedByApplink)
                    }
                    restored.f = sourceInfo
                    restored.d = System.currentTimeMillis()
                    restored.e = UUID.fromString(sessionId)
                    session = restored
                }
                U3.c_2.g = session
            }
            11 -> if (!f4.a_2.b(V3.d_2::class.java)) {
                try {
                    try {
                        val prefs = I3.j_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val stored = prefs.getString("models", null)
                        // A missing or empty models string starts from an empty JSONObject, which
                        // fails the length check below and forces a new request.
                        var models = if (stored != null && stored.length != 0) JSONObject(stored) else JSONObject()
                        val requestTime = prefs.getLong("model_request_timestamp", 0L)
                        val requestEnabled = a4.p_2.b(Feature.ModelRequest)
                        val manager = V3.d_2.a
                        var cacheValid = false
                        // The cache counts only when model requests are enabled, models were
                        // stored, the check on manager passes and a request time exists. A request
                        // made 2 days earlier is 172800000 ms old, under 259200000, so the stored
                        // models are used; one made 4 days earlier is 345600000 ms old and
                        // triggers a new request.
                        if (requestEnabled && models.length() != 0 && !f4.a_2.b(manager) && requestTime != 0L) {
                            try {
                                // stored models are reused for three days
                                cacheValid = System.currentTimeMillis() - requestTime < 259200000L
                            } catch (e: Throwable) {
                                f4.a_2.a(e, manager)
                            }
                        }
                        if (!cacheValid) {
                            // If the new request yields null, run returns at once: nothing is
                            // saved and manager.a and manager.b are not called.
                            models = manager.c() ?: return
                            prefs.edit()
                                .putString("models", JSONObjectInstrumentation.toString(models))
                                .putLong("model_request_timestamp", System.currentTimeMillis())
                                .apply()
                        }
                        manager.a(models)
                        manager.b()
                    } catch (e: Exception) {
                        // failures while loading models are ignored
                    }
                } catch (e: Throwable) {
                    f4.a_2.a(e, V3.d_2::class.java)
                }
            }
            12 -> if (!f4.a_2.b(V3.d_2::class.java)) {
                try {
                    Y3.d_2.a()
                } catch (e: Throwable) {
                    f4.a_2.a(e, V3.d_2::class.java)
                }
            }
            13 -> if (!f4.a_2.b(V3.d_2::class.java)) {
                try {
                    if (!f4.a_2.b(T3.c_2::class.java)) {
                        try {
                            // T3.c_2.b is set to true before the lookup, so it stays true even
                            // when the a4.r_2.b call throws.
                            T3.c_2.b = true
                            T3.c_2.c = a4.r_2.b("FBSDKFeatureIntegritySample", I3.j_2.b(), false)
                        } catch (e: Throwable) {
                            f4.a_2.a(e, T3.c_2::class.java)
                        }
                    }
                } catch (e: Throwable) {
                    f4.a_2.a(e, V3.d_2::class.java)
                }
            }
            14 -> if (!f4.a_2.b(Y3.d_2::class.java)) {
                try {
                    val started = Y3.d_2.b
                    // The flag lets Y3.d_2.a.b() run only on the first task 14 that finds it
                    // false; later runs do nothing while it stays true.
                    if (!started.get()) {
                        started.set(true)
                        Y3.d_2.a.b()
                    }
                } catch (e: Throwable) {
                    f4.a_2.a(e, Y3.d_2::class.java)
                }
            }
            15 -> {
                val running = a4.z_2.c
                if (!f4.a_2.b(a4.z_2::class.java)) {
                    try {
                        try {
                            // The finally block clears running even when a listener throws, in
                            // which case the remaining listeners are skipped.
                            for (listener in a4.z_2.b) {
                                listener.a(true)
                            }
                        } finally {
                            running.set(false)
                        }
                    } catch (e: Throwable) {
                        f4.a_2.a(e, a4.z_2::class.java)
                    }
                }
            }
            16 -> TaskQueue.a()
            17 -> InstrumentationDelegate.a()
            18 -> PayloadController.a()
            19 -> PayloadController.b()
            else -> if (!f4.a_2.b(d4.a_2::class.java)) {
                try {
                    val systemService = I3.j_2.a().getSystemService("activity")
                    d4.a_2.a(systemService as ActivityManager)
                } catch (e: Exception) {
                    // the activity service may be unavailable
                } catch (e: Throwable) {
                    f4.a_2.a(e, d4.a_2::class.java)
                }
            }
        }
    }
}
