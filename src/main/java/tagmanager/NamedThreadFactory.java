/*
 * Creates threads whose name and wrapping depend on the kind fixed at construction. Kinds 0 and 1
 * run the runnable directly under fixed names.
 */
package tagmanager;

import app.core.WrappedRunnable;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.kind) {
            case 0:
                thread = new Thread(runnable, "google-tag-manager-background-thread");
                break;
            case 1:
                thread = new Thread(runnable, "google-tag-manager-scheduler-thread");
                break;
            default:
                // Any kind other than 0 or 1, negative values included, reaches this branch, which
                // wraps the runnable in WrappedRunnable with argument 2.
                thread = new Thread(new WrappedRunnable(runnable, 2), "glide-active-resources");
                break;
        }
        return thread;
    }
}
