/*
 * Receives broadcasts, reads one string extra and turns it into a numeric detection kind by first
 * switching on the string's hash and then confirming the exact text. For some kinds it reports a
 * fixed label through RaspGuard.reportThreat, using the reporter held by the callback passed to
 * the constructor. A static block preloads two entries into StringDecoder when the class loads,
 * before any onReceive call.
 */
package app.security;

import app.callback.ActivityComponentHolder;
import strings.StringDecoder;
import app.threat.RaspGuard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives and relays security issue detections.
 */
public final class DetectionReceiver extends BroadcastReceiver {

    static {
        // The first argument is the same hex text that onReceive later decodes as the extra's
        // name.
        StringDecoder.preload("157ABD4DC34346EC2A", "081FDE86DC54D30FFA0C16");
    }

    /**
     * Every report casts this holder's reporter to RaspGuard, so the reporter must be a RaspGuard
     * or onReceive throws ClassCastException.
     */
    public final ActivityComponentHolder callback;

    public DetectionReceiver(final ActivityComponentHolder callback) {
        // Rejecting null here lets onReceive use callback without checking it.
        if (null == callback) throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.fromHex("1F55976EFE6664D34B313519D094F9941DF86D72C1DD1F54")));

        this.callback = callback;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent, a missing extra, a null extra value or a null context all end the call
        // with nothing reported.
        if (null == intent) return;

        if (intent.hasExtra(StringDecoder.decode(StringDecoder.fromHex("157ABD4DC34346EC2A")))) {
            final String mg = intent.getStringExtra(StringDecoder.decode(StringDecoder.fromHex("157ABD4DC34346EC2A")));

            if (null != context && null != mg) {
                // Map the message to a detection kind
                int kind;
                // A hash match alone is not enough, because different strings can share a hash
                // code, so each case also calls StringDecoder.matches on the exact text and falls
                // back to -1 when it fails. For example, a message whose hash is 3506402 but whose
                // text does not match gets kind -1, and nothing is reported.
                switch (mg.hashCode()) {
                    case -1367123171:
                        if (StringDecoder.matches("33569D77EF6466CC023D3A3ECD88F8D10C", mg)) {
                            kind = 7;
                            break;
                        }
                        kind = -1;
                        break;
                    case -1226736817:
                        if (StringDecoder.matches("38518D6BFF6245D105363D19D9", mg)) {
                            kind = 6;
                            break;
                        }
                        kind = -1;
                        break;
                    case -881046147:
                        if (StringDecoder.matches("28559672F975", mg)) {
                            kind = 3;
                            break;
                        }
                        kind = -1;
                        break;
                    case -328950239:
                        if (StringDecoder.matches("2C558871FF6863DD34213103", mg)) {
                            kind = 8;
                            break;
                        }
                        kind = -1;
                        break;
                    case 3506402:
                        if (StringDecoder.matches("2E5B9476", mg)) {
                            kind = 0;
                            break;
                        }
                        kind = -1;
                        break;
                    case 95458899:
                        if (StringDecoder.matches("38519977FB", mg)) {
                            kind = 1;
                            break;
                        }
                        kind = -1;
                        break;
                    case 99463088:
                        if (StringDecoder.matches("345B9469EF", mg)) {
                            kind = 5;
                            break;
                        }
                        kind = -1;
                        break;
                    case 639597323:
                        if (StringDecoder.matches("1463A460FD646CDD0F0D3F12C788F9DB0DF8", mg)) {
                            kind = 9;
                            break;
                        }
                        kind = -1;
                        break;
                    case 1129117765:
                        if (StringDecoder.matches("2F4D8876F96A51E825", mg)) {
                            kind = 11;
                            break;
                        }
                        kind = -1;
                        break;
                    case 1336193813:
                        if (StringDecoder.matches("39598E6EFD7368CA", mg)) {
                            kind = 2;
                            break;
                        }
                        kind = -1;
                        break;
                    case 1556684755:
                        if (StringDecoder.matches("295A8F70E97473DD0F1B3A04CA9AE1D81EE92473DAE21C0F009552", mg)) {
                            kind = 4;
                            break;
                        }
                        kind = -1;
                        break;
                    case 1558978392:
                        if (StringDecoder.matches("38518D4FF36362", mg)) {
                            kind = 10;
                            break;
                        }
                        kind = -1;
                        break;
                    default:
                        kind = -1;
                        break;
                }

                // Report the detection with its label
                switch (kind) {
                    case 0:
                        // reportThreat is static and receives the reporter as its first argument,
                        // along with a fixed label.
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "Rooted Device");
                        break;

                    case 1:
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "Debugger Detected");
                        break;

                    case 2:
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "Emulator");
                        break;

                    case 3:
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "CodeTamper Detected");
                        break;

                    case 4:
                        // nothing is reported for this detection
                        break;

                    case 5:
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "Hooking");
                        break;

                    case 6:
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "Device Binding");
                        break;

                    case 7:
                        RaspGuard.reportThreat((RaspGuard) callback.reporter, "Obfuscation Issues");
                        break;

                    default:
                        break;
                }
            }
        }
    }

}
