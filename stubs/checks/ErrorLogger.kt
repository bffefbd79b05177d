/*
 * Bridge (Compose foundation): a failed precondition (checkPrecondition's lazy message), which
 * throws IllegalStateException with the message as the library does.
 */
package checks

object ErrorLogger {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
