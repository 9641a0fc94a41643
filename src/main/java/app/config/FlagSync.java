/*
 * Runs a timed startup task and reports its outcome. start first records the result status.
 * Depending on the two result flags, it then submits or broadcasts, or both, under the same
 * decoded key. The value sent is 1 or 0, taken from the shared state's kind flag.
 */
package app.config;

import app.core.CheckContext;
import app.startup.StartupTask;
import app.strings.StringDecoder;

import com.garlelio.customer.PocketApp;

public final class FlagSync extends ReportBuilder {

    public final StateBroadcaster state;

    static {
        StringDecoder.decode(
                StringDecoder.unpack("38518D4FF36362")
        );
    }

    public FlagSync(CheckContext base, StateBroadcaster stateBroadcaster) {
        super(base);
        this.state = stateBroadcaster;
    }

    @Override
    public final boolean isEnabled() {
        // Always false, whatever the state holds.
        return false;
    }

    @Override
    public final void start(PocketApp app) {
        androidx.lifecycle.h_2 result = runTimed(new StartupTask(9, this, app));
        String decode = StringDecoder.decode(
                StringDecoder.unpack("38518D4FF36362")
        );
        updateStatus(decode, result);
        StateAccessor accessor = this.state.state;
        if (result.b()) {
            // For example, kind true gives 1 and kind false gives 0. The broadcast branch below
            // repeats the same mapping.
            Integer value = !accessor.state.kind ? Integer.valueOf(0) : Integer.valueOf(1);
            submit(
                    StringDecoder.decode(
                            StringDecoder.unpack("38518D4FF36362")
                    ),
                    value
            );
        }
        if (result.a()) {
            Integer value2 = !accessor.state.kind ? Integer.valueOf(0) : Integer.valueOf(1);
            this.state.dispatchState(
                    StringDecoder.decode(
                            StringDecoder.unpack("38518D4FF36362")
                    ),
                    value2
            );
        }
    }
}
