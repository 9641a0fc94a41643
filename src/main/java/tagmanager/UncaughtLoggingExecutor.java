/*
 * Single-thread executor that runs its queued tasks one at a time and logs any exception a task
 * throws, together with the stored Context.
 */
package tagmanager;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class UncaughtLoggingExecutor extends ThreadPoolExecutor {
    public final Context context;
    
    public UncaughtLoggingExecutor(final Context context, final TimeUnit timeUnit, final LinkedBlockingQueue<Runnable> linkedBlockingQueue, final NamedThreadFactory threadFactory) {
        // Core and maximum pool sizes are both 1, so queued tasks run one after another in queue
        // order.
        super(1, 1, 0L, timeUnit, linkedBlockingQueue, threadFactory);
        this.context = context;
    }
    
    @Override
    public final void afterExecute(final Runnable runnable, final Throwable t) {
        // The throwable is set only when a task run through execute throws; tasks passed to submit
        // hold their exception in the returned Future, so nothing is logged for them.
        if (t != null) {
            JsOperations.logException("Uncaught exception: ", t, this.context);
        }
    }
}
