package app.coroutine

import kotlin.jvm.internal.Ref

/**
 * Writes each element it is given into [contexts] at the next [index].
 */
private class ContextCollector(
    private val contexts: Array<CoroutineContext>,
    private val index: Ref.IntRef
) : (Unit, Element) -> Unit {

    override fun invoke(unused: Unit, element: Element) {
        // The post-increment advances the shared counter, so more elements than slots throws out
        // of bounds.
        contexts[index.element++] = element
    }
}
