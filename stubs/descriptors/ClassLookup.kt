/*
 * Stand-in names (kotlin-reflect internals, not public API) for the class lookup through package
 * scopes of app/helpers/AppHelpers.findClassifier: a module, a class id, class and classifier
 * descriptors, a class's inner scope, and the steps that count a class id's nesting levels.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias ModuleUnit = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

typealias ClassEntry = ClassDescriptor

typealias ClassifierEntry = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

/** The scope of the classes nested in this one. */
fun ClassDescriptor.innerScope(): MemberScope = unsubstitutedInnerClassesScope

/** The next step out from a class id: its outer class id (null at the top level). */
object ClassIdStep : (names.ClassIdentifier) -> names.ClassIdentifier? {
    val INSTANCE get() = this
    override fun invoke(classId: names.ClassIdentifier): names.ClassIdentifier? = classId.outerClassId
}

/** The number of type parameters assumed for each nesting level of a class not found: none. */
object ClassIdMapper : (names.ClassIdentifier) -> Int {
    val INSTANCE get() = this
    override fun invoke(classId: names.ClassIdentifier): Int = 0
}
