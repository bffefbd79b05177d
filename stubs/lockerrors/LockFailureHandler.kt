/*
 * Stand-in (Room internals): what a Room driver does when it cannot take a database's lock file:
 * fails with the file name, hinting at a wrong database path or name.
 */
package lockerrors

class LockFailureHandler(
    private val fileName: String,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        throw IllegalStateException(
            "Unable to open database '$fileName'. Was a proper path / name used in Room's database builder?",
            error
        )
    }
}
