/*
 * Stand-in (kotlin-reflect internals): the argument value types that kotlin-reflect's class
 * structure reader hands to an annotation visitor as they are (boxed primitives, primitive arrays,
 * Class and String). The library keeps the set private in ReflectKotlinClassKt; it is read from
 * there by reflection, so both readers agree.
 */
package annotationreading

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassKt
import privateaccess.declaredField

object AnnotationArgumentTypes {
    /** The types visited directly, without converting the value. */
    @Suppress("UNCHECKED_CAST")
    val simpleVisitTypes: Set<Class<*>> by lazy {
        val field = declaredField(ReflectKotlinClassKt::class.java, "TYPES_ELIGIBLE_FOR_SIMPLE_VISIT")
        field.get(null) as Set<Class<*>>
    }
}
