package values

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Wraps a list value whose type is computed from the module by [computeType].
 */
public open class ComputedTypeValue(
    value: List<*>,
    private val computeType: (ModuleDescriptor) -> KotlinType
) : ConstantValue<List<*>>(value) {

    /**
     * Nothing is cached, so computeType runs on every call.
     */
    override fun getType(module: ModuleDescriptor): KotlinType {
        // The computed type is returned unchanged whatever the checks below yield.
        val type = computeType(module)
        if (!KotlinBuiltIns.isArray(type)) {
            val classifier = type.constructor.declarationDescriptor
            // The checks are evaluated for their calls only; their results are not used.
            if (
                (classifier == null || KotlinBuiltIns.getPrimitiveArrayType(classifier) == null) &&
                !KotlinBuiltIns.isUByteArray(type) &&
                !KotlinBuiltIns.isUShortArray(type) &&
                !KotlinBuiltIns.isUIntArray(type)
            ) {
                KotlinBuiltIns.isULongArray(type)
            }
        }
        return type
    }
}
