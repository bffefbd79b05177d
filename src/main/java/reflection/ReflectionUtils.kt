/*
 * Gson's reflection helper as the object constructors call it: describe names a constructor in
 * error messages; checker is Gson's helper class, which the failure path loads.
 */
package reflection

import java.lang.reflect.Constructor

object ReflectionUtils {

    @JvmStatic
    val checker: Class<*> = com.google.gson.internal.reflect.ReflectionHelper::class.java

    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
}
