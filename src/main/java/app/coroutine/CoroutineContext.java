/*
 * Declares a context that can be folded over, looked up by key, stripped of one key and combined
 * with another context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    Object fold(Object initial, Function2 operation);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
