/*
 * Gson's object constructors of one type: kind 12 calls the type's no-argument constructor (target
 * is the Constructor), any other kind allocates the Class in target without a constructor.
 */
package gsonsupport

import construction.Allocators
import construction.ObjectFactory
import reflection.ReflectionUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ConstructorFactory(val target: Any?, val kind: Int) : ObjectFactory {

    /**
     * kind 12 invokes the no-arg Constructor held in target. Any other kind treats target as a
     * Class and creates it through Allocators.instance. Every failure is rethrown as a
     * RuntimeException that names the constructor or type.
     */
    override fun create(): Any? {
        return when (kind) {
            12 -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                            + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause of InvocationTargetException is the exception the constructor
                    // itself threw, so that exception is attached instead of the wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                            + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    ReflectionUtils.checker
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e)
                }
            }
            else -> {
                val type = target as Class<*>
                try {
                    Allocators.instance.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e)
                }
            }
        }
    }
}
