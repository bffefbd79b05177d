/*
 * Stand-in (Facebook SDK instrument reporter whose class could not be told from the tree): the
 * default feature callback flags it enabled and starts it; nothing is reported.
 */
package reporting

object Reporter {
    @Volatile
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun start() {
    }
}
