/* Retrofit's rule for throwables that must not be swallowed by a callback's catch. */
package rest

object Errors {
    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; returns for anything else. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError) throw t
        if (t is ThreadDeath) throw t
        if (t is LinkageError) throw t
    }
}
