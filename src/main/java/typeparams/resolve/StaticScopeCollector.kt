/*
 * Adds scopeMapper's output to the shared set for each node other than root whose staticScope is a
 * LazyJavaStaticScope. beforeChildren returns false for those nodes and true for all others, and
 * result does nothing.
 */
package typeparams.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticScope
import kotlin.reflect.jvm.internal.impl.utils.DFS

class StaticScopeCollector(
  private val root: ClassDescriptor,
  private val collected: LinkedHashSet<Any>,
  private val scopeMapper: (LazyJavaStaticScope) -> Collection<Any>
) : DFS.AbstractNodeHandler<ClassDescriptor, Unit>() {
  override fun beforeChildren(current: ClassDescriptor): Boolean {
    if (current !== root) {
      val staticScope = current.staticScope
      if (staticScope is LazyJavaStaticScope) {
        collected.addAll(scopeMapper(staticScope))
        return false
      }
    }
    return true
  }

  override fun result() {}
}
