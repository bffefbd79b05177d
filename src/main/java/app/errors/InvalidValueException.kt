/*
 * Defines a Throwable whose integer mode decides whether a stack trace is captured; each
 * constructor stores mode before calling fillInStackTrace, so the choice takes effect.
 */
package app.errors

class InvalidValueException : Throwable {

    @JvmField
    val mode: Int

    // Throwable's constructor asks for the stack trace before mode is set, so it is filled in again here.
    constructor(message: String?, mode: Int, markAsVertx: Boolean) : super(message) {
        this.mode = mode
        fillInStackTrace()
    }

    constructor(message: String?, cause: Boolean, mode: Int) : super(message) {
        this.mode = mode
        fillInStackTrace()
    }

    /**
     * Uses mode 4, so a trace is captured; for example, field "port" with value 0 gives the
     * message "invalid value 0 passed for port " with a trailing space.
     */
    constructor(fieldName: String, passedValue: Any) :
            this("invalid value ${passedValue} passed for $fieldName ", false, 4)

    constructor(message: String, mode: Int) : super(message) {
        this.mode = mode
        fillInStackTrace()
    }

    // Modes 0 and 1 skip capturing the stack trace.
    override fun fillInStackTrace(): Throwable {
        when (mode) {
            0 -> {
                synchronized(this) {}
                return this
            }
            1 -> {
                synchronized(this) {}
                return this
            }
            else -> return super.fillInStackTrace()
        }
    }
}
