/*
 * Adapts one target object, chosen at construction together with a type code, to several callback
 * interfaces. Each method casts target to the class it needs, so an instance supports only the
 * methods that match what it was built with. The methods cover delayed menu posting through a
 * Dispatcher's handler, picking a log channel, starting and renewing measurement sessions,
 * forwarding countdown callbacks, pivoted transforms, building cache objects, a location-settings
 * Binder call and phone pattern matching. onAppForeground and onSessionUpdate both lead into
 * startSession on the same SessionService target, which reads and writes shared settings such as
 * sessionFlag and lastEvent.
 */
package tagmanager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import app.api.ResultConsumer;
import app.cache.dao.NavArgsLazy;
import app.cache.insert.ResourceHolder;
import app.checks.NullChecks;
import app.concurrent.PoolThreadFactory;
import app.core.AttestationProvider;
import app.countdown.Callback;
import app.data.DataKey;
import app.geometry.PackedOffset;
import app.geometry.PivotOffset;
import app.graphics.Transform;
import app.keys.ActivityComponentHolder;
import app.loader.Loader;
import app.location.Constants;
import app.location.LocationCallbackStub;
import app.location.LocationClient;
import app.location.LocationService;
import app.logging.Invoker;
import app.menu.Dispatcher;
import app.menu.Entry;
import app.menu.Listener;
import app.menu.Token;
import app.net.ConnectionRoute;
import app.platform.PlatformUtils;
import app.pool.InstanceFactory;
import app.popup.Cancellable;
import app.protection.ProtectionConfig;
import app.result.ResultCallback;
import app.scheduling.Defaults;
import app.session.SessionOwner;
import app.time.ClockHelper;
import app.transport.CharMapper;
import app.transport.CommandModel;
import app.transport.DeliveryProvider;
import app.transport.ReportLogger;
import app.transport.SessionListener;
import app.transport.SessionService;
import app.util.Pair;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.zzju;

