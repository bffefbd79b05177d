/*
 * Stand-in (library not identified; only CoreHandler.transform calls it): the shared telemetry
 * instance whose current context transform reads before passing its value on. Nothing is
 * recorded.
 */
package telemetry

class Telemetry private constructor() {
    @Volatile
    private var currentValue: Any? = null

    fun current(): Any? = currentValue

    companion object {
        @JvmStatic
        val instance: Telemetry = Telemetry()
    }
}
