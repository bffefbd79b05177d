/*
 * Feeds the arguments of one class annotation into a kotlin-reflect argument visitor, as the class
 * header reader of CompositionUtils.createReflectKotlinClass needs them (kotlin-reflect keeps its own
 * version of this step private).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cardsupport

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.Name

object ReflectAnnotationArguments {

    /** Each annotation method's value under the method's name; the visitor is ended afterwards. */
    fun processAnnotationArguments(
        visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor,
        annotation: Annotation,
        annotationType: Class<*>,
    ) {
        for (method in annotationType.declaredMethods) {
            val value = method.invoke(annotation) ?: continue
            val name = Name.identifier(method.name)
            val type = value.javaClass
            when {
                type.isEnum -> visitor.visitEnum(name, ReflectClassUtilKt.getClassId(type), Name.identifier((value as Enum<*>).name))
                type.isArray && !type.componentType.isPrimitive -> {
                    val arrayVisitor = visitor.visitArray(name) ?: continue
                    for (element in value as Array<*>) {
                        if (element is Enum<*>) {
                            arrayVisitor.visitEnum(ReflectClassUtilKt.getClassId(element.javaClass), Name.identifier(element.name))
                        } else {
                            arrayVisitor.visit(element)
                        }
                    }
                    arrayVisitor.visitEnd()
                }
                // Strings, boxed primitives and primitive arrays (the metadata version, the flags).
                else -> visitor.visit(name, value)
            }
        }
        visitor.visitEnd()
    }
}
