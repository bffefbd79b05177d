/* Bridge (androidx.webkit boundary): a boundary object (an invocation handler) seen as a support-library interface. */
package boundary

import java.lang.reflect.InvocationHandler

object BoundaryReflection {
    @JvmStatic
    fun <T> castToSuppLibClass(type: Class<T>, boundary: Any?): T? =
        org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, boundary as InvocationHandler?)
}
