package app.config;

import com.zallador.talsec.security.k2;
import com.garlelio.customer.PocketApp;

/**
 * Enabled only while the current status passes ReportBuilder.isAboveThreshold.
 */
public final class SessionCheckTask extends ReportBuilder {
    public final app.util.TaggedHolder settings;
    public final StateBroadcaster state;

    static {
        strings.StringDecoder.decrypt(strings.StringDecoder.decode("38519977FB"));
    }

    public SessionCheckTask(service.ServiceContext serviceContext, app.util.TaggedHolder taggedHolder, StateBroadcaster stateBroadcaster) {
        super(serviceContext);
        this.settings = taggedHolder;
        this.state = stateBroadcaster;
    }

    @Override
    public final boolean isEnabled() {
        return ReportBuilder.isAboveThreshold(this.state.state.getStatus());
    }

    @Override
    public final void start(PocketApp pocketApp) {
        app.startup.StartupTask startupTask = new app.startup.StartupTask(7, this, pocketApp);
        androidx.lifecycle.h_2 outcome = ReportBuilder.runTimed(startupTask);
        StateBroadcaster stateBroadcaster = this.state;
        stateBroadcaster.state.getStatus();
        // The outcome is stored as a bit flag before anything is reported. Submit runs only when
        // b() holds and dispatch only when a() holds; both can run. Status is read again each
        // time, so later steps may see a newer value.
        boolean accepted = outcome.b();
        app.util.TaggedHolder taggedHolder = this.settings;
        taggedHolder.setBitFlag(k2.a.u, accepted);
        updateStatus(strings.StringDecoder.decrypt(strings.StringDecoder.decode("38519977FB")), outcome);
        if (outcome.b()) {
            Integer status2 = stateBroadcaster.state.getStatus();
            submit(strings.StringDecoder.decrypt(strings.StringDecoder.decode("38519977FB")), status2);
        }
        if (outcome.a()) {
            Integer status3 = stateBroadcaster.state.getStatus();
            stateBroadcaster.dispatchState(strings.StringDecoder.decrypt(strings.StringDecoder.decode("38519977FB")), status3);
        }
    }
}
