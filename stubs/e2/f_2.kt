/* Bridge (androidx.core, not a stand-in): `e2.f_2.d(value, message)` = Preconditions.checkNotNull(value, message). */
package e2

import androidx.core.util.Preconditions

object f_2 {
    @JvmStatic
    fun <T : Any> d(value: T?, message: Any): T = Preconditions.checkNotNull(value, message)
}
