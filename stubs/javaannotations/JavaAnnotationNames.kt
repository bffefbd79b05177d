/*
 * Bridge (kotlin-reflect internals): the argument names of Kotlin's Retention and Target
 * annotations (JavaAnnotationMapper's) under the names the lambdas R8 merged into
 * app.bundle.DispatchLambda use.
 */
package javaannotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name

object JavaAnnotationNames {
    val retentionValue: Name get() = JavaAnnotationMapper.INSTANCE.`getRETENTION_ANNOTATION_VALUE$descriptors_jvm`()

    val allowedTargets: Name get() = JavaAnnotationMapper.INSTANCE.`getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm`()
}
