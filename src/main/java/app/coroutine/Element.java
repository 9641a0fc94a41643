package app.coroutine;

import app.coroutine.g_2;

/**
 * A context holding a single entry, identified by getKey.
 */
public interface Element extends CoroutineContext {

    g_2 getKey();
}
