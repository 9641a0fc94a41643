package app.coroutine;

import app.coroutine.g_2;

import yb.n_2;

/**
 * A keyed collection of Element entries that can be combined, reduced or trimmed.
 */
public interface CoroutineContext {

    Object fold(Object initial, n_2 operation);

    Element get(g_2 key);

    CoroutineContext minusKey(g_2 key);

    CoroutineContext plus(CoroutineContext context);
}
