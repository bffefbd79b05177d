/*
 * Bridge (R8-merged bag, obfuscated-names.md `I7.c_2`; not a stand-in): only the members compiled
 * files call. M = RxJava's Exceptions.throwIfFatal (DelegatingAdapter.onError runs it on the
 * throwable its delegate's onError threw, before handing both to RxJavaPlugins).
 */
package I7

import kotlinx.serialization.builtins.nullable

object c_2 {
    @JvmStatic
    fun M(t: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(t)

    /** kotlinx.serialization's KSerializer.nullable (R8 merged here). */
    @JvmStatic
    fun y(serializer: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*> =
        (serializer as kotlinx.serialization.KSerializer<Any>).nullable
}
