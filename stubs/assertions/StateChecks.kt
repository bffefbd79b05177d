/*
 * Stand-in (media3 assertions, as the decompiled helpers name them).
 */
package assertions

object StateChecks {
    /** Throws IllegalStateException when [expression] is false. */
    @JvmStatic
    fun check(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
