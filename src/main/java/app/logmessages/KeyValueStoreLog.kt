/*
 * Returns a key-value store log text on invoke, with case 0 selecting insert and any other value
 * selecting put. reqContext is never read here.
 */
package app.logmessages

import app.tasks2.ContextHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class KeyValueStoreLog(@JvmField val reqContext: ContextHolder, @JvmField val case: Int) : Function0<String>, Lambda<String>(0) {
    override fun invoke(): String {
        return if (case == 0) "Core_KeyValueStore insert() : "
               else "Core_KeyValueStore put() : "
    }
}
