package app.threat;

import logging.Logger;
import timber.log.Timber;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.IntentFilter;

import app.security.DetectionReceiver;
import app.security.RuleSet;

import app.callback.ActivityComponentHolder;

import com.garlelio.customer.PocketApp;

import kotlin.Pair;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import strings.StringDecoder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;



import kotlin.jvm.internal.Intrinsics;

/**
 *  The RaspGuard class is a security mechanism to detect and react to potential threats or violations in the runtime environment
 */
public final class RaspGuard {
    // Instance of the PocketApp used to access the application's context
    public final PocketApp app;
    public final Lazy listenerLazy;
    public final MutableStateFlow<ThreatState> eventFlow;
    public final StateFlow<ThreatState> events;
    public ActivityComponentHolder threatListener;

    /**
     * Keyed by environment name; only "prod" is read when building the RuleSet.
     */
    public static final Object appIds;
    public static final String[] certHashes;
    public static final boolean enabled;
    public static final String[] installerPackages;

    static {
        appIds = MapsKt.mapOf(
                new Pair("dev", "com.example.store.dev"),
                new Pair("uat", "com.example.store.uat"),
                new Pair("preprod", "com.example.store.preprod"),
                new Pair("prod", "com.example.store"));
        // Passed unchanged into the RuleSet together with installerPackages and enabled.
        certHashes = new String[]{"sMubIdX2aJwmTDdLmkVneFOZnugSW4RIbQ5rw1PypwU=", "jFHufSu6JPrxQKoavMSyHKIo/6AaDrAThPLP9OE+ygY=", "68/bOcWHoWu704ViHYMuHqtGQcwOL8FzQpfiBfeJmDk="};
        installerPackages = new String[]{"com.sec.android.app.samsungapps", "com.android.packageinstaller", "com.google.android.packageinstaller"};
        // When false the constructor skips all startup, threatListener stays null, and the
        // listener lookup in reportThreat would throw.
        enabled = true;
    }

    public RaspGuard(PocketApp app) {
        // app must not be null; the constructor fails fast otherwise.
        Intrinsics.checkNotNullParameter(app, "context");
        this.app = app;
        this.listenerLazy = LazyKt.lazy(new ThreatProvider(this, 0));
        Lazy config = LazyKt.lazy(new ThreatProvider(this, 1));
        this.eventFlow = StateFlowKt.MutableStateFlow(ThreatDispatchers.INITIAL);
        this.events = FlowKt.asStateFlow(this.eventFlow);
        if (RaspGuard.enabled) {
            this.eventFlow.setValue(ThreatDispatchers.STARTED);
            // Callback that handles the detected threats
            this.threatListener = new ActivityComponentHolder(this, 5);

            // threatListener is assigned before this point because building the DetectionReceiver
            // throws while it is null.
            try {
                Timber.Forest logger = Timber.Forest;
                logger.getClass();
                Logger.debug();
                // Starts the runtime protection with the configuration
                talsec.Talsec.start(this.app, (RuleSet) config.getValue());
                logger.getClass();
                Logger.debug();
				// Retrieve the detection listener instance from its lazy value
                DetectionReceiver listener = (DetectionReceiver)this.listenerLazy.getValue();
                /**
                 * Registers a broadcast receiver to listen for specific events related to security alerts,
                 * thus allowing the application to respond to potential threats or anomalies.
                 */
                listener.getClass();
                // This same lazily built receiver is what reportThreat later unregisters, so both
                // must come from listenerLazy.
                LocalBroadcastManager.getInstance(this.app).registerReceiver(listener, new IntentFilter(StringDecoder.decode(StringDecoder.parse("0875B751D94458F125141B"))));
            } catch (Exception ignored) {
                // Startup or registration errors are only logged; construction still completes and
                // threatListener is already set.
                Timber.Forest.getClass();
                Logger.error();
            }
        }
    }

    /**
     * Records the report as a ThreatFound, then unregisters the alert receiver so no further
     * broadcasts reach it. A later call unregisters that same instance again.
     */
    public static final void reportThreat(final RaspGuard instance, final String s) {
        /**
         *  Class method that reports a threat
         */
        instance.getClass();
        Timber.Forest.getClass();
        Logger.debug();
        // ThreatFound equality depends only on the report text.
        ThreatFound threatFound = new ThreatFound(s);
        instance.eventFlow.getClass();
        instance.eventFlow.setValue(threatFound);
        // Initialize a lazy-initialized object to listen for threat detection results
        final DetectionReceiver listener = (DetectionReceiver) instance.listenerLazy.getValue();
        /**
         * Unregisters a specified broadcast receiver to cancel event listening and thus preventing further updates,
         * provided the broadcast receiving mechanism is available.
         */
        listener.getClass();
        final PocketApp app = instance.app;
        if (app == null) {
            return;
        }
        // Unregister the BroadcastListener responsible for receiving security alerts from the monitoring system
        LocalBroadcastManager.getInstance(app).unregisterReceiver(listener);
    }
}
