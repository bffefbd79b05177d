/*
 * Bridge (kotlin-reflect internals): the type refiner a class's own module uses (no refinement).
 */
package refinement

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

object TypeRefiner {
    val DEFAULT: KotlinTypeRefiner get() = KotlinTypeRefiner.Default.INSTANCE
}
