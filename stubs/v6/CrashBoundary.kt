/*
 * Stand-in (a Facebook SDK feature manager whose counterpart in the served facebook-core could not
 * be told from the tree): enabled once its feature is on; start has nothing to load here.
 */
package v6

object CrashBoundary {
    @Volatile
    var enabled: Boolean = false

    fun start() {
    }
}
