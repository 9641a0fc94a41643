/*
 * Checks the ActivityManager's list of processes in error state for a not-responding entry whose
 * uid matches this app, captures the main looper thread's current stack as a JSON array of frame
 * strings, and saves it as an ANR report built by ActivityLauncher. lastTrace keeps the most
 * recently saved trace so an identical trace is skipped. CrashHandler both gates entry and
 * receives any Throwable thrown inside the single try block.
 */
package anr;

import app.dispatch.SdkTaskRunnable;

import android.app.ActivityManager;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import crash.CrashHandler;
import reporting.ActivityLauncher;
import runtime.Intrinsics;

/**
 * Looks for an ANR of this app among the processes in error state and reports the main thread's stack trace.
 * The same trace is not reported twice in a row.
 */
public abstract class AnrDetector {

    /**
     * The uid of the running process; error entries with any other uid are skipped, so other apps'
     * ANRs are never reported.
     */
    public static final int appUid = android.os.Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Written only after a report is saved, so a trace that fails the check below does not replace
     * it.
     */
    public static String lastTrace = "";
    public static final SdkTaskRunnable lastReportedTimestamps = new SdkTaskRunnable(20);

    public static final void reportAnr(ActivityManager activityManager) {
        if (CrashHandler.isDisabled(AnrDetector.class)) return;
        try {
            // The platform returns null when no process is in error state, which the null check
            // covers.
            List<ActivityManager.ProcessErrorStateInfo> errors = activityManager.getProcessesInErrorState();
            if (errors != null) {
                for (ActivityManager.ProcessErrorStateInfo error : errors) {
                    if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        if (error.uid != appUid) {
                            continue;
                        }

                        // The stack is sampled at the moment of the check rather than taken from
                        // the error entry. If several matching entries appear in one call, each
                        // one samples the stack again.
                        Thread mainThread = Looper.getMainLooper().getThread();
                        StackTraceElement[] stackTraceElements = mainThread.getStackTrace();
                        JSONArray jsonTrace = new JSONArray();
                        for (StackTraceElement stackTraceElement : stackTraceElements) {
                            jsonTrace.put(stackTraceElement.toString());
                        }
                        String trace = JSONArrayInstrumentation.toString(jsonTrace);
                        // Short-circuit order: c_2.p runs only for a trace that differs from
                        // lastTrace, and both must pass before anything is saved.
                        if (!Intrinsics.areEqual(trace, lastTrace) && com.bumptech.glide.c_2.p(mainThread)) {
                            lastTrace = trace;
                            ActivityLauncher.createAnrReport(
                                    error.shortMsg,
                                    trace).save();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including from the ActivityManager call, ends here instead of
            // propagating to the caller.
            CrashHandler.handleThrowable(e, AnrDetector.class);
        }
    }
}
