/*
 * Turns a cached status from its own TaggedHolder into a pass or fail bit on the shared checker,
 * and broadcasts failures. start only calls applyStatus. applyStatus maps r and s to pass and t, u
 * or any other value to fail, and stores the result under k2$a.A. On a fail, it also dispatches 1
 * under a decoded key.
 */
package app.config;

import app.strings.StringDecoder;
import app.util.TaggedHolder;

import com.zallador.talsec.security.k2$a;
import com.zallador.talsec.security.n1$a;
import com.garlelio.customer.PocketApp;

public final class SyncTask implements Feature2 {

    public final TaggedHolder checker;

    public final StateBroadcaster state;

    public final TaggedHolder cachedChecker;

    static {
        StringDecoder.decode(
                StringDecoder.unpack(
                        "1463A460FD646CDD0F0D3F12C788F9DB0DF8"
                )
        );
    }

    public SyncTask(PocketApp app, TaggedHolder taggedHolder, StateBroadcaster stateBroadcaster) {
        this.checker = taggedHolder;
        this.state = stateBroadcaster;
        // A separate holder, built with 27, supplies the status; the passed-in holder only
        // receives the result flag.
        this.cachedChecker = new TaggedHolder(app, 27);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void start(PocketApp app) {
        applyStatus();
    }

    public final void applyStatus() {
        n1$a cached = this.cachedChecker.getSecurityStatus();
        boolean bool = true;
        // A null status throws NullPointerException here, because a switch on an enum dereferences
        // it.
        switch (cached) {
            case r:
            case s:
                break;
            default: {
                // These decodes and the toString call produce values that are discarded before
                // falling into the fail cases.
                StringDecoder.decode(
                        StringDecoder.unpack(
                                "17518271E86875DD3B203B07DB89F9DD1AEE"
                        )
                );
                StringDecoder.decode(
                        StringDecoder.unpack(
                                "095A9E7AEC6264CC0E367401DF97F8D145BD"
                        )
                );
                cached.toString();
            }
            // unrecognised results fall through and count as failed
            case t:
            case u:
                bool = false;
                break;
        }
        this.checker.setBitFlag(
               k2$a.A, bool
        );
        // Only a failure is broadcast; a passing status just sets the flag.
        if (!bool) {
            state.dispatchState(
                    StringDecoder.decode(
                            StringDecoder.unpack(
                                    "1463A460FD646CDD0F0D3F12C788F9DB0DF8"
                            )
                    ),
                    Integer.valueOf(1)
            );
        }
    }
}
