/*
 * Runs one of five jobs chosen by kind on the stored target and argument: picking a device id from
 * fingerprint signals for a callback, supplying a one-time provider, adding a provider to a
 * pending or resolved set, running a task under a thread priority and strict mode policy, or
 * completing a future from a callable.
 */
package device.ids;

import T0.NotificationListAdapter;

import android.os.StrictMode;

import com.zallador.talsec.security.r0$a;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.concurrent.Callable;

import mb.LazyValue;

import p4.CacheHolder;
import p4.HomeNetworkDataSource;
import p4.RaffleNetworkDataSource;

import v4.Logger2;

import y6.LoadingState;
import y6.StateSyncBase;

import z6.ApplicationComponent;
import z6.PriorityThreadFactory;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                r0$a r0_a = (r0$a) target;
                com.fingerprintjs.android.fingerprint.a_2 fingerprinter = (com.fingerprintjs.android.fingerprint.a_2) argument;
                Fingerprinter$Version accurate = Fingerprinter$Version.V_3;
                com.fingerprintjs.android.fingerprint.device_id_signals.a_2 signals = fingerprinter.b;

                Fingerprinter$Version mixed = Fingerprinter$Version.V_1;
                LazyValue mediaDrmLazy = signals.f;
                LazyValue androidIdLazy = signals.e;
                LazyValue gsfIdLazy = signals.d;

                // Prefer the GSF id; newer versions fall back to the media DRM id before the Android id.
                t1_2 deviceIdSource = null;
                // The first branch covers versions ordered from V_1 through V_2 inclusive; any
                // other version takes the branch that also considers the media DRM id.
                if (accurate.compareTo(Fingerprinter$Version.V_2) <= 0
                        && accurate.compareTo(mixed) >= 0) {
                    RaffleNetworkDataSource gsfSignal = (RaffleNetworkDataSource) gsfIdLazy.getValue();
                    // An empty value counts as missing, so an empty GSF id falls through to the
                    // next signal.
                    if (gsfSignal.value.length() > 0) {
                        deviceIdSource = gsfSignal;
                    }
                    if (deviceIdSource == null) {
                        deviceIdSource = (HomeNetworkDataSource) androidIdLazy.getValue();
                    }
                } else {
                    RaffleNetworkDataSource gsfSignal = (RaffleNetworkDataSource) gsfIdLazy.getValue();
                    if (gsfSignal.value.length() <= 0) {
                        gsfSignal = null;
                    }
                    if (gsfSignal != null) {
                        deviceIdSource = gsfSignal;
                    } else {
                        CacheHolder mediaDrmSignal = (CacheHolder) mediaDrmLazy.getValue();
                        if (mediaDrmSignal.value.length() > 0) {
                            deviceIdSource = mediaDrmSignal;
                        }
                        if (deviceIdSource == null) {
                            // The Android id is the last resort and is used even when its value is
                            // empty.
                            deviceIdSource = (HomeNetworkDataSource) androidIdLazy.getValue();
                        }
                    }
                }

                // The chosen signal supplies deviceId, while all three raw values are reported
                // alongside it no matter which one was picked.
                String deviceId = deviceIdSource.n();
                String gsfId = ((RaffleNetworkDataSource) gsfIdLazy.getValue()).value;
                String androidId = ((HomeNetworkDataSource) androidIdLazy.getValue()).value;
                String mediaDrmId = ((CacheHolder) mediaDrmLazy.getValue()).value;

                r0_a.k(new DeviceIdResult(deviceId, gsfId, androidId, mediaDrmId));
                break;

            case 1:
                StateSyncBase stateSyncBase = (StateSyncBase) target;
                Y6.EventPayload event = (Y6.EventPayload) argument;
                // A delegate still equal to the empty sentinel means no provider has been supplied
                // yet; a second call throws.
                if (stateSyncBase.delegate != StateSyncBase.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                Y6.EventDispatcher dispatcher;
                // Reading and clearing the pending handler and installing the delegate happen
                // under one lock, so other threads see either the old state or the new one.
                synchronized (stateSyncBase) {
                    dispatcher = stateSyncBase.pendingHandler;
                    stateSyncBase.pendingHandler = null;
                    stateSyncBase.delegate = event;
                }
                // The handler runs outside the lock, so its work does not hold the monitor.
                dispatcher.handle(event);
                break;

            case 2:
                LoadingState loadingState = (LoadingState) target;
                Y6.EventPayload providerPayload = (Y6.EventPayload) argument;
                synchronized (loadingState) {
                    // Until values exists, providers are queued for later; afterwards each
                    // provider is resolved at once and only its value is kept.
                    if (loadingState.values == null) {
                        loadingState.providers.add(providerPayload);
                    } else {
                        loadingState.values.add(providerPayload.get());
                    }
                }
                break;

            case 3:
                PriorityThreadFactory threadConfig = (PriorityThreadFactory) target;
                // Priority and policy apply to the thread running this method, so they must be set
                // before the wrapped runnable starts; a null policy leaves the current one in
                // place.
                android.os.Process.setThreadPriority(threadConfig.threadPriority);
                StrictMode.ThreadPolicy policy = threadConfig.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                break;

            default:
                Callable callable = (Callable) target;
                NotificationListAdapter task = (ApplicationComponent) ((Logger2) argument).task;
                try {
                    task.set(callable.call());
                } catch (Exception exception) {
                    task.setException(exception);
                }
                break;
        }
    }
}
