/*
 * Wraps a continuation so that it is resumed at most once, with one volatile result field as the
 * shared state. The constructor starts the field at the COROUTINE_SUSPENDED marker. resumeWith
 * then either swaps that marker for RESUMED and forwards the value to the delegate, or, while the
 * field holds UNDECIDED, stores the value there instead. Context and caller-frame queries go
 * straight to the delegate.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Every state change made in resumeWith goes through this updater's compareAndSet, so
     * concurrent resumes cannot both win.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    /**
     * Holds a state marker or a stored value; being volatile, each read in resumeWith sees the
     * latest write.
     */
    private volatile Object result;

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation callback = this.delegate;
        if (callback instanceof CoroutineStackFrame) {
            // Lets stack-frame walking continue through the delegate; the result is null when the
            // delegate is not a frame.
            return (CoroutineStackFrame) callback;
        }
        return null;
    }

    // CoroutineStackFrame's other member, which the file lacks; the stdlib's SafeContinuation has no frame either
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    // Stores the value while still undecided; otherwise resumes the delegate exactly once
    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (current != suspended) {
                // Anything other than the two markers, RESUMED included, means a value was already
                // stored or forwarded, so a second resume fails.
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {
                    // Only the thread that won the swap to RESUMED reaches this call, which limits
                    // forwarding to one call.
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeContinuation(Continuation callback) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = callback;
        // Starting at COROUTINE_SUSPENDED means the first resumeWith forwards straight to the
        // delegate.
        this.result = coroutineSingletons;
    }
}
