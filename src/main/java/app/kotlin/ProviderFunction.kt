/*
 * A zero-argument function that calls SdkHolder.current() on every invocation, without caching.
 * DEFAULT and FALLBACK are shared instances that, despite their different kinds, return the same
 * result.
 */
package app.kotlin

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import sdk.SdkHolder

class ProviderFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = if (kind == 0) {
        SdkHolder.current()
    } else {
        SdkHolder.current()
    }

    companion object {
        @JvmField
        val DEFAULT = ProviderFunction(0, 0)

        @JvmField
        val FALLBACK = ProviderFunction(0, 1)
    }
}