import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneNumberDesc;
import io.michaelrocks.libphonenumber.android.internal.a_2;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public final class TaskHolder implements ResultConsumer, InstanceFactory, Callback, Cancellable, SessionListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Among the methods shown, only build reads this field; type 13 selects the Pair path there,
     * and every other type selects the ProtectionConfig path.
     */
    public final int type;
    /**
     * The runtime class of this object must match the method that is called, or the cast in that
     * method fails. The field is non-final, so it may be reassigned after construction.
     */
    public Object target;

    /**
     * Removes every callback and message posted with this token as its object, including the
     * delayed task that schedulePending posted under it.
     */
    @Override // app.popup.Cancellable
    public void cancelPending(Token token, Listener listener) {
        ((Dispatcher) this.target).handler.removeCallbacksAndMessages(token);
    }

    /**
     * Clears all pending work on the handler, then finds the entry holding this token and posts a
     * DelayedMenuTask for the entry after it, to run 200 ms later under the token.
     */
    @Override // app.popup.Cancellable
    public void schedulePending(Token token, Listener listener) {
        Dispatcher dispatcher = (Dispatcher) this.target;
        Handler handler = dispatcher.handler;
        Entry entry = null;
        // Passing null clears every callback and message on this handler, not only those posted
        // for this token.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = dispatcher.entries;
        int size = entries.size();
        int i = 0;
        // Find the entry holding this token; the one after it is posted with a short delay
        while (true) {
            // If the loop ends without a match, i is set to -1 and the method returns without
            // posting anything.
            if (i >= size) {
                i = -1;
                break;
            }
            // Tokens are compared with ==, so an equal but distinct token object does not match.
            if (token == ((Entry) entries.get(i)).token) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        // When the matched entry is the last one, nextEntry stays null and the task is still
        // posted. For example, with three entries and a match at index 2, i becomes 3 and
        // nextEntry is null.
        Entry nextEntry = i < entries.size() ? (Entry) entries.get(i) : entry;
        DelayedMenuTask delayedMenuTask = new DelayedMenuTask(this, nextEntry, listener, token, 2);
        // The target time uses uptimeMillis, the same clock that postAtTime reads.
        long uptime = SystemClock.uptimeMillis() + 200L;
        // The token is used as the post's object, so cancelPending can remove exactly this task
        // later.
        dispatcher.handler.postAtTime(delayedMenuTask, token, uptime);
    }

    // Picks a log channel by level and flags, then logs with as many arguments as the list holds
    public void invokeCallback(int i, String str, List list, boolean z, boolean z2) {
        Invoker invoker;
        // Subtracting 1 maps the level as follows: i=1 gives verbose, 2 gives error, 4 gives
        // debug, 5 gives warning, and 3 or any other value gives info.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        ReportLogger reportLogger2 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                        CommandModel.checkLogs(reportLogger2);
                        invoker = reportLogger2.infoLog;
                    } else if (z) {
                        ReportLogger reportLogger3 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                        CommandModel.checkLogs(reportLogger3);
                        invoker = reportLogger3.warningLog;
                    } else if (!z2) {
                        ReportLogger reportLogger4 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                        CommandModel.checkLogs(reportLogger4);
                        invoker = reportLogger4.localWarningLog;
                    } else {
                        ReportLogger reportLogger5 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                        CommandModel.checkLogs(reportLogger5);
                        invoker = reportLogger5.monitoredWarningLog;
                    }
                } else {
                    ReportLogger reportLogger6 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                    CommandModel.checkLogs(reportLogger6);
                    invoker = reportLogger6.debugLog;
                }
            } else if (z) {
                ReportLogger reportLogger7 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                CommandModel.checkLogs(reportLogger7);
                invoker = reportLogger7.errorLog;
            } else if (!z2) {
                ReportLogger reportLogger8 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                CommandModel.checkLogs(reportLogger8);
                invoker = reportLogger8.localErrorLog;
            } else {
                ReportLogger reportLogger9 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
                CommandModel.checkLogs(reportLogger9);
                invoker = reportLogger9.monitoredErrorLog;
            }
        } else {
            ReportLogger reportLogger10 = ((CommandModel) ((DeliveryProvider) this.target).core).logs;
            CommandModel.checkLogs(reportLogger10);
            invoker = reportLogger10.verboseLog;
        }
        // Lists of size 1, 2 or 3 pass their elements to the logger. An empty list, or one with
        // four or more elements, logs only the message and drops every argument.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    invoker.logMessage(str);
                    return;
                }
                invoker.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            // In the two-argument form the first element comes before the message, unlike the one-
            // and three-argument forms.
            invoker.logWithTwoArgs(list.get(0), str, list.get(1));
            return;
        }
        invoker.logWithArg(list.get(0), str);
    }

    /**
     * Accepts only a null or empty str, and then records an "_err" event with origin "auto" and
     * the given bundle at the current wall-clock time. Any non-empty str throws
     * IllegalStateException instead.
     */
    @Override // app.transport.SessionListener
    public void logError(String str, String str2, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(str);
        b_2 measurement = (b_2) this.target;
        if (!isEmpty) {
            measurement.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((CommandModel) measurement.r).clock.getClass();
        measurement.i1("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Starts a session only when the stored session has expired at the current time and the
     * process reports itself as foreground.
     */
    public void onAppForeground() {
        SessionService sessionService = (SessionService) this.target;
        sessionService.ensureInitialized();
        CommandModel commandModel = (CommandModel) sessionService.core;
        CommandModel.checkSettings(commandModel.settings);
        ClockHelper clockHelper = commandModel.clock;
        clockHelper.getClass();
        if (commandModel.settings.isSessionExpired(System.currentTimeMillis())) {
            CommandModel.checkSettings(commandModel.settings);
            // The flag is set even when the foreground check below fails, so a later
            // onSessionUpdate sees it and starts the session then.
            commandModel.settings.sessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is the platform's IMPORTANCE_FOREGROUND value.
            if (runningAppProcessInfo.importance == 100) {
                ReportLogger reportLogger = commandModel.logs;
                CommandModel.checkLogs(reportLogger);
                reportLogger.debugLog.logMessage("Detected application was in foreground");
                clockHelper.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Forwards the progress value to the Callback held in the view's N field, and does nothing
     * when that field is null.
     */
    @Override // app.countdown.Callback
    public void onProgress(long j) {
        Callback callback = ((EasyCountDownTextview) this.target).N;
        if (callback != null) {
            callback.onProgress(j);
        }
    }

    /**
     * Marks the session for restart when it has expired at time j, records j as the last event,
     * and then starts a session if the flag is set, whether it was set just now or earlier by
     * onAppForeground.
     */
    public void onSessionUpdate(boolean z, long j) {
        SessionService sessionService = (SessionService) this.target;
        sessionService.ensureInitialized();
        sessionService.prepareSession();
        CommandModel commandModel = (CommandModel) sessionService.core;
        CommandModel.checkSettings(commandModel.settings);
        if (commandModel.settings.isSessionExpired(j)) {
            CommandModel.checkSettings(commandModel.settings);
            commandModel.settings.sessionFlag.set(true);
            commandModel.getTracker().start();
        }
        CommandModel.checkSettings(commandModel.settings);
        // lastEvent is updated even when no session starts; startSession records j again when the
        // model is ready.
        commandModel.settings.lastEvent.record(j);
        if (commandModel.settings.sessionFlag.get()) {
            startSession(j);
        }
    }

    /**
     * Synchronized on this holder. Removes the route from the LinkedHashSet built by the int
     * constructor with type 16; a route that is not in the set is ignored.
     */
    public synchronized void removeRoute(ConnectionRoute route) {
        NullChecks.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Translates to the pivot packed in j, scales, and translates back, so the scale is applied
     * about that pivot.
     */
    public void scaleAtTime(float f, float f2, long j) {
        Transform callbackHandler = ((ResourceHolder) this.target).getCallbackHandler();
        callbackHandler.translate(PivotOffset.getX(j), PivotOffset.getY(j));
        callbackHandler.scale(f, f2);
        callbackHandler.translate(-PivotOffset.getX(j), -PivotOffset.getY(j));
    }

    /**
     * Type 13 expects a Pair of Loader and NavArgsLazy. Every other type expects a
     * ProtectionConfig, whose seven fields are passed in a different order than they are read: the
     * four keys first, then both caches, then navArgs.
     */
    @Override // app.pool.InstanceFactory
    public Object build() {
        switch (this.type) {
            case 13:
                Pair pair = (Pair) this.target;
                return new com.bumptech.glide.load.engine.a_2((Loader) pair.first, (NavArgsLazy) pair.second);
            default:
                ProtectionConfig protectionConfig = (ProtectionConfig) this.target;
                DataKey dataKey = (DataKey) protectionConfig.sourceKey;
                com.bumptech.glide.load.engine.b_2 diskCache = (com.bumptech.glide.load.engine.b_2) protectionConfig.diskCache;
                com.bumptech.glide.load.engine.b_2 memoryCache = (com.bumptech.glide.load.engine.b_2) protectionConfig.memoryCache;
                DataKey signatureKey = (DataKey) protectionConfig.signatureKey;
                DataKey transformKey = (DataKey) protectionConfig.transformKey;
                DataKey optionsKey = (DataKey) protectionConfig.optionsKey;
                NavArgsLazy navArgs = (NavArgsLazy) protectionConfig.navArgs;
                return new com.bumptech.glide.load.engine.d_2(dataKey, signatureKey, transformKey, optionsKey, diskCache, memoryCache, navArgs);
        }
    }

    /**
     * Forwards the finish to the Callback in the view's N field, and does nothing when that field
     * is null.
     */
    @Override // app.countdown.Callback
    public void onTimerFinish() {
        Callback callback = ((EasyCountDownTextview) this.target).N;
        if (callback != null) {
            callback.onTimerFinish();
        }
    }

    /**
     * Uses the same translate, apply, translate-back pattern as scaleAtTime, so rotation by f is
     * applied about the pivot in j.
     */
    public void rotateAtTime(float f, long j) {
        Transform callbackHandler = ((ResourceHolder) this.target).getCallbackHandler();
        callbackHandler.translate(PivotOffset.getX(j), PivotOffset.getY(j));
        callbackHandler.rotate(f);
        callbackHandler.translate(-PivotOffset.getX(j), -PivotOffset.getY(j));
    }

    /**
     * Shrinks the packed size held by the resource by f+f3 in x and by f2+f4 in y, then translates
     * by (f, f2). For example, a size of 100 by 50 with arguments 10, 5, 10, 5 becomes 80 by 40
     * and shifts by (10, 5).
     */
    public void setBoundsSize(float f, float f2, float f3, float f4) {
        ResourceHolder resourceHolder = (ResourceHolder) this.target;
        Transform callbackHandler = resourceHolder.getCallbackHandler();
        long packFloats = PlatformUtils.packFloats(PackedOffset.unpackX(resourceHolder.getDuration()) - (f3 + f), PackedOffset.unpackY(resourceHolder.getDuration()) - (f4 + f2));
        float unpackX = PackedOffset.unpackX(packFloats);
        // The negated >= form also rejects NaN components. A negative or NaN result throws before
        // anything is stored.
        if (!(unpackX >= 0.0f) || !(PackedOffset.unpackY(packFloats) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        resourceHolder.setDuration(packFloats);
        callbackHandler.translate(f, f2);
    }

    /**
     * Sends the settings request held in target to obj's location service as Binder code 63,
     * passing a callback stub that wraps obj2 to receive the result.
     */
    @Override // app.api.ResultConsumer
    public void accept(Object obj, Object obj2) {
        try {
            LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.target;
            LocationService locationService = (LocationService) ((LocationClient) obj).getService();
            LocationCallbackStub locationCallbackStub = new LocationCallbackStub((ResultCallback) obj2);
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            int i = Constants.VERSION;
            // Writing 1 before the request fields marks a non-null parcelable, following the usual
            // AIDL encoding.
            obtain.writeInt(1);
            locationSettingsRequest.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(locationCallbackStub);
            obtain.writeString(null);
            Parcel obtain2 = Parcel.obtain();
            try {
                locationService.remote.transact(63, obtain, obtain2, 0);
                // readException rethrows any exception the remote side reported; the catch below
                // passes it on unchecked.
                obtain2.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Synchronized, so concurrent callers obtain keys from the target one at a time.
     */
    public synchronized ActivityComponentHolder getCredentials() throws GeneralSecurityException {
        return ((ActivityComponentHolder) this.target).createKey();
    }

    /**
     * Returns false when the description's pattern string in field s is empty. Otherwise it gets a
     * pattern for that string from the target and requires the whole input to match it.
     */
    public boolean matchesPhone(CharSequence charSequence, Phonemetadata$PhoneNumberDesc phonemetadata$PhoneNumberDesc) {
        boolean matches;
        String str = phonemetadata$PhoneNumberDesc.s;
        int length = str.length();
        if (length == 0) {
            return false;
        }
        Matcher matcher = ((a_2) this.target).a(str).matcher(charSequence);
        // lookingAt checks only a prefix, and matches then demands the full input. For example, a
        // three-digit pattern on "1234" passes lookingAt but fails matches, so the result is
        // false.
        if (matcher.lookingAt()) {
            matches = matcher.matches();
        } else {
            matches = false;
        }
        return matches;
    }

    public void translate(float f, float f2) {
        ((ResourceHolder) this.target).getCallbackHandler().translate(f, f2);
    }

    /**
     * Does nothing unless the model is ready. Otherwise it records j, logs the elapsed time, sets
     * "_sid" to j in whole seconds, stores that id, clears sessionFlag and logs an "_s" event,
     * plus an "_ssr" event when a referrer is stored.
     */
    public void startSession(long j) {
        SessionService sessionService = (SessionService) this.target;
        sessionService.ensureInitialized();
        CommandModel commandModel = (CommandModel) sessionService.core;
        if (commandModel.isReady()) {
            CommandModel.checkSettings(commandModel.settings);
            commandModel.settings.lastEvent.record(j);
            commandModel.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ReportLogger reportLogger = commandModel.logs;
            CommandModel.checkLogs(reportLogger);
            reportLogger.debugLog.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");
            // Session ids are whole seconds: j = 123456789 ms gives 123456.
            long j2 = j / 1000;
            Long valueOf = Long.valueOf(j2);
            b_2 measurement = commandModel.measurement;
            CommandModel.checkMeasurement(measurement);
            measurement.v1(j, valueOf, "auto", "_sid");
            CommandModel.checkSettings(commandModel.settings);
            commandModel.settings.sessionStart.record(j2);
            // Clearing the flag stops onSessionUpdate from starting another session until an
            // expiry sets the flag again.
            commandModel.settings.sessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            CommandModel.checkMeasurement(measurement);
            measurement.k1(j, bundle, "auto", "_s");
            String str = commandModel.settings.referrer.get();
            // A null or empty referrer skips the extra "_ssr" event.
            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);
                CommandModel.checkMeasurement(measurement);
                measurement.k1(j, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Maps a string of exactly one character through CharMapper. Null, empty or longer strings
     * give UNINITIALIZED, and the result is always wrapped in a holder of type 24.
     */
    public static TaskHolder fromSingleChar(String str) {
        zzju zzjuVar;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            zzjuVar = CharMapper.fromChar(str.charAt(0));
        } else {
            zzjuVar = zzju.UNINITIALIZED;
        }
        return new TaskHolder(zzjuVar, 24);
    }

    public TaskHolder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public TaskHolder(Context context) {
        this.type = 18;
        this.target = new AttestationProvider(context, 7);
    }

    /**
     * Type 12 holds a pool with no core threads and no practical thread limit. The
     * SynchronousQueue hands each task straight to a thread, creating a new one when none is idle,
     * and idle threads end after 60 seconds.
     */
    public TaskHolder(PoolThreadFactory poolThreadFactory) {
        this.type = 12;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), poolThreadFactory);
    }

    /**
     * Builds the target from the type: 10 loads the Android key store, 11 creates an a_2 with
     * argument 100, 16 creates an empty LinkedHashSet, and any other type creates an ExpiryTimer
     * with the default timeout in minutes.
     */
    public TaskHolder(int i) {
        this.type = i;
        switch (i) {
            case 10:
                this.target = null;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.target = keyStore;
                    // The Android key store takes no input stream, so it is loaded with null
                    // before its entries can be read.
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException e) {
                    // Checked key store failures become an unchecked IllegalStateException, so the
                    // constructor declares no exceptions.
                    throw new IllegalStateException(e);
                }
            case 11:
                this.target = new a_2(100);
                return;
            case 16:
                this.target = new LinkedHashSet();
                return;
            default:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                NullChecks.checkNotNullParameter(timeUnit, "timeUnit");
                this.target = new ExpiryTimer(Defaults.DEFAULT_TIMEOUT, timeUnit);
                return;
        }
    }

    /**
     * Only type is set and target stays null, so any method that reads target fails until target
     * is assigned.
     */
    public TaskHolder(int i, boolean z) {
        this.type = i;
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
