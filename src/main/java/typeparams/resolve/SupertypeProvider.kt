/*
 * Lists a node's successors from typeConstructor.supertypes mapped to their class descriptors,
 * dropping null results.
 */
package typeparams.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

object SupertypeProvider : DFS.Neighbors<ClassDescriptor> {
  override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
    return current.typeConstructor.supertypes
      .asSequence()
      .mapNotNull { it.constructor.declarationDescriptor as? ClassDescriptor }
      .asIterable()
  }
}
