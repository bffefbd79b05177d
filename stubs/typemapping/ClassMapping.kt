/*
 * Bridge (Kotlin): the Java class of a Kotlin class (KClass.java).
 */
package typemapping

import kotlin.reflect.KClass

object ClassMapping {
    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
