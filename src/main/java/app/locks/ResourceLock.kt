/* A held resource that a finished task releases. */
package app.locks

fun interface ResourceLock {
    fun release()
}
