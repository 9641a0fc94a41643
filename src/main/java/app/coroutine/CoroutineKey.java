package app.coroutine;

import app.coroutine.g_2;

/**
 * Use the shared INSTANCE rather than creating more keys.
 */
public final class CoroutineKey implements g_2 {
    public static final CoroutineKey INSTANCE = new CoroutineKey();
}
