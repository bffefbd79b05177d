/* Bridge (media3 common.util, minified name): Assertions.checkState as g. */
package P2

import androidx.media3.common.util.Assertions

object b_2 {
    @JvmStatic
    fun g(expression: Boolean) = Assertions.checkState(expression)
}
