/*
 * Offers one shared scheduler backed by a single thread from NamedThreadFactory kind 1, wrapped so
 * callers cannot reconfigure it.
 */
package tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ExecutorHolder {
    public static final ScheduledExecutorService SCHEDULER = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory(1)));
}
