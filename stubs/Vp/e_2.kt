@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Bridge (kotlinx.serialization, minified name; obfuscated-names.md): PolymorphicSerializer, under
 * its constructor forms (base class; base class and its class annotations, @PublishedApi).
 */
package Vp

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

fun <T : Any> e_2(baseClass: KClass<T>): PolymorphicSerializer<T> = PolymorphicSerializer(baseClass)

fun <T : Any> e_2(baseClass: KClass<T>, classAnnotations: Array<Annotation>): PolymorphicSerializer<T> =
    PolymorphicSerializer(baseClass, classAnnotations)
