package app.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow whose collection of [source] depends on [action]. */
class SwitchingFlow(
    val source: Any?,
    val action: Int
) : Flow<Any?> {

    /**
     * action picks the cast for source, so a source of the wrong type throws ClassCastException on
     * first collection.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (action) {
            0 -> (source as Tc.f).b(ForwardingCollector(collector, 0))
            1 -> (source as Tc.l_2).b(ForwardingCollector(collector, 2))
            2 -> (source as kotlinx.coroutines.flow.h_2).b(ForwardingCollector(collector, 5))
            3 -> (source as kotlinx.coroutines.flow.l_2).b(ForwardingCollector(collector, 6))
            // Emits every element of the array, in order.
            4 -> for (element in source as Array<*>) {
                collector.emit(element)
            }
            5 -> collector.emit(source)
            // This branch wraps the collector in a different class from the other branches.
            6 -> (source as Tc.r_2).b(androidx.paging.f(collector, 1))
            else -> (source as Tc.q_2).b(ForwardingCollector(collector, 11))
        }
    }
}
