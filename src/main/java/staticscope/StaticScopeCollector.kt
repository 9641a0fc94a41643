/*
 * Acts as a DFS node handler over class descriptors, adding into result the members that
 * membersProvider returns for each visited class whose static scope is a LazyJavaStaticScope.
 */
package staticscope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticScope
import kotlin.reflect.jvm.internal.impl.utils.DFS

class StaticScopeCollector(
    private val ownerDescriptor: LazyJavaClassDescriptor,
    private val result: MutableSet<Any?>,
    private val membersProvider: (LazyJavaStaticScope) -> Collection<Any?>
) : DFS.AbstractNodeHandler<ClassDescriptor, Unit>() {

    override fun beforeChildren(current: ClassDescriptor): Boolean {
        // The owner's own scope is never collected, but its children are still visited.
        if (current === ownerDescriptor) return true

        val staticScope = current.staticScope

        // Returning false stops descent below a class whose static scope was collected; any other
        // class is descended into.
        return if (staticScope is LazyJavaStaticScope) {
            result.addAll(membersProvider(staticScope))
            false
        } else true
    }

    /**
     * Nothing is returned; all output goes into the shared result set.
     */
    override fun result() = Unit
}
