package staticscope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import traversal.ScopeProcessor

class StaticScopeCollector(
    private val ownerDescriptor: LazyJavaClassDescriptor,
    private val result: MutableSet<Any?>,
    private val membersProvider: (StaticScope) -> Collection<Any?>
) : ScopeProcessor() {

    /**
     * Returns true for the owner and for classes without a StaticScope; returns false after adding
     * members from a StaticScope.
     */
    override fun process(current: ClassDescriptor): Boolean {
        if (current === ownerDescriptor) return true

        val staticScope = current.staticScope

        return if (staticScope is StaticScope) {
            result.addAll(membersProvider(staticScope))
            false
        } else true
    }

    override fun result() = Unit
}
