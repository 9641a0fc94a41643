/*
 * Runs one of many unrelated small jobs through a single Runnable. run() switches on kind and
 * casts first and second to the types that case expects, so a caller must pair each kind with
 * matching objects or a ClassCastException follows. The cases cover messenger IPC connection and
 * request timeouts, API client connection and sign-in results, a coroutine task queue, paging and
 * list-diff delivery, scanner preview, tag-container evaluation, loading and preview, font and
 * value callbacks, worker-thread wrapping, and many measurement steps, including full runtime
 * start-up in initMeasurement. Some cases create or re-queue TaskRunnables themselves: case 14
 * builds kind-11 tasks, loadPreview queues itself, and case 18 reposts itself from the main
 * thread.
 */
package app.task;

import app.json.JsonOptions;

import app.state.LoadingState;

import app.ipc.ErrorState;
import app.ipc.LoadRequest;
import app.ipc.RequestRunnable;
import app.ipc.StateSyncBase;

import app.suspend.CompletionListener;
import app.suspend.ExceptionHandlers;
import app.suspend.ResultCallbackHolder;

import app.api.ApiKey;
import app.api.ApiManager;
import app.api.ConnectionRecord;
import app.api.JsonSerializable;

import app.parcel.AccountAccessor;
import app.parcel.AccountAccessorProxy;
import app.parcel.Assertions;
import app.parcel.Codes;

import app.tasks2.EmptyState;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.config.Reporter;

import com.bumptech.glide.c_2;
import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.measurement.y3;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.s_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.compat.ApplicationComponent;

import app.scanner.BaseReport;
import app.scanner.ScannerController;

import app.tagmanager.Container;
import app.tagmanager.Container2;
import tagmanager.ContainerResource;
import app.tagmanager.ContainerService;
import app.tagmanager.Dispatcher;
import tagmanager.Helpers;
import app.tagmanager.RuntimeRegistry;
import tagmanager.ServiceEvent;
import tagmanager.TagManagerService;
import app.tagmanager.TagRuntime;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;

import app.health.HealthMonitor;

import app.transport.AppInfo;
import app.transport.AppIdUtils;
import app.transport.AppReceiver;
import app.transport.BatchRunnable;
import app.transport.BatchRunnableWithRecord;
import app.transport.ConfigFlags;
import app.transport.ConnectionManager;
import app.transport.ConsentHelper;
import app.transport.ConsentSettings;
import app.transport.ConsentTask;
import app.transport.DatabaseHelper;
import app.transport.DelayedTimer;
import app.transport.DmaConsent;
import app.transport.EventRunner;
import app.transport.FirstOpenStore;
import app.transport.FlagKey;
import app.transport.Flags;
import app.transport.JobHelper;
import app.transport.LoggableId;
import app.transport.Logger;
import app.transport.MeasurementRuntime;
import app.transport.Prefs;
import app.transport.ScreenClient;
import app.transport.ScreenEvent;
import app.transport.ServiceHolder;
import app.transport.ServiceTask;
import app.transport.SessionHelper;
import app.transport.SetupParams;
import app.transport.Uploader;
import app.transport.Utils;

import app.platform.ManifestUtils;
import app.platform.ServiceChecker;

import app.messenger.MessengerWrapper;

import app.log.LogSink;

import app.receiver.EventReceiver;
import app.receiver.ReferrerRequest;

import app.trigger.Context2;

import app.client.ApiClient;

import app.dispatch.TaskQueue;

import app.pages.PagingEvent;

import app.listener.PagingListener;

import app.list.DiffResult;
import app.list.ListDiffer;
import app.list.ListUpdate;

import app.font.FontCallback;

import app.holder.ActivityComponentHolder;

import app.function.ValueConsumer;

import app.executor.WorkerThreadConfig;

import app.thread.ThreadChecker;

import app.measurement.MeasurementProxy;
import app.measurement.ProxyConfig;

import app.store.StringStore;

import app.common.DescriptionBuilder;

import app.util.TaggedHolder;

