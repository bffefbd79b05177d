/*
 * Stand-in (Google Analytics for Firebase measurement internals, R8 name): one log channel of the
 * measurement logger (M7.T_2); c/d/e/f log a message with zero to three values.
 */
package Fk

interface b_2 {
    fun c(message: String?)

    fun d(value: Any?, message: String?)

    fun e(message: String?, first: Any?, second: Any?)

    fun f(first: Any?, second: Any?, third: Any?, message: String?)
}
