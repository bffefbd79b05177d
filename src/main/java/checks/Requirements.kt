/*
 * The failing branch of a require(...) check, as the decompiled start screen of
 * app/helpers/AppHelpers.kt calls it.
 */
package checks

object Requirements {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