/**
 * A runnable whose work is selected by {@code kind}; {@code first} and {@code second} hold its arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch taken by run() and toString(). Values 0 to 28 each have their own case,
     * and any other value falls to the default branch, which reports a service disconnection.
     */
    public final int kind;
    /**
     * Left non-final because case 7 overwrites it with each next task it pulls from the queue, so
     * a handed-back runnable resumes with the task that has not run yet.
     */
    public Object first;
    /**
     * Usually holds the object the work acts on, such as a state holder, container or helper; its
     * exact type depends on kind.
     */
    public final Object second;

    /**
     * Stores the two objects in the order given; the four-argument constructor further down stores
     * them the other way round.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fails an IPC request that is still pending when its timeout fires. first holds the shared
     * state sync object and second holds the request whose id is looked up.
     */
    private final void timeoutRequest() {
        StateSyncBase stateSync = (StateSyncBase) first;
        int requestId = ((ErrorState) second).requestId;
        // Locks the state sync object so that the timeout and any reply handler cannot both act on
        // the same pending entry.
        synchronized (stateSync) {
            ErrorState pending = (ErrorState) stateSync.requests.get(requestId);
            // A missing entry means a reply or an earlier failure already removed the request, so
            // a late timeout does nothing.
            if (pending != null) {
                LogInstrumentation.w("MessengerIpcClient", "Timing out request: " + requestId);
                // The entry is removed before the request is failed, so a reply arriving
                // afterwards finds nothing to complete; drainQueue is then called while the lock
                // is still held.
                stateSync.requests.remove(requestId);
                pending.fail(new zzt("Timed out waiting for response", null));
                stateSync.drainQueue();
            }
        }
    }

    /**
     * Starts loading a preview container for the URI in first, using the Container in second.
     * Every check runs under the container's lock, and the reload itself happens only after the
     * lock is released.
     */
    private final void loadPreview() {
        Uri uri = (Uri) first;
        Helpers.logDebug("Preview requested to uri ".concat(String.valueOf(uri)));
        Container container = (Container) second;
        Object lock = container.lock;
        synchronized (lock) {
            // State 2 means the container is still initializing, so this same runnable is added to
            // pendingLoads and nothing else is checked yet.
            if (container.state == 2) {
                Helpers.logDebug("Still initializing. Defer preview container loading.");
                container.pendingLoads.add(this);
                return;
            }
            // The container id is taken from the first element of getContainerInfo(); with no id
            // there is nothing to preview.
            String containerId = (String) container.getContainerInfo().first;
            if (containerId == null) {
                Helpers.logWarning("Preview failed (no container found)");
                return;
            }
            // If the validator rejects the id and URI pair, the preview is dropped and the current
            // version stays in use.
            if (!container.validator.isValid(containerId, uri)) {
                Helpers.logWarning("Cannot preview the app with the uri: " + uri + ". Launching current version instead.");
                return;
            }
            // If the container is not ready yet, the method returns without queuing anything.
            if (!container.ready) {
                Helpers.logDebug("Deferring container loading for preview uri: " + uri + "(Tag Manager has not been initialized).");
                return;
            }
            Helpers.logVerbose("Starting to load preview container: ".concat(String.valueOf(uri)));
            ContainerService service = container.service;
            // The service must connect before it can be reset; a failed connect leaves the
            // container state unchanged.
            if (!service.connect()) {
                Helpers.logWarning("Failed to reset TagManager service for preview");
                return;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                service.proxy.resetService();
            } catch (RemoteException e) {
                Helpers.logError("Error in resetting service", e);
                Helpers.logWarning("Failed to reset TagManager service for preview");
                return;
            }
            // ready is cleared and state set to 1 only after a successful reset, so every early
            // return above leaves the container exactly as it was.
            container.ready = false;
            container.state = 1;
        }
        // reloadPreview is called outside the synchronized block, so it runs without holding
        // container.lock.
        container.reloadPreview();
    }

    /**
     * Takes the measurement runtime from constructed to ready. It opens the database helper,
     * creates and initializes the app receiver, app info, connection manager and uploader, then
     * sets up utils, prefs, app info fields and the job helper by hand. After that it applies
     * triggers, consent, first open, id bookkeeping and upload setup. Each component set up by
     * hand throws IllegalStateException if initialized twice, and increments pendingInits once
     * when it finishes.
     */
    private final void initMeasurement() {
        MeasurementRuntime app = (MeasurementRuntime) second;
        DatabaseHelper databaseHelper = app.databaseHelper;
        MeasurementRuntime.ensureInitialized(databaseHelper);
        databaseHelper.ensureOpen();
        ConfigFlags configFlags = app.configFlags;
        ((MeasurementRuntime) configFlags.owner).getClass();
        // Each new component is initialized and then stored on app, so later steps reach it
        // through app, for example app.appInfo below.
        AppReceiver appReceiver = new AppReceiver(app);
        appReceiver.initializeComponent();
        app.appReceiver = appReceiver;
        SetupParams setup = (SetupParams) first;
        zzdh initParams = setup.initParams;
        // When there are no launch parameters, the init version handed to AppInfo is 0.
        long initVersion = initParams == null ? 0L : initParams.r;
        AppInfo appInfo = new AppInfo(app, setup.sdkVersion, initVersion);
        appInfo.initialize();
        app.appInfo = appInfo;
        ConnectionManager connectionManager = new ConnectionManager(app);
        connectionManager.initialize();
        app.connectionManager = connectionManager;
        Uploader uploader = new Uploader(app);
        uploader.initialize();
        app.uploader = uploader;
        Utils utils = app.utils;
        // Utils may be initialized only once; a second start-up on the same runtime throws here.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.ensureOpen();
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        // Zero is not accepted as an id; one more draw is tried before logging the fallback.
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                Logger utilsLogger = ((MeasurementRuntime) utils.owner).logger;
                MeasurementRuntime.ensureInitialized(utilsLogger);
                utilsLogger.caution.log("Utils falling back to Random for random id");
            }
        }
        // The drawn value becomes the nonce even when both draws were zero; in that case the
        // caution is only logged.
        utils.nonce.set(nextLong);
        MeasurementRuntime ownerApp = (MeasurementRuntime) utils.owner;
        // Each component that finishes bumps pendingInits. The later comparison with
        // componentCount relies on this count to notice a component that was skipped.
        ownerApp.pendingInits.incrementAndGet();
        utils.initialized = true;
        Prefs prefs = app.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The prefs file is opened with mode 0. has_been_opened reads false only on the very first
        // start; in that case it is written back as true, so every later start sees true.
        if (!(prefs.hasBeenOpened = (prefs.sharedPrefs = ((MeasurementRuntime) prefs.owner).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                .getBoolean("has_been_opened", false))) {
            SharedPreferences.Editor editor = prefs.sharedPrefs.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // A negative interval flag is clamped to 0, but the checkArgument below rejects 0, so the
        // health monitor interval flag must be positive or start-up throws.
        long max = Math.max(0L, ((Long) Flags.HEALTH_MONITOR_INTERVAL.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.prefs = prefs;
        Assertions.checkNotEmpty("health_monitor");
        Assertions.checkArgument(max > 0L);
        // The monitor stores its start time, count and value in prefs under these three keys,
        // which share the health_monitor prefix.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.intervalMillis = max;
        prefs.healthMonitor = healthMonitor;
        ((MeasurementRuntime) prefs.owner).pendingInits.incrementAndGet();
        prefs.initialized = true;
        AppInfo appInfo1 = app.appInfo;
        if (appInfo1.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementRuntime appOwner = (MeasurementRuntime) appInfo1.owner;
        Logger logger = appOwner.logger;
        MeasurementRuntime.ensureInitialized(logger);
        Long bundledVersion = appInfo1.bundledSdkVersion;
        Long dynamiteVersion = appInfo1.dynamiteVersion;
        logger.verbose.logArgs(bundledVersion, "sdkVersion bundled with app, dynamiteVersion", dynamiteVersion);
        Context context = appOwner.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Logger logger2 = appOwner.logger;
        String versionName = "Unknown";
        String emptyValue = "";
        String installer = "unknown";
        int versionCode;
        String appLabel;
        // Without a PackageManager, the version code becomes Integer.MIN_VALUE and the label and
        // version name are Unknown. The installer keeps its starting value, unknown.
        if (packageManager == null) {
            MeasurementRuntime.ensureInitialized(logger2);
            LoggableId loggableId = Logger.wrapAppId(packageName);
            logger2.warning.logArg(loggableId, "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            appLabel = "Unknown";
            versionName = "Unknown";
        } else {
            try {
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementRuntime.ensureInitialized(logger2);
                LoggableId loggableId = Logger.wrapAppId(packageName);
                logger2.warning.logArg(loggableId, "Error retrieving app installer package name. appId");
            }
            // A null installer is recorded as manual_install, and an install from the one store
            // package named here is recorded as an empty string. Any other installer name is kept
            // unchanged.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            appLabel = "Unknown";
            try {
                // The package is looked up with flags 0. A found package supplies versionName and
                // versionCode, and an empty application label falls back to Unknown.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    } else {
                        appLabel = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    appLabel = "Unknown";
                    versionName = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException e) {
                // When the lookup fails, only the version code is reset; versionName and appLabel
                // keep their starting value, Unknown.
                MeasurementRuntime.ensureInitialized(logger2);
                LoggableId loggableId = Logger.wrapAppId(packageName);
                logger2.warning.logArgs(loggableId, "Error retrieving package info. appId, appName", appLabel);
                versionCode = Integer.MIN_VALUE;
            }
        }
        appInfo1.packageName = packageName;
        appInfo1.installer = installer;
        appInfo1.versionName = versionName;
        appInfo1.versionCode = versionCode;
        appInfo1.appName = appLabel;
        appInfo1.startTime = 0L;
        FlagKey flagQ1 = Flags.ADMOB_APP_ID_ENABLED;
        ConfigFlags configFlags1 = appOwner.configFlags;
        // admobFlag is 1 only when the AdMob app id flag is off, a gmp app id value exists, and
        // the origin equals am. With the flag on, the origin is replaced by null, so the
        // comparison yields 0.
        int admobFlag = !configFlags1.flagEnabled(null, flagQ1) && !TextUtils.isEmpty(appOwner.getGmpAppIdValue()) && "am".equals(configFlags1.flagEnabled(null, flagQ1) ? null : appOwner.origin) ? 1 : 0;
        int scionState = appOwner.getScionState();
        String admobSource = appOwner.adMobSource;
        // Only scion state 0 means collection is enabled. States 1, 3, 4, 6, 7 and 8 each log
        // their own disable reason. Any other value logs both a disabled message and an
        // invalid-state error.
        if (scionState != 0) {
            if (scionState != 1) {
                if (scionState != 3) {
                    if (scionState != 4) {
                        if (scionState != 6) {
                            if (scionState != 7) {
                                if (scionState != 8) {
                                    MeasurementRuntime.ensureInitialized(logger2);
                                    logger2.info.log("App measurement disabled");
                                    MeasurementRuntime.ensureInitialized(logger2);
                                    logger2.error.log("Invalid scion state in identity");
                                } else {
                                    MeasurementRuntime.ensureInitialized(logger2);
                                    logger2.info.log("App measurement disabled due to denied storage consent");
                                }
                            } else {
                                MeasurementRuntime.ensureInitialized(logger2);
                                logger2.info.log("App measurement disabled via the global data collection setting");
                            }
                        } else {
                            MeasurementRuntime.ensureInitialized(logger2);
                            logger2.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        }
                    } else {
                        MeasurementRuntime.ensureInitialized(logger2);
                        logger2.info.log("App measurement disabled via the manifest");
                    }
                } else {
                    MeasurementRuntime.ensureInitialized(logger2);
                    logger2.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                }
            } else {
                MeasurementRuntime.ensureInitialized(logger2);
                logger2.info.log("App measurement deactivated via the manifest");
            }
        } else {
            MeasurementRuntime.ensureInitialized(logger2);
            logger2.verbose.log("App measurement collection enabled");
        }
        // Both ids start as empty strings, so a failure below leaves them empty rather than null.
        // The admob id is filled from the gmp app id value only when admobFlag is 1.
        appInfo1.gmpAppId = "";
        appInfo1.admobAppId = "";
        if (admobFlag != 0) {
            appInfo1.admobAppId = appOwner.getGmpAppIdValue();
        }
        try {
            // An empty google app id is stored as the empty string held in emptyValue, not as
            // null.
            String googleAppId = AppIdUtils.getGoogleAppId(context, admobSource);
            appInfo1.gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyValue;
            // With the AdMob flag off and a google app id found, the admob id is read from an
            // admob_app_id string resource. The resource is looked up in admobSource, or in the
            // resolved package name when admobSource is empty. A missing resource gives null and
            // overwrites any value set above.
            if (!configFlags1.flagEnabled(null, flagQ1) && !TextUtils.isEmpty(googleAppId)) {
                Resources resources = context.getResources();
                int identifier = resources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(admobSource) ? AppIdUtils.resolvePackageName(context) : admobSource);
                String string;
                if (identifier != 0) {
                    try {
                        string = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        string = null;
                    }
                } else {
                    string = null;
                }
                appInfo1.admobAppId = string;
            }
            // The enabled message shows the gmp app id, or the admob app id when the gmp id is
            // empty.
            if (scionState == 0) {
                MeasurementRuntime.ensureInitialized(logger2);
                logger2.verbose.logArgs(appInfo1.packageName, "App measurement enabled for app package, google app id",
                        TextUtils.isEmpty(appInfo1.gmpAppId) ? appInfo1.admobAppId : appInfo1.gmpAppId);
            }
        } catch (IllegalStateException e) {
            MeasurementRuntime.ensureInitialized(logger2);
            LoggableId loggableId = Logger.wrapAppId(packageName);
            logger2.warning.logArgs(loggableId, "Fetching Google App Id failed with exception. appId", e);
        }
        // The safelist comes from a string-array resource whose id is stored as the integer
        // metadata entry analytics.safelisted_events. A null bundle, a missing key or a missing
        // resource each leave the list null.
        appInfo1.safelistedEvents = null;
        configFlags1.getClass();
        Assertions.checkNotEmpty("analytics.safelisted_events");
        BaseBundle bundle = configFlags1.getMetadataBundle();
        MeasurementRuntime appR = (MeasurementRuntime) configFlags1.owner;
        Integer integer;
        if (bundle == null) {
            Logger logger3 = appR.logger;
            MeasurementRuntime.ensureInitialized(logger3);
            logger3.warning.log("Failed to load metadata: Metadata bundle is null");
            integer = null;
        } else if (bundle.containsKey("analytics.safelisted_events")) {
            integer = bundle.getInt("analytics.safelisted_events");
        } else {
            integer = null;
        }
        List list;
        if (integer != null) {
            try {
                String[] stringArray = appR.context.getResources().getStringArray(integer);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                Logger logger3 = appR.logger;
                MeasurementRuntime.ensureInitialized(logger3);
                logger3.warning.logArg(e, "Failed to load string array from metadata: resource not found");
                list = null;
            }
        } else {
            list = null;
        }
        // The labeled blocks give three outcomes. An empty list is logged and ignored. A list
        // containing any name that fails isValidEventName is dropped at the first bad name. Only a
        // list whose names all pass, or a null list, reaches the assignment, and a null list
        // leaves the field null.
        checkSafelist: {
            emptyCheck: {
                if (list != null) {
                    if (list.isEmpty()) {
                        MeasurementRuntime.ensureInitialized(logger2);
                        logger2.notice.log("Safelisted event list is empty. Ignoring");
                        break checkSafelist;
                    }
                    Iterator iterator = list.iterator();
                    String eventName;
                    Utils utils1;
                    // Each pass reads the next name. Running out of names exits to the assignment
                    // below, while a rejected name ends the loop and skips the assignment.
                    do {
                        if (!iterator.hasNext()) {
                            break emptyCheck;
                        }
                        eventName = (String) iterator.next();
                        utils1 = appOwner.utils;
                        MeasurementRuntime.ensureReady(utils1);
                    } while (utils1.isValidEventName("safelisted event", eventName));
                    break checkSafelist;
                }
            }
            appInfo1.safelistedEvents = list;
        }
        // The ads flag is read from the manifest only when a PackageManager exists; otherwise it
        // is 0.
        if (packageManager != null) {
            appInfo1.enabledFlag = ManifestUtils.isAdsEnabled(context) ? 1 : 0;
        } else {
            appInfo1.enabledFlag = 0;
        }
        ((MeasurementRuntime) appInfo1.owner).pendingInits.incrementAndGet();
        appInfo1.initialized = true;
        JobHelper jobHelper = new JobHelper(app);
        jobHelper.initialize();
        app.jobHelper = jobHelper;
        if (jobHelper.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The job helper's guarded setup only fetches the job scheduler system service, then
        // counts itself in pendingInits like the other components.
        jobHelper.scheduler = (JobScheduler) ((MeasurementRuntime) jobHelper.owner).context.getSystemService("jobscheduler");
        ((MeasurementRuntime) jobHelper.owner).pendingInits.incrementAndGet();
        jobHelper.initialized = true;
        Logger logger4 = app.logger;
        MeasurementRuntime.ensureInitialized(logger4);
        configFlags.checkVersion();
        Long versionNumber = 119002L;
        LogSink logSink = logger4.info;
        logSink.logArg(versionNumber, "App measurement initialized, version");
        MeasurementRuntime.ensureInitialized(logger4);
        logSink.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppId = appInfo.getAppIdForDebug();
        // The faster-debug hints are logged only when no custom app id is set. isDebugAppAllowed
        // decides whether the message explains how to disable the mode or how to enable it.
        if (TextUtils.isEmpty(app.customAppId)) {
            if (utils.isDebugAppAllowed(debugAppId, configFlags.debugAppSetting)) {
                MeasurementRuntime.ensureInitialized(logger4);
                logSink.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementRuntime.ensureInitialized(logger4);
                logSink.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(debugAppId)));
            }
        }
        MeasurementRuntime.ensureInitialized(logger4);
        LogSink debugSink = logger4.debug;
        debugSink.log("Debug-level message logging enabled");
        // If the expected component count differs from the number counted in pendingInits, only a
        // warning is logged; start-up continues and ready is still set.
        int componentCount = app.componentCount;
        AtomicInteger initCounter = app.pendingInits;
        int pending = initCounter.get();
        LogSink warnSink = logger4.warning;
        if (componentCount != pending) {
            MeasurementRuntime.ensureInitialized(logger4);
            warnSink.logArgs(app.componentCount, "Not all components initialized", initCounter.get());
        }
        app.ready = true;
        DatabaseHelper databaseHelper1 = app.databaseHelper;
        MeasurementRuntime.ensureInitialized(databaseHelper1);
        databaseHelper1.ensureOpen();
        FlagKey triggersFlag = Flags.TRIGGERS_ENABLED;
        int triggerState;
        // triggerState is 1 only when the triggers flag is on and the job helper reports the
        // client as CLIENT_UPLOAD_ELIGIBLE.
        if (configFlags.flagEnabled(null, triggersFlag)) {
            MeasurementRuntime.checkComponent(app.jobHelper);
            if (app.jobHelper.getUploadEligibility() == zzih.CLIENT_UPLOAD_ELIGIBLE) {
                triggerState = 1;
            } else {
                triggerState = 0;
            }
        } else {
            triggerState = 0;
        }
        y3.b();
        // When trigger URI fetching is on and utils reports the value 1, the receiver is
        // registered whatever triggerState is. Otherwise it is registered only when triggerState
        // is 1. Example: triggers flag off, fetch flag on and value 1 gives a registration with
        // triggerState 0, so no batch is scheduled.
        registerTriggers: {
            skipRegistration: {
                if (configFlags.flagEnabled(null, Flags.TRIGGER_URI_FETCH_ENABLED)) {
                    utils.ensureOpen();
                    if (utils.getFlagValue() == 1L) {
                        break skipRegistration;
                    }
                }
                if (triggerState == 0) {
                    break registerTriggers;
                }
                triggerState = 1;
            }
            utils.ensureOpen();
            // The receiver always listens for TRIGGERS_AVAILABLE, and also for BATCHES_AVAILABLE
            // when the triggers flag is on.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            if (ownerApp.configFlags.flagEnabled(null, triggersFlag)) {
                filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }
            EventReceiver eventReceiver = new EventReceiver(6, ownerApp, false);
            ApplicationComponent.registerReceiver(ownerApp.context, eventReceiver, filter, 2);
            Logger logger5 = ownerApp.logger;
            MeasurementRuntime.ensureInitialized(logger5);
            logger5.debug.log("Registered app receiver");
            // A batch is scheduled with the BATCH_DELAY flag value only when the client was found
            // eligible above.
            if (triggerState != 0) {
                MeasurementRuntime.checkComponent(app.jobHelper);
                app.jobHelper.scheduleBatch((Long) Flags.BATCH_DELAY.get(null));
            }
        }
        // consentSettings starts as the stored consent. The manifest defaults for ad and analytics
        // storage replace it with source -10 only when at least one default is set and
        // canOverride(-10, stored source) allows it; 100 is used when no source is stored.
        ConsentSettings consentSettings = prefs.getConsentSettings();
        zzju adStorageDefault = configFlags.getConsentFlag("google_analytics_default_allow_ad_storage", false);
        zzju analyticsStorageDefault = configFlags.getConsentFlag("google_analytics_default_allow_analytics_storage", false);
        zzju uninitialized = zzju.UNINITIALIZED;
        zzjw analyticsStorage = zzjw.ANALYTICS_STORAGE;
        zzdh launchParams = setup.initParams;
        com.google.android.gms.measurement.internal.b_2 eventsHelper = app.eventsHelper;
        ConsentSettings consentSettings1;
        if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && ConsentSettings.canOverride(-10, prefs.getPreferences().getInt("consent_source", 100))) {
            EnumMap map = new EnumMap<>(zzjw.class);
            map.put(zzjw.AD_STORAGE, adStorageDefault);
            map.put(analyticsStorage, analyticsStorageDefault);
            consentSettings1 = new ConsentSettings(map, -10);
        } else {
            // If the manifest defaults do not apply, a gmp app id with a stored source of 0, 10,
            // 30 or 40 resets consent to a fresh -10 object passed with false, and
            // consentSettings1 ends up null. Without a gmp app id, with the AdMob flag off and a
            // launch bundle that source 30 may override, the bundle is parsed instead.
            resolveConsent: {
                checkStored: {
                    if (!TextUtils.isEmpty(app.getAppInfo().getGmpAppId())) {
                        int source = consentSettings.source;
                        if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                            MeasurementRuntime.ensureConfigured(eventsHelper);
                            eventsHelper.t1(new ConsentSettings(-10), false);
                            break checkStored;
                        }
                    }
                    if (!configFlags.flagEnabled(null, Flags.ADMOB_APP_ID_ENABLED) && TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && launchParams != null) {
                        Bundle consentBundle = launchParams.x;
                        if (consentBundle != null && ConsentSettings.canOverride(30, prefs.getPreferences().getInt("consent_source", 100))) {
                            consentSettings1 = ConsentSettings.fromBundle(30, consentBundle);
                            Iterator iterator = consentSettings1.states.values().iterator();
                            // If every parsed state is UNINITIALIZED, control falls through to the
                            // null assignment. The first state that is set jumps past it, so the
                            // parsed settings are kept.
                            do {
                                if (!iterator.hasNext()) {
                                    break checkStored;
                                }
                            } while ((zzju) iterator.next() == uninitialized);
                            break resolveConsent;
                        }
                    }
                }
                consentSettings1 = null;
            }
        }
        // A chosen settings object is applied with true and becomes the value passed to s1 below;
        // otherwise s1 receives the stored settings unchanged.
        if (consentSettings1 != null) {
            MeasurementRuntime.ensureConfigured(eventsHelper);
            eventsHelper.t1(consentSettings1, true);
            consentSettings = consentSettings1;
        }
        MeasurementRuntime.ensureConfigured(eventsHelper);
        eventsHelper.s1(consentSettings);
        prefs.ensureOpen();
        // The stored DMA consent string is parsed only for its source, which decides which of the
        // DMA branches below runs.
        int dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        zzju personalizationDefault = configFlags.getConsentFlag("google_analytics_default_allow_ad_personalization_signals", true);
        LogSink verboseSink = logger4.verbose;
        if (personalizationDefault != uninitialized) {
            MeasurementRuntime.ensureInitialized(logger4);
            verboseSink.logArg(personalizationDefault, "Default ad personalization consent from Manifest");
        }
        zzju userDataDefault = configFlags.getConsentFlag("google_analytics_default_allow_ad_user_data", true);
        MeasurementRuntime appEvents = (MeasurementRuntime) eventsHelper.r;
        // The branches are tried in order. A manifest ad-user-data default wins if source -10 may
        // override the stored one. Otherwise a gmp app id with DMA source 0 or 30 gets an empty
        // -10 DMA object. Otherwise launch-bundle values are used when they are present.
        if (userDataDefault != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
            MeasurementRuntime.ensureConfigured(eventsHelper);
            EnumMap map = new EnumMap<>(zzjw.class);
            map.put(zzjw.AD_USER_DATA, userDataDefault);
            eventsHelper.q1(new DmaConsent(map, -10, null, null), true);
        } else if (!TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            MeasurementRuntime.ensureConfigured(eventsHelper);
            eventsHelper.q1(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else {
            checkDma: {
                if (TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && launchParams != null) {
                    Bundle consentBundle = launchParams.x;
                    if (consentBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                        DmaConsent dmaConsent = DmaConsent.fromBundle(30, consentBundle);
                        Iterator iterator = dmaConsent.states.values().iterator();
                        // The bundle's DMA consent is applied only if at least one of its states
                        // is not UNINITIALIZED.
                        do {
                            if (!iterator.hasNext()) {
                                break checkDma;
                            }
                        } while ((zzju) iterator.next() == uninitialized);
                        MeasurementRuntime.ensureConfigured(eventsHelper);
                        eventsHelper.q1(dmaConsent, true);
                    }
                }
            }
            // allow_personalized_ads is written from the launch bundle only when no value is
            // stored yet and the bundle yields a non-null Boolean. The current wall-clock time is
            // passed with it.
            if (TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && launchParams != null) {
                Bundle consentBundle = launchParams.x;
                if (consentBundle != null && prefs.personalizedAdsStore.get() == null) {
                    Boolean allowPersonalizedAds = DmaConsent.getAllowPersonalizedAds(consentBundle);
                    if (allowPersonalizedAds != null) {
                        MeasurementRuntime.ensureConfigured(eventsHelper);
                        String personalizedAds = allowPersonalizedAds.toString();
                        appEvents.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        eventsHelper.u1(launchParams.v, "allow_personalized_ads", personalizedAds, false, currentTimeMillis);
                    }
                }
            }
        }
        // TCF handling is on unless the manifest flag is explicitly false; a missing flag counts
        // as on.
        Boolean tcfEnabled = configFlags.getBooleanFlag("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementRuntime.ensureInitialized(logger4);
            debugSink.log("TCF client enabled.");
            MeasurementRuntime.ensureConfigured(eventsHelper);
            eventsHelper.Y0();
            Logger logger6 = appEvents.logger;
            MeasurementRuntime.ensureInitialized(logger6);
            logger6.debug.log("Register tcfPrefChangeListener.");
            // The preference listener and its task are created only if none exists yet, so the
            // same listener object is the one registered on the prefs file.
            if (eventsHelper.L == null) {
                eventsHelper.M = new ConsentTask(eventsHelper, appEvents, 2);
                eventsHelper.L = new EmptyState(eventsHelper, 1);
            }
            Prefs prefs1 = appEvents.prefs;
            MeasurementRuntime.ensureReady(prefs1);
            prefs1.getPreferencesFile().registerOnSharedPreferenceChangeListener(eventsHelper.L);
            MeasurementRuntime.ensureConfigured(eventsHelper);
            eventsHelper.h1();
        }
        FirstOpenStore firstOpen = prefs.firstOpen;
        long firstOpenValue = firstOpen.get();
        long firstOpenTime = app.firstOpenTime;
        // First open is persisted only when nothing is stored yet (value 0), so later starts keep
        // the original time.
        if (firstOpenValue == 0L) {
            MeasurementRuntime.ensureInitialized(logger4);
            verboseSink.logArg(firstOpenTime, "Persisting first open");
            firstOpen.set(firstOpenTime);
        }
        MeasurementRuntime.ensureConfigured(eventsHelper);
        ConsentHelper consentHelper = eventsHelper.I;
        // The stored consent value is cleared only when a reset is pending and isResetAllowed
        // permits it.
        if (consentHelper.hasPendingReset() && consentHelper.isResetAllowed()) {
            Prefs prefsC = consentHelper.measurement.prefs;
            MeasurementRuntime.ensureReady(prefsC);
            prefsC.consentStore.set(null);
        }
        // When uploading is impossible but measurement is enabled, each missing permission is
        // logged before the final warning. The receiver and service registration checks are
        // skipped when the service checker reports blocked or the config blocks uploads.
        if (!app.isUploadCapable()) {
            if (app.isEnabled()) {
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementRuntime.ensureInitialized(logger4);
                    warnSink.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementRuntime.ensureInitialized(logger4);
                    warnSink.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context receiverContext = app.context;
                if (!ServiceChecker.forContext(receiverContext).isBlocked() && !configFlags.isUploadBlocked()) {
                    if (!Utils.isReceiverRegistered(receiverContext)) {
                        MeasurementRuntime.ensureInitialized(logger4);
                        warnSink.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!Utils.isServiceRegistered(receiverContext)) {
                        MeasurementRuntime.ensureInitialized(logger4);
                        warnSink.log("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementRuntime.ensureInitialized(logger4);
                warnSink.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean emptyGmp = TextUtils.isEmpty(app.getAppInfo().getGmpAppId());
            StringStore gmpStore = prefs.gmpAppIdStore;
            // Id bookkeeping runs when a gmp app id exists, or, with the AdMob flag off, when an
            // admob app id exists.
            if (!emptyGmp || !configFlags.flagEnabled(null, Flags.ADMOB_APP_ID_ENABLED) && !TextUtils.isEmpty(app.getAppInfo().getAdmobAppId())) {
                FlagKey flagQ11 = Flags.ADMOB_APP_ID_ENABLED;
                boolean changed;
                // With the flag on, a change means the current and stored gmp ids are both
                // non-empty and differ. An empty side never counts as a change: stored x and
                // current y is a change, stored empty and current y is not.
                if (configFlags.flagEnabled(null, flagQ11)) {
                    String gmpIdA = app.getAppInfo().getGmpAppId();
                    prefs.ensureOpen();
                    String storedGmp = prefs.getPreferences().getString("gmp_app_id", null);
                    boolean emptyA = TextUtils.isEmpty(gmpIdA);
                    boolean emptyB = TextUtils.isEmpty(storedGmp);
                    if (!emptyA && !emptyB) {
                        Assertions.checkNotNull(gmpIdA);
                        if (!gmpIdA.equals(storedGmp)) {
                            changed = true;
                        } else {
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    String gmpIdB = app.getAppInfo().getGmpAppId();
                    prefs.ensureOpen();
                    String storedGmp = prefs.getPreferences().getString("gmp_app_id", null);
                    String admobId = app.getAppInfo().getAdmobAppId();
                    prefs.ensureOpen();
                    // With the flag off, utils compares both the gmp and the admob ids against
                    // their stored copies.
                    changed = utils.hasAppIdChanged(gmpIdB, storedGmp, admobId, prefs.getPreferences().getString("admob_app_id", null));
                }
                // A change clears the whole prefs file but keeps measurement_enabled if it was
                // present. It then resets session data, reconnects the uploader, records first
                // open again and clears the stored id.
                if (changed) {
                    MeasurementRuntime.ensureInitialized(logger4);
                    logSink.log("Rechecking which service to use due to a GMP App Id change");
                    prefs.ensureOpen();
                    prefs.ensureOpen();
                    Boolean measurementEnabled;
                    if (prefs.getPreferences().contains("measurement_enabled")) {
                        measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (measurementEnabled != null) {
                        prefs.ensureOpen();
                        SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                        editor2.putBoolean("measurement_enabled", measurementEnabled);
                        editor2.apply();
                    }
                    app.getSessionHelper().resetData();
                    app.uploader.disconnectService();
                    app.uploader.connectService();
                    firstOpen.set(firstOpenTime);
                    gmpStore.set(null);
                }
                // The current ids are written back after any reset, so the next start compares
                // against them. The admob id is stored as null while the AdMob flag is on.
                String gmpIdC = app.getAppInfo().getGmpAppId();
                prefs.ensureOpen();
                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                editor.putString("gmp_app_id", gmpIdC);
                editor.apply();
                if (configFlags.flagEnabled(null, flagQ11)) {
                    prefs.ensureOpen();
                    SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                    editor2.putString("admob_app_id", null);
                    editor2.apply();
                } else {
                    String admobIdC = app.getAppInfo().getAdmobAppId();
                    prefs.ensureOpen();
                    SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                    editor2.putString("admob_app_id", admobIdC);
                    editor2.apply();
                }
            }
            // Without analytics storage consent, the stored id is cleared before it is handed to
            // the events helper.
            if (!prefs.getConsentSettings().isGranted(analyticsStorage)) {
                gmpStore.set(null);
            }
            MeasurementRuntime.ensureConfigured(eventsHelper);
            String storedId = gmpStore.get();
            eventsHelper.x.set(storedId);
            try {
                // If the remote config class cannot be loaded, a non-empty stored rollout value is
                // logged and cleared.
                ownerApp.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
                StringStore remoteConfigStore = prefs.remoteConfigStore;
                if (!TextUtils.isEmpty(remoteConfigStore.get())) {
                    MeasurementRuntime.ensureInitialized(logger4);
                    logger4.caution.log("Remote config removed with active feature rollouts");
                    remoteConfigStore.set(null);
                }
            }
            if (!TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) || !configFlags.flagEnabled(null, Flags.ADMOB_APP_ID_ENABLED) && !TextUtils.isEmpty(app.getAppInfo().getAdmobAppId())) {
                boolean isEnabled = app.isEnabled();
                SharedPreferences prefsFile = prefs.sharedPrefs;
                // The measurement-enabled pref is set to the opposite of isEnabled only when
                // deferred_analytics_collection has never been stored and the config does not
                // allow deferral. A null prefs file counts as never stored.
                if ((prefsFile == null ? true : !prefsFile.contains("deferred_analytics_collection")) && !configFlags.isSafeToDefer()) {
                    prefs.setMeasurementEnabled(!isEnabled);
                }
                if (isEnabled) {
                    MeasurementRuntime.ensureConfigured(eventsHelper);
                    eventsHelper.d1();
                }
                // The session tracker is started and the uploader is asked for the app instance
                // id, then sent the stored value read from prefs.
                SessionHelper sessionHelper = app.sessionHelper;
                MeasurementRuntime.ensureConfigured(sessionHelper);
                sessionHelper.sessionTracker.start();
                app.getUploader().requestAppInstanceId(new AtomicReference<>());
                app.getUploader().sendStoredValue(prefs.storedValue.read());
            }
        }
        y3.b();
        if (configFlags.flagEnabled(null, Flags.TRIGGER_URI_FETCH_ENABLED)) {
            utils.ensureOpen();
            if ((utils.getFlagValue() == 1L ? 1 : 0) != 0) {
                // The fetch delay is the flag's seconds times 1000 plus 0 to 4999 ms of jitter,
                // measured from boot. Example: a 60 s flag and 2000 ms jitter, 30000 ms after
                // boot, gives a wait of 32000 ms. Long after boot the difference turns negative
                // and the wait becomes 500 ms.
                long fetchDelay = ((Integer) Flags.TRIGGER_FETCH_DELAY_SECONDS.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                app.clock.getClass();
                long max1 = Math.max(500L, fetchDelay - SystemClock.elapsedRealtime());
                if (max1 > 500L) {
                    MeasurementRuntime.ensureInitialized(logger4);
                    verboseSink.logArg(max1, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                MeasurementRuntime.ensureConfigured(eventsHelper);
                eventsHelper.Y0();
                // The fetch task is created once and reused; each start only reschedules it with
                // the computed delay.
                if (eventsHelper.C == null) {
                    eventsHelper.C = new ConsentTask(eventsHelper, appEvents, 0);
                }
                eventsHelper.C.schedule(max1);
            }
        }
        // startupFlag is set as the very last step, so it is true only after every earlier step
        // ran without throwing.
        prefs.startupFlag.set(true);
    }

    @Override
    public final void run() {
        // accountAccessor is filled only by case 6. count stays 0 in every case except 7, so the
        // ternaries of the form x ? 1 : count yield 0 on their false side.
        AccountAccessor accountAccessor = null;
        int count = 0;
        switch (kind) {
            case 0:
                {
                    Context2 context2 = (Context2) second;
                    RaffleNetworkDataSource raffle = (RaffleNetworkDataSource) first;
                    retrieve: {
                        Throwable error;
                        try {
                            // Calls c_2.j on the data source. An ExecutionException reports its
                            // cause to context2, any RuntimeException or Error reports itself, and
                            // only a normal return goes on to the success steps.
                            c_2.j(raffle);
                            break retrieve;
                        } catch (ExecutionException e) {
                            context2.reportFailure(e.getCause());
                            return;
                        } catch (RuntimeException e) {
                            error = e;
                        } catch (Error e) {
                            error = e;
                        }
                        context2.reportFailure(error);
                        return;
                    }
                    // On success the helper's z and A fields are set after resetState, the URI
                    // from the trigger record is logged, and m1 runs last.
                    com.google.android.gms.measurement.internal.b_2 eventsHelper = (com.google.android.gms.measurement.internal.b_2) context2.second;
                    eventsHelper.Y0();
                    context2.resetState();
                    eventsHelper.z = false;
                    eventsHelper.A = 1;
                    Logger logger = ((MeasurementRuntime) eventsHelper.r).logger;
                    MeasurementRuntime.ensureInitialized(logger);
                    zzov triggerRecord = (zzov) context2.first;
                    logger.debug.logArg(triggerRecord.r, "Successfully registered trigger URI");
                    eventsHelper.m1();
                    return;
                }
            case 1:
                {
                    StateSyncBase stateSync = (StateSyncBase) first;
                    IBinder binder = (IBinder) second;
                    // Locked on the state sync object so that the connection state and messenger
                    // change together with any request handling.
                    synchronized (stateSync) {
                        if (binder == null) {
                            stateSync.disconnect(0, "Null service connection");
                        } else {
                            try {
                                // If the wrapper throws RemoteException, the connection is
                                // disconnected with that message and state does not advance to 2.
                                stateSync.messenger = new MessengerWrapper(binder);
                            } catch (RemoteException e) {
                                stateSync.disconnect(0, e.getMessage());
                                return;
                            }
                            // A RequestRunnable is passed to the client's executor only after
                            // state becomes 2, while the lock is still held.
                            stateSync.state = 2;
                            ((ScheduledExecutorService) stateSync.client.executor).execute(new RequestRunnable(stateSync, 0));
                        }
                    }
                    return;
                }
            case 2:
                // Fails a request that is still pending after its timeout; a request that already
                // completed is left alone.
                timeoutRequest();
                return;
            case 3:
                ((ResultCallbackHolder) second).complete((CompletionListener) first);
                return;
            case 4:
                ((ResultCallbackHolder) first).complete((kotlinx.coroutines.android.a_2) second);
                return;
            case 5:
                {
                    Reporter reporter = (Reporter) second;
                    // The connection record is looked up by the reporter's API key; if there is no
                    // record, the result is dropped.
                    ConnectionRecord record = (ConnectionRecord) ((ApiManager) reporter.manager).connections.get((ApiKey) reporter.apiKey);
                    if (record != null) {
                        ConnectionResult connectionResult = (ConnectionResult) first;
                        // A result whose s is 0 marks the reporter connected. A client that needs
                        // sign-in gets its remote service only once an account accessor is stored,
                        // which case 6 does; other clients fetch it at once with their own scopes.
                        if ((connectionResult.s == 0 ? 1 : count) != 0) {
                            reporter.connected = true;
                            ApiClient client = (ApiClient) reporter.client;
                            if (client.requiresSignIn()) {
                                if (reporter.connected) {
                                    AccountAccessor accessor = (AccountAccessor) reporter.accountAccessor;
                                    if (accessor != null) {
                                        client.getRemoteService(accessor, (Set) reporter.scopes);
                                    }
                                }
                            } else {
                                try {
                                    client.getRemoteService(null, client.getScopes());
                                } catch (SecurityException e) {
                                    LogInstrumentation.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    client.disconnect("Failed to get service from broker.");
                                    record.onConnectionFailed(new ConnectionResult(10), null);
                                }
                            }
                        } else {
                            // A result with a non-zero s is passed straight to the record as the
                            // connection failure.
                            record.onConnectionFailed(connectionResult, null);
                        }
                    }
                    return;
                }
            case 6:
                {
                    zak signIn = (zak) first;
                    ConnectionResult signInResult = signIn.s;
                    // ok is 1 when the sign-in result's s is 0; a failed sign-in reports that
                    // result to the callback and then disconnects.
                    int ok = signInResult.s == 0 ? 1 : count;
                    JsonSerializable coordinator = (JsonSerializable) second;
                    if (ok != 0) {
                        zav account = signIn.t;
                        Assertions.checkNotNull(account);
                        ConnectionResult accountResult = account.t;
                        // Even after sign-in succeeds, a non-zero s on the account's own result is
                        // reported as a failure and the client is disconnected, without touching
                        // the reporter's accessor.
                        if (accountResult.s != 0) {
                            String resultText = String.valueOf(accountResult);
                            Exception e = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText),
                                    e);
                            coordinator.callback.reportFailure(accountResult);
                            coordinator.client.disconnect();
                            return;
                        }
                        Reporter reporter = coordinator.callback;
                        IBinder accountBinder = account.s;
                        // A binder that returns a local AccountAccessor is used directly;
                        // otherwise it is wrapped in a proxy for that interface name.
                        if (accountBinder != null) {
                            int accessorType = Codes.VALUE;
                            IInterface iface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccessor = iface instanceof AccountAccessor ? (AccountAccessor) iface
                                    : new AccountAccessorProxy(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                        reporter.getClass();
                        Set scopes;
                        // The accessor and scopes are stored together so that case 5 can fetch the
                        // service later; if the reporter is already connected, the fetch happens
                        // now. A missing accessor or missing scopes reports ConnectionResult(4)
                        // instead.
                        if (accountAccessor != null && (scopes = coordinator.scopes) != null) {
                            reporter.accountAccessor = accountAccessor;
                            reporter.scopes = scopes;
                            if (reporter.connected) {
                                ((ApiClient) reporter.client).getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            reporter.reportFailure(new ConnectionResult(4));
                        }
                    } else {
                        coordinator.callback.reportFailure(signInResult);
                    }
                    // Every path that reaches this point disconnects the sign-in client here; the
                    // early return above for an account failure disconnects it itself.
                    coordinator.client.disconnect();
                    return;
                }
            case 7:
                {
                    // Runs queued tasks; after 16 in a row it hands the rest back to the dispatcher if it asks for it.
                    TaskQueue queue;
                    kotlinx.coroutines.b_2 dispatcher;
                    while (true) {
                        try {
                            ((Runnable) first).run();
                        } catch (Throwable e) {
                            // A task that throws is passed to the exception handler with an empty
                            // context, and the loop goes on to the next task.
                            ExceptionHandlers.handle(EmptyCoroutineContext.r, e);
                        }
                        queue = (TaskQueue) second;
                        Runnable runnable = queue.nextTask();
                        // An empty queue ends the loop without consulting the dispatcher.
                        if (runnable == null) {
                            return;
                        }
                        first = runnable;
                        // Example: the first task and the 15 after it run without any check. When
                        // the 17th task is fetched, count reaches 16 and T is called after each
                        // further task, with first already pointing at the task that has not run.
                        if (++count < 16) {
                            continue;
                        }
                        dispatcher = queue.dispatcher;
                        if (dispatcher.T(queue)) {
                            break;
                        }
                    }
                    // This runnable is passed to R with first already holding the next unrun task,
                    // so that task is the one run if the object runs again.
                    dispatcher.R(queue, this);
                    return;
                }
            case 8:
                {
                    // Nothing is delivered until the AtomicReference holds a value; the
                    // one-argument constructor creates it empty. Each listener in the paging
                    // object's k list receives the same value.
                    PagingEvent value = (PagingEvent) ((AtomicReference) first).get();
                    if (value != null) {
                        Iterator iterator = ((androidx.paging.d_2) second).k.iterator();
                        while (iterator.hasNext()) {
                            ((PagingListener) iterator.next()).onEvent(value);
                        }
                    }
                    return;
                }
            case 9:
                {
                    ListUpdate update = (ListUpdate) second;
                    ListDiffer listHolder = (ListDiffer) update.differ;
                    // Only the update from the newest generation is applied, so a stale diff that
                    // arrives late is dropped. The read-only view wraps the new list before the
                    // diff is dispatched, so callbacks see the new contents.
                    if (listHolder.maxGeneration == update.generation) {
                        listHolder.readOnlyList = Collections.unmodifiableList(listHolder.list = (List) update.newList);
                        ((DiffResult) first).dispatchUpdatesTo(listHolder.callback);
                        listHolder.notifyListeners();
                    }
                    return;
                }
            case 10:
                // The preview is set up only if it is still active when this runs. Size, autofocus
                // and flash are applied before startPreview.
                if (((ScannerController) second).previewActive) {
                    ((ScannerController) second).scannerView.setPreviewSize((BaseReport) first);
                    ScannerController scanner1 = (ScannerController) second;
                    scanner1.scannerView.setAutoFocusEnabled(scanner1.autoFocusEnabled);
                    ScannerController scanner2 = (ScannerController) second;
                    scanner2.scannerView.setFlashEnabled(scanner2.flashEnabled);
                    ((ScannerController) second).startPreview();
                }
                return;
            case 11:
                {
                    Container2 container = (Container2) second;
                    // State 2 evaluates the event now, state 1 queues it until the load finishes,
                    // and state 3 forwards or discards it. Any other state drops the event
                    // silently.
                    if (container.state == 2) {
                        ServiceEvent event = (ServiceEvent) first;
                        Helpers.logDebug("Evaluating tags for event ".concat(String.valueOf(event.eventName)));
                        container.runtime.evaluate(event);
                    } else if (container.state == 1) {
                        ServiceEvent event = (ServiceEvent) first;
                        container.pendingEvents.add(event);
                        Helpers.logDebug("Added event " + event.eventName + " to pending queue.");
                    } else if (container.state == 3) {
                        ServiceEvent event = (ServiceEvent) first;
                        Helpers.logDebug("Failed to evaluate tags for event " + event.eventName + " (container failed to load)");
                        // After a failed load, only passthrough events are still logged through
                        // the measurement proxy, with origin app and the event's timestamp in
                        // milliseconds.
                        if (event.passthrough) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                MeasurementProxy proxy = container.proxy;
                                String eventName = event.eventName;
                                Bundle eventParams = event.params;
                                proxy.logEvent(event.timestamp.getTime(), eventParams, "app", eventName);
                                Helpers.logDebug("Logged passthrough event " + event.eventName + " to Firebase.");
                            } catch (RemoteException e) {
                                Helpers.logFailure("Error logging event with measurement proxy:", e, ((Container2) second).context);
                            }
                        } else {
                            Helpers.logDebug("Discarded non-passthrough event ".concat(String.valueOf(((ServiceEvent) first).eventName)));
                        }
                    }
                    return;
                }
            case 12:
                {
                    LoadRequest request = (LoadRequest) first;
                    // Builds the runtime from a finished container load. first holds the load
                    // request and second the Container2 being loaded.
                    DescriptionBuilder resource = (DescriptionBuilder) ((ContainerResource) request.resource).payload;
                    Container2 container = (Container2) second;
                    JsonOptions options = (JsonOptions) request.options;
                    TagRuntime oldRuntime = container.runtime;
                    s_2 factoryArgs = container.factoryArgs;
                    TagRuntime newRuntime;
                    // The new runtime is built from the stored factory arguments and the loaded
                    // resource. Setting state 2 then makes later kind-11 events evaluate directly.
                    newRuntime = new TagRuntime((Context) factoryArgs.t, (String) factoryArgs.s, resource, options, (MeasurementProxy) factoryArgs.u, (ProxyConfig) factoryArgs.v);
                    container.runtime = newRuntime;
                    container.state = 2;
                    Helpers.logDebug("Container " + container.containerId + " loaded during runtime initialization.");
                    ArrayList pendingEvents = container.pendingEvents;
                    // Events queued while the state was 1 are evaluated in arrival order, and then
                    // the list is set to null.
                    if (pendingEvents != null) {
                        for (ServiceEvent pendingEvent : (ArrayList<ServiceEvent>) pendingEvents) {
                            Helpers.logDebug("Evaluating tags for pending event ".concat(String.valueOf(pendingEvent.eventName)));
                            container.runtime.evaluate(pendingEvent);
                        }
                        container.pendingEvents = null;
                    }
                    RuntimeRegistry.register(container.runtime.resources);
                    // The shared Dispatcher is created the first time it is needed and started on
                    // every load.
                    if (Dispatcher.instance == null) {
                        Dispatcher.instance = new Dispatcher();
                    }
                    Dispatcher.instance.start();
                    Helpers.logDebug("Runtime initialized successfully for container ".concat(String.valueOf(container.containerId)));
                    long containerTime = ((ContainerResource) request.resource).timestamp;
                    // nextRefresh is the resource timestamp plus 43200000 ms (12 hours) plus
                    // whatever randomDelay returns for the bounds 7200000 and 259200000 ms.
                    long nextRefresh = container.backoff.randomDelay(7200000L, 259200000L) + 43200000L + containerTime;
                    // On the first load, from a request with status 1 and no earlier runtime, a
                    // refresh time already in the past schedules a refresh at once when
                    // FORBIDDEN_COUNT is 0. Otherwise it waits randomDelay(10000, 600000) plus
                    // 10000 ms.
                    if (oldRuntime == null && container.firstLoad && request.status == 1) {
                        container.clock.getClass();
                        if (nextRefresh < System.currentTimeMillis()) {
                            DescriptionBuilder backoff = container.backoff;
                            Container2.scheduleRefresh(container,
                                    Math.max(0L, backoff.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) == 0L ? 0L
                                    : backoff.randomDelay(10000L, 600000L) + 10000L);
                            return;
                        }
                    }
                    container.clock.getClass();
                    // Otherwise the refresh waits until nextRefresh, but never less than 900000 ms
                    // (15 minutes). A refresh due in 5 minutes is pushed to 15, and one already
                    // passed also waits 15.
                    Container2.scheduleRefresh(container, Math.max(900000L, nextRefresh - System.currentTimeMillis()));
                    return;
                }
            case 13:
                loadPreview();
                return;
            case 14:
                {
                    TagManagerService service = (TagManagerService) second;
                    // With no loaded containers, the emit is only logged.
                    if (service.containers.isEmpty()) {
                        Helpers.logInfo("TagManagerBackend emit called without loaded container.");
                    } else {
                        for (Container2 container : (Collection<Container2>) service.containers.values()) {
                            container.getClass();
                            // The four-argument constructor swaps its object arguments, so the new
                            // kind-11 task gets the event in first and the container in second, as
                            // case 11 expects. Each container runs the task on its own executor.
                            TaskRunnable emitTask = new TaskRunnable(11, container, (ServiceEvent) first, false);
                            container.executor.execute(emitTask);
                        }
                    }
                    return;
                }
            case 15:
                {
                    // The callback is read when this runs; if it is null, the typeface is not
                    // delivered.
                    FontCallback listener = (FontCallback) ((ActivityComponentHolder) first).callback;
                    if (listener != null) {
                        listener.onTypefaceReady((Typeface) second);
                    }
                    return;
                }
            case 16:
                ((ValueConsumer) first).accept(second);
                return;
            case 17:
                {
                    WorkerThreadConfig config = (WorkerThreadConfig) second;
                    // The strict-mode policy is installed on the thread running this task before
                    // the wrapped runnable starts, so a network call there ends the process
                    // through penaltyDeath.
                    if (config.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) first).run();
                    } catch (Throwable e) {
                        config.uncaughtThrowableStrategy.getClass();
                        if (Log.isLoggable("GlideExecutor", 6)) {
                            LogInstrumentation.e("GlideExecutor", "Request threw uncaught throwable", e);
                        }
                    }
                    return;
                }
            case 18:
                {
                    ServiceTask serviceTask = (ServiceTask) first;
                    serviceTask.verifyState();
                    if (ThreadChecker.isMainThread()) {
                        // On the main thread this same runnable is posted to the task's scheduler,
                        // so the timer check always runs off the main thread.
                        serviceTask.getScheduler().post(this);
                    } else {
                        DelayedTimer timer = (DelayedTimer) second;
                        // The timer fires only if scheduledAt was nonzero. It is cleared first, so
                        // a timer cancelled before this runs, or already handled, does not fire
                        // twice.
                        int fired = timer.scheduledAt != 0L ? 1 : count;
                        timer.scheduledAt = 0L;
                        if (fired != 0) {
                            timer.fire();
                        }
                    }
                    return;
                }
            case 19:
                {
                    // Sends the package name in a bundle to the install referrer binder held in
                    // first, between two database helper checks.
                    ReferrerRequest request = (ReferrerRequest) second;
                    String packageName = request.packageName;
                    MeasurementRuntime app = ((ConsentHelper) request.holder).measurement;
                    DatabaseHelper databaseHelper = app.databaseHelper;
                    MeasurementRuntime.ensureInitialized(databaseHelper);
                    databaseHelper.ensureOpen();
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    B_2 binderHolder = (B_2) first;
                    try {
                        com.google.android.gms.internal.measurement.w_2 referrerService = (z_2) binderHolder;
                        Parcel parcel = referrerService.d();
                        y_2.c(parcel, bundle);
                        Parcel parcel1 = referrerService.g(parcel, 1);
                        Bundle bundle1 = (Bundle) y_2.a(parcel1, Bundle.CREATOR);
                        parcel1.recycle();
                        // A null reply bundle and any exception from the call are both only
                        // logged.
                        if (bundle1 == null) {
                            Logger logger = app.logger;
                            MeasurementRuntime.ensureInitialized(logger);
                            logger.warning.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        Logger logger = app.logger;
                        MeasurementRuntime.ensureInitialized(logger);
                        String message = e.getMessage();
                        logger.warning.logArg(message, "Exception occurred while retrieving the Install Referrer");
                    }
                    DatabaseHelper databaseHelper1 = app.databaseHelper;
                    MeasurementRuntime.ensureInitialized(databaseHelper1);
                    databaseHelper1.ensureOpen();
                    // Whatever happened above, this case ends by throwing IllegalStateException
                    // after the second database check, so it never returns normally.
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 20:
                initMeasurement();
                return;
            case 21:
                {
                    EventRunner runner = (EventRunner) second;
                    runner.service.e();
                    zzai eventRecord = (zzai) first;
                    // Whether the value read from the event record is null decides which of two
                    // database calls, L or Q, handles it. In both branches the record name must be
                    // non-null, and a name with no matching app record is dropped.
                    Object value = eventRecord.t.d();
                    com.google.android.gms.measurement.internal.d_2 measurementDb = runner.service;
                    if (value == null) {
                        measurementDb.getClass();
                        String recordName = eventRecord.r;
                        Assertions.checkNotNull(recordName);
                        zzr appRecord = measurementDb.u(recordName);
                        if (appRecord != null) {
                            measurementDb.L(eventRecord, appRecord);
                        }
                    } else {
                        measurementDb.getClass();
                        String recordName = eventRecord.r;
                        Assertions.checkNotNull(recordName);
                        zzr appRecord = measurementDb.u(recordName);
                        if (appRecord != null) {
                            measurementDb.Q(eventRecord, appRecord);
                        }
                    }
                    return;
                }
            case 22:
                {
                    MeasurementRuntime app = (MeasurementRuntime) ((com.google.android.gms.measurement.internal.b_2) first).r;
                    AppInfo appInfo = app.getAppInfo();
                    String currentAppId = appInfo.storedId;
                    String newAppId = (String) second;
                    // A change counts only when a previous id existed and differs from the new
                    // one; going from null to an id stores the id without calling onIdChanged.
                    int changed = currentAppId != null && !currentAppId.equals(newAppId) ? 1 : count;
                    appInfo.storedId = newAppId;
                    if (changed != 0) {
                        app.getAppInfo().onIdChanged();
                    }
                    return;
                }
            case 23:
                {
                    com.google.android.gms.measurement.internal.b_2 eventsHelper = (com.google.android.gms.measurement.internal.b_2) first;
                    eventsHelper.Y0();
                    // Trigger registrations are read only on API level 30 and above; on older
                    // levels this case does nothing after Y0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Prefs prefs = ((MeasurementRuntime) eventsHelper.r).prefs;
                        MeasurementRuntime.ensureReady(prefs);
                        SparseArray array = prefs.getTriggerRegistrations();
                        for (zzov triggerItem : (List<zzov>) second) {
                            int triggerId = triggerItem.t;
                            // A trigger is skipped when the stored registrations already hold its
                            // id t with a value at least its s. Stored 5 and s 5 is skipped;
                            // stored 4 and s 5 is queued again.
                            if (array.contains(triggerId) && (Long) array.get(triggerId) >= triggerItem.s) {
                                continue;
                            }
                            eventsHelper.y1().add(triggerItem);
                        }
                        // m1 runs even when no trigger was added.
                        eventsHelper.m1();
                    }
                    return;
                }
            case 24:
                {
                    LoadingState requester = (com.google.android.gms.measurement.internal.b_2) second;
                    SessionHelper sessionHelper = ((MeasurementRuntime) requester.owner).sessionHelper;
                    MeasurementRuntime.ensureConfigured(sessionHelper);
                    MeasurementRuntime app = (MeasurementRuntime) sessionHelper.owner;
                    Prefs prefs = app.prefs;
                    MeasurementRuntime.ensureReady(prefs);
                    Long sessionId;
                    // With analytics storage consent denied, the session id is null and nothing
                    // stored is read.
                    if (!prefs.getConsentSettings().isGranted(zzjw.ANALYTICS_STORAGE)) {
                        Logger logger = app.logger;
                        MeasurementRuntime.ensureInitialized(logger);
                        logger.notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        Prefs prefs1 = app.prefs;
                        MeasurementRuntime.ensureReady(prefs1);
                        app.clock.getClass();
                        // An expired session, or a stored session id of 0, also gives null.
                        if (!prefs1.isSessionExpired(System.currentTimeMillis())) {
                            FirstOpenStore sessionStore = prefs1.sessionIdStore;
                            if (sessionStore.get() != 0L) {
                                sessionId = sessionStore.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionId = null;
                        }
                    }
                    MeasurementRuntime app2 = (MeasurementRuntime) requester.owner;
                    N_2 callback = (N_2) first;
                    // A found id goes to the callback through utils; null is sent through the
                    // callback's C directly, and a RemoteException from that call is only logged.
                    if (sessionId != null) {
                        Utils utils = app2.utils;
                        MeasurementRuntime.ensureReady(utils);
                        utils.deliverLong(callback, sessionId);
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            callback.C(null);
                        } catch (RemoteException e) {
                            Logger logger = app2.logger;
                            MeasurementRuntime.ensureInitialized(logger);
                            logger.warning.logArg(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            case 25:
                ((com.google.android.gms.measurement.internal.b_2) second).w1((Boolean) first, true);
                return;
            case 26:
                {
                    LoadingState requester = (com.google.android.gms.measurement.internal.b_2) second;
                    MeasurementRuntime app = (MeasurementRuntime) requester.owner;
                    Prefs prefs = app.prefs;
                    MeasurementRuntime.ensureReady(prefs);
                    prefs.ensureOpen();
                    prefs.ensureOpen();
                    // The stored DMA settings are parsed only to compare sources with the proposed
                    // ones.
                    DmaConsent stored = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                    DmaConsent proposed = (DmaConsent) first;
                    int storedSource = stored.source;
                    int proposedSource = proposed.source;
                    // If canOverride rejects the proposed source, the proposal is logged as lower
                    // precedence and nothing is written.
                    boolean allowed = ConsentSettings.canOverride(proposedSource, storedSource);
                    Logger logger = app.logger;
                    if (allowed) {
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("dma_consent_settings", proposed.settingsString);
                        editor.apply();
                        MeasurementRuntime.ensureInitialized(logger);
                        logger.verbose.logArg(proposed, "Setting DMA consent(FE)");
                        MeasurementRuntime app2 = (MeasurementRuntime) requester.owner;
                        // After saving, the uploader either runs a BatchRunnable directly, or,
                        // when it does not support direct consent, runs one carrying a freshly
                        // built app record, and only if the service is available.
                        if (app2.getUploader().supportsDirectConsent()) {
                            Uploader uploader = app2.getUploader();
                            uploader.ensureOpen();
                            uploader.checkActive();
                            uploader.runOnService(new BatchRunnable(uploader, 1));
                        } else {
                            Uploader uploader = app2.getUploader();
                            uploader.ensureOpen();
                            uploader.checkActive();
                            if (uploader.isServiceAvailable()) {
                                zzr appRecord = uploader.buildAppRecord(false);
                                uploader.runOnService(new BatchRunnableWithRecord(uploader, appRecord, 4));
                            }
                        }
                    } else {
                        MeasurementRuntime.ensureInitialized(logger);
                        Integer integer = proposedSource;
                        logger.info.logArg(integer, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }
            case 27:
                {
                    // Forwards the Context2 in first to the events helper of the service held in
                    // second.
                    com.google.android.gms.measurement.internal.b_2 eventsHelper = ((AppMeasurementDynamiteService) second).d.eventsHelper;
                    MeasurementRuntime.ensureConfigured(eventsHelper);
                    eventsHelper.r1((Context2) first);
                    return;
                }
            case 28:
                {
                    Uploader uploader = (Uploader) second;
                    ScreenClient screenClient = uploader.service;
                    MeasurementRuntime app = (MeasurementRuntime) uploader.owner;
                    // With no connected screen client, the current screen is not sent and only a
                    // warning is logged.
                    if (screenClient == null) {
                        Logger logger = app.logger;
                        MeasurementRuntime.ensureInitialized(logger);
                        logger.warning.log("Failed to send current screen to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ScreenEvent screenEvent = (ScreenEvent) first;
                            // A null screen event sends id 0 and null name and class, which lets
                            // the service receive an explicit empty screen.
                            if (screenEvent == null) {
                                screenClient.setCurrentScreen(0L, null, null, app.context.getPackageName());
                            } else {
                                screenClient.setCurrentScreen(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, app.context.getPackageName());
                            }
                            uploader.onScreenSent();
                        } catch (RemoteException e) {
                            Logger logger = ((MeasurementRuntime) uploader.owner).logger;
                            MeasurementRuntime.ensureInitialized(logger);
                            logger.warning.logArg(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
            default:
                // Any kind outside 0 to 28 reports the component name in first as disconnected
                // from the client of the ServiceHolder in second.
                Uploader.onServiceDisconnected(((ServiceHolder) second).client, (ComponentName) first);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description, built around the Context2 held in second; every
        // other kind uses Object.toString.
        switch (kind) {
            case 0:
                {
                    DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                    TaggedHolder holder = new TaggedHolder(29, false);
                    ((TaggedHolder) builder.value).second = holder;
                    builder.value = holder;
                    holder.first = (Context2) second;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Unlike the three-argument constructor, this one stores the objects swapped: the first object
     * given goes into second and the second into first. Case 14 relies on this when it creates
     * kind-11 tasks.
     */
    public TaskRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Creates a kind-19 task with the binder holder in first and the referrer request in second.
     */
    public TaskRunnable(ReferrerRequest request, B_2 binder, ReferrerRequest unused) {
        kind = 19;
        first = binder;
        second = request;
    }

    /**
     * Creates a kind-8 task around the paging object. first starts as an empty AtomicReference, so
     * running it delivers nothing until a value is set there.
     */
    public TaskRunnable(androidx.paging.d_2 flow) {
        kind = 8;
        second = flow;
        first = new AtomicReference<>(null);
    }
}
