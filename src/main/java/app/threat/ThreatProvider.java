/*
 * Lazy value factory for RaspGuard, selected by kind: it either wraps the guard's threat listener
 * in a detection receiver or assembles the protection rule set from the guard's static settings.
 */
package app.threat;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.security.DetectionReceiver;
import app.security.RuleSet;

import app.callback.ActivityComponentHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatProvider implements Function0 {
    public final int kind;
    public final RaspGuard guard;

    public ThreatProvider(RaspGuard guard, int i) {
        this.kind = i;
        this.guard = guard;
    }

    // Kind 0 builds the detection receiver, any other kind the protection configuration
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws an uninitialized-property exception if the listener is not set yet, so
                // this lazy value must be read after the guard assigns it.
                ActivityComponentHolder activityComponentHolder = this.guard.threatListener;
                if (activityComponentHolder != null) {
                    return new DetectionReceiver(activityComponentHolder);
                }
                Intrinsics.throwUninitializedPropertyAccessException("threatListenerCallback");
                throw null;
            default:
                this.guard.getClass();
                // Uses the map entry under "prod" as the app id; String.valueOf turns a missing
                // entry into the text "null".
                return new RuleSet(String.valueOf(((Map) RaspGuard.appIds).get("prod")), RaspGuard.certHashes, RaspGuard.installerPackages, RaspGuard.enabled);
        }
    }
}
