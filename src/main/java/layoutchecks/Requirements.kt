/*
 * The argument check of the layout calls in the decompiled composables of
 * app.ui.helpers.ComposeHelpers (a weight must be greater than zero).
 */
package layoutchecks

object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
