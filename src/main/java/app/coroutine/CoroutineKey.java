/*
 * A key type with no state, used through one shared instance.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

public final class CoroutineKey implements Key {
    public static final CoroutineKey INSTANCE = new CoroutineKey();
}
