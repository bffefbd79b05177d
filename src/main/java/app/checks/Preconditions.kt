/*
 * Compose's precondition failure (throwIllegalStateException) under the name DispatchingAction
 * calls it.
 */
package app.checks

object Preconditions {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
