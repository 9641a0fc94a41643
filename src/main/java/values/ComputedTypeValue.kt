package values

import Ec.r_2
import Pb.v_2
import sc.g_2

/**
 * Wraps a list value whose type is computed from the module by [computeType].
 */
public open class ComputedTypeValue(
    value: List<*>,
    private val computeType: (v_2) -> r_2
) : g_2(value) {

    /**
     * Nothing is cached, so computeType runs on every call.
     */
    override fun a(module: v_2): r_2 {
        // The computed type is returned unchanged whatever the checks below yield.
        val type = computeType(module)
        if (!Mb.f.y(type)) {
            val classifier = type.F().n()
            // The checks are evaluated for their calls only; their results are not used.
            if (
                (classifier == null || Mb.f.r(classifier) == null) &&
                !Mb.f.B(type, Mb.g_2.V.i()) &&
                !Mb.f.B(type, Mb.g_2.W.i()) &&
                !Mb.f.B(type, Mb.g_2.X.i())
            ) {
                Mb.f.B(type, Mb.g_2.Y.i())
            }
        }
        return type
    }
}
