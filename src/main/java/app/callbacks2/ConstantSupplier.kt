/*
 * A single shared Function0 whose every call reads and returns SharedDefaults.instance at that
 * moment.
 */
package app.callbacks2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.account.SharedDefaults

// Function0 that always returns the shared default instance.
object ConstantSupplier : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = SharedDefaults.cache
}
