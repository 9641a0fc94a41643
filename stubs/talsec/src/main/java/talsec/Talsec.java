package talsec;

import android.content.Context;

/**
 * Stand-in for the start call of the freeRASP (Talsec) runtime-protection SDK, which no registry
 * serves. The SDK's checks (root, debugger, emulator, tampering, hooking) look at a real device,
 * so this stand-in runs none and reports no threat; the app's own threat handling (RaspGuard and
 * its receiver) stays as written and runs when a threat is reported to it.
 */
public final class Talsec {
    private Talsec() {
    }

    public static void start(Context context, Object config) {
    }
}
