/*
 * Runs startup task 12 through the inherited timed runner, records the result under a fixed
 * decoded key, and forwards it with the constant 1. It calls submit when res.b() is true and
 * dispatchState when res.a() is true. isEnabled always returns false.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import androidx.lifecycle.h_2;

import app.core.CheckContext;
import app.startup.StartupTask;

import com.garlelio.customer.PocketApp;

public final class ActivityStateSync extends ReportBuilder {
    private static final String KEY = decode(fromHex("2F4D8876F96A51E825"));

    public final StateBroadcaster broadcaster;

    public ActivityStateSync(CheckContext context, StateBroadcaster broadcaster) {
        super(context);
        this.broadcaster = broadcaster;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void start(PocketApp app) {
        h_2 res = runTimed(new StartupTask(12, this, app));
        updateStatus(KEY, res);
        if (res.b()) {
            submit(KEY, 1);
        }
        if (res.a()) {
            // Offset 1 is the value for which dispatchState sends the broadcast.
            broadcaster.dispatchState(KEY, 1);
        }
    }
}
