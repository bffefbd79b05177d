/*
 * Bridge (Jetpack Compose UI, not a stand-in): `A0.a_2.v`, the outlined Updater.set of an inline
 * layout's composite key hash (obfuscated-names.md `A0.a_2`).
 */
package A0

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

object a_2 {
    @JvmStatic
    fun v(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposeUtils.updateKeyHash(hash, composer, value, setter)

    /** The exception a failed precondition (checkPreconditionNotNull) throws. */
    @JvmStatic
    fun h(message: String): IllegalStateException = IllegalStateException(message)
}
