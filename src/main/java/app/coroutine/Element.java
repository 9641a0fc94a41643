/*
 * A context entry that also reports the key it is stored under.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

public interface Element extends CoroutineContext {

    Key getKey();
}
