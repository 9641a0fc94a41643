/*
 * Records whether the device has a secure lock screen and reports when it does not. start reads
 * isDeviceSecure from the held KeyguardManager, stores the result as bit flag B in prefs, and
 * dispatches with offset 1 when the device is not secure. updateSecureFlag stores flag C and, when
 * the flag is true, dispatches with offset 0. isEnabled returns false.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import android.app.KeyguardManager;

import app.dialog.DialogUtils;
import app.system.ServiceHolder;
import app.util.TaggedHolder;

import com.zallador.talsec.security.k2$a;
import com.garlelio.customer.PocketApp;

public final class KeyguardStateMonitor implements Feature2 {
    static {
        DialogUtils.process("2C558871FF6863DD34213103", "2C9472E8FF3B4910247707C7C54BDA49");
    }

    public final ServiceHolder context;
    public final TaggedHolder prefs;
    public final StateBroadcaster broadcaster;

    public KeyguardStateMonitor(ServiceHolder context, TaggedHolder prefs, StateBroadcaster broadcaster) {
        this.context = context;
        this.prefs = prefs;
        this.broadcaster = broadcaster;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void start(PocketApp app) {
        checkDeviceSecure();
    }

    public final void updateSecureFlag(boolean flag) {
        prefs.setBitFlag(k2$a.C, flag);
        if (flag) {
            // Offset 0 selects the case in dispatchState that sends nothing.
            broadcaster.dispatchState(decode(fromHex("2C9472E8FF3B4910247707C7C54BDA49")), 0);
        }
    }

    public final void checkDeviceSecure() {
        // The cast expects context.service to hold a KeyguardManager; any other object throws
        // ClassCastException.
        KeyguardManager keyguardService = (KeyguardManager) context.service;
        boolean flag = keyguardService.isDeviceSecure();

        prefs.setBitFlag(k2$a.B, flag);
        if (!flag) {
            // Offset 1 is the value for which dispatchState sends the broadcast.
            broadcaster.dispatchState(decode(fromHex("2C558871FF6863DD34213103")), 1);
        }
    }
}
