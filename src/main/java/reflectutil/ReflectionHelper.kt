/*
 * Gson's reflection helpers as the decompiled code calls them: the describing text of a
 * constructor, and the troubleshooting hint added when the module system denies access.
 */
package reflectutil

import com.google.gson.internal.TroubleshootingGuide

object ReflectionHelper {

    /** Gson's own helper, which makes members accessible. */
    @JvmStatic
    val accessor: Class<*> = com.google.gson.internal.reflect.ReflectionHelper::class.java

    @JvmStatic
    fun describeConstructor(constructor: java.lang.reflect.Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)

    @JvmStatic
    fun troubleshootingHint(e: Exception): String =
        if (e.javaClass.name == "java.lang.reflect.InaccessibleObjectException") {
            "\nSee " + TroubleshootingGuide.createUrl("reflection-inaccessible")
        } else {
            ""
        }
}
