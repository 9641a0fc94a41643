/*
 * An abstract context element that keeps its own key and hands lookup, combining, folding and key
 * removal to static helpers of one shared class, passing itself as the first argument.
 */
package app.coroutine;

import app.util3.l_2;

import app.coroutine.g_2;

import yb.n_2;

public abstract class AbstractCoroutineElement implements Element {
    /**
     * Set once by the constructor and returned unchanged by getKey.
     */
    public final g_2 key;

    public AbstractCoroutineElement(g_2 key) {
        this.key = key;
    }

    @Override
    public Element get(g_2 key) {
        return l_2.s(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return l_2.E(this, context);
    }

    @Override
    public final g_2 getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, n_2 operation) {
        return l_2.q(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(g_2 key) {
        return l_2.B(this, key);
    }
}
