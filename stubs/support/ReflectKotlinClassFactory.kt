/*
 * Bridge (kotlin-reflect): a runtime class read as a Kotlin binary class (null when it has no
 * Kotlin header), through ReflectKotlinClass's Factory (reached by reflection: the shaded class
 * has no Kotlin metadata, so its companion is not seen as one).
 */
package support

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

object ReflectKotlinClassFactory {
    @JvmStatic
    fun create(klass: Class<*>): ReflectKotlinClass? {
        val factory = ReflectKotlinClass::class.java.getField("Factory").get(null)
        return factory.javaClass.getMethod("create", Class::class.java).invoke(factory, klass) as ReflectKotlinClass?
    }
}
