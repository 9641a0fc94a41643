package app.config;

import com.garlelio.customer.PocketApp;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    public final service.ServiceContext serviceContext;
    public final PayloadSet payloadSet;

    static {
        System.loadLibrary(strings.StringDecoder.decrypt(strings.StringDecoder.decode("2F519877EE6E73C1")));
    }

    /**
     * hasSession is true exactly when accessHash is non-null.
     */
    public TaskScheduler(PocketApp pocketApp, app.util.TaggedHolder taggedHolder, String accessHash, SecurityClient securityClient, NotificationListAdapter notificationListAdapter) {
        DeviceInfo deviceInfo = new DeviceInfo(pocketApp);
        service.ServiceContext serviceContext = new service.ServiceContext();
        serviceContext.securityState = securityClient;
        serviceContext.hasSession = accessHash != null;
        serviceContext.deviceInfo = deviceInfo;
        serviceContext.adapter = notificationListAdapter;
        // serviceContext must be fully filled before PayloadSet, which receives it.
        serviceContext.reporter = new EventReporter(notificationListAdapter, accessHash, this);
        this.serviceContext = serviceContext;
        SharedState sharedState = (SharedState) notificationListAdapter.sharedStateAlt;
        StateBroadcaster state = new StateBroadcaster(pocketApp, sharedState);
        PayloadSet payloadSet = new PayloadSet(pocketApp, taggedHolder, this.serviceContext, securityClient, notificationListAdapter, state);
        this.payloadSet = payloadSet;
        // Enabled sections start one by one on the calling thread; null entries are skipped.
        for (Feature2 feature2 : (ArrayList<Feature2>) payloadSet.getSections()) {
            if (feature2 != null && feature2.isEnabled()) {
                feature2.start(pocketApp);
            }
        }
        monitor.netType netType = new monitor.netType(payloadSet, pocketApp);
        // A single-thread scheduler runs netType every 180 seconds, starting 180 seconds from now.
        Executors.newScheduledThreadPool(1).scheduleWithFixedDelay(netType, 180L, 180L, TimeUnit.SECONDS);
        runners.TaskRunnable taskRunnable = new runners.TaskRunnable(16, this, pocketApp);
        // The task runs on its own thread, so the constructor returns without waiting for it.
        new Thread(taskRunnable).start();
    }
}
