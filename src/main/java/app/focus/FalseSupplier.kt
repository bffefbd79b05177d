/*
 * Zero-argument function that always returns false, shared through one instance.
 */
package app.focus

import kotlin.jvm.internal.Lambda

class FalseSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = false

    companion object {
        @JvmField
        val INSTANCE = FalseSupplier(0)
    }
}
