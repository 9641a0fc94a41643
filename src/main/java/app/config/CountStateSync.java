/*
 * Follows the same flow as the activity sync, but runs startup task 11 and reads the values it
 * submits and broadcasts from the shared state's current offset instead of using a constant.
 * isEnabled depends on that offset passing the inherited threshold test.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import androidx.lifecycle.h_2;

import app.core.CheckContext;
import app.startup.StartupTask;

import com.garlelio.customer.PocketApp;

public final class CountStateSync extends ReportBuilder {
    private static final String KEY = decode(fromHex("33569D77EF6466CC023D3A3ECD88F8D10C"));

    public final StateBroadcaster broadcaster;

    public CountStateSync(CheckContext context, StateBroadcaster broadcaster) {
        super(context);
        this.broadcaster = broadcaster;
    }

    @Override
    public boolean isEnabled() {
        return isAboveThreshold(broadcaster.state.getOffset());
    }

    @Override
    public void start(PocketApp app) {
        h_2 res = runTimed(new StartupTask(11, this, app));
        StateAccessor state = broadcaster.state;
        state.getOffset();
        updateStatus(KEY, res);
        if (res.b()) {
            submit(KEY, state.getOffset());
        }
        if (res.a()) {
            // The offset is read again here, so dispatchState gets the value current at this
            // moment. Null or 1 sends the broadcast, 0 sends nothing, and any other value goes to
            // DialogUtils.process.
            Integer offset = state.getOffset();
            broadcaster.dispatchState(KEY, offset);
        }
    }
}
