/*
 * Bridge (media3): the library's state assertion (Assertions.checkState) under the name the tree
 * calls it by.
 */
package checks

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
