package app.util2;

import app.contextmenu.MiscUtils;

import android.os.Build;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.DataOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The app's device check, moved out of the merged {@link AppUtils} unchanged: the emulator test and
 * the root check with its su/busybox path list.
 */
public final class RootChecker {

    private RootChecker() {
    }

    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        if (!StringsKt.contains(product, "sdk", false)) {
            String hardware = Build.HARDWARE;
            Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
            if (!StringsKt.contains(hardware, "goldfish", false) && !StringsKt.contains(hardware, "ranchu", false)) {
                return false;
            }
        }
        return true;
    }

    // Returns false as soon as any root indicator is found, true otherwise.
    public static boolean isDeviceNotRooted() {
        // The order of checks matters. Each check that finds an indicator returns at once, so
        // later checks run only when earlier ones find nothing.
        if (isEmulator()) {
            return false;
        }
        File file = new File("/system/etc/init.d");
        if (file.exists() && file.isDirectory()) {
            return false;
        }
        Iterator it = CollectionsKt.listOf(new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"}).iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            String dir = (String) next;
            File candidate = new File(dir.concat("su"));
            if (!candidate.exists()) {
                candidate = new File(dir.concat("busybox"));
                if (!candidate.exists()) {
                    continue;
                }
            }
            return false;
        }
        String path = System.getenv("PATH");
        List pathEntries = path != null ? StringsKt.split(path, new String[]{":"}, false, 0) : null;
        if (pathEntries != null) {
            for (String entry : (List<String>) pathEntries) {
                if (!new File(MiscUtils.concat(entry, "/su")).exists()) {
                    if (!new File(MiscUtils.concat(entry, "/busybox")).exists()) {
                        continue;
                    }
                }
                return false;
            }
        }
        try {
            // Blocks until the process exits. A zero exit code counts as an indicator. If the
            // process cannot start, the exception is logged and the tags check below still runs.
            Process exec = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            DataOutputStream dataOutputStream = new DataOutputStream(exec.getOutputStream());
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            exec.waitFor();
            if (exec.exitValue() == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogInstrumentation.i("RootChecker", String.valueOf(e.getMessage()));
        }
        if (isEmulator()) {
            return true;
        }
        String tags = Build.TAGS;
        // A null tags value yields true.
        return tags == null || !StringsKt.contains(tags, "test-keys", false);
    }
}
