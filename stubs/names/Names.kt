/*
 * Stand-in names (kotlin-reflect internals, not public API) for the names the class lookup of
 * app/helpers/AppHelpers.kt walks: a class id (its package and relative name), a qualified name
 * split into segments, and a simple name.
 */
package names

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

typealias ClassIdentifier = kotlin.reflect.jvm.internal.impl.name.ClassId

typealias SimpleName = Name

/** The package the class lives in. */
val ClassIdentifier.packageName: FqName get() = packageFqName

/** The class's name relative to its package ("Outer.Inner"). */
val ClassIdentifier.relativeName: FqName get() = relativeClassName

/** The name without the checks of a safe qualified name. */
val FqName.unsafe: FqNameUnsafe get() = toUnsafe()

object QualifiedName {
    /** The segments of name, outermost first. */
    @JvmStatic
    fun segmentsOf(name: FqNameUnsafe): List<Name> = name.pathSegments()
}
