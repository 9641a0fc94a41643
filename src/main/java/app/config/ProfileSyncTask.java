package app.config;

import com.garlelio.customer.PocketApp;

/**
 * This follows the same flow as SessionCheckTask, but uses the count rather than the status.
 */
public final class ProfileSyncTask extends SupportedReportBuilder {
    public final protection.ProtectionConfig profileStore;

    static {
        support.DialogUtils.check("3F5B962CFD6963CA043B3059C89EE3D016F32A", "3F3060EF32E257DA6FA9CC5BD77B03B91A71CB76");
    }

    public ProfileSyncTask(service.ServiceContext serviceContext, app.util.TaggedHolder taggedHolder, StateBroadcaster stateBroadcaster, protection.ProtectionConfig protectionConfig) {
        super(serviceContext, taggedHolder, stateBroadcaster);
        this.profileStore = protectionConfig;
    }

    @Override
    public final void start(PocketApp pocketApp) {
        app.startup.StartupTask startupTask = new app.startup.StartupTask(8, this, pocketApp);
        androidx.lifecycle.h_2 outcome = ReportBuilder.runTimed(startupTask);
        StateBroadcaster stateBroadcaster = this.provider;
        stateBroadcaster.state.getCount();
        updateStatus(strings.StringDecoder.decrypt(strings.StringDecoder.decode("295A9464FA6E64D10A3E0703D189E8")), outcome);
        if (outcome.b()) {
            Integer count2 = stateBroadcaster.state.getCount();
            send(strings.StringDecoder.decrypt(strings.StringDecoder.decode("295A9464FA6E64D10A3E0703D189E8")), count2);
        }
        // Dispatch uses a different key string from the one used by updateStatus and send.
        if (outcome.a()) {
            Integer count3 = stateBroadcaster.state.getCount();
            stateBroadcaster.dispatchState(strings.StringDecoder.decrypt(strings.StringDecoder.decode("295A8F70E97473DD0F1B3A04CA9AE1D81EE92473DAE21C0F009552")), count3);
        }
    }
}
