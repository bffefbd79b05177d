/*
 * Stand-in (Insider SDK, member name as the tree's decompiled code calls it): the integration
 * wizard, which receives the log messages marked for it. No wizard session runs here; the
 * forwarded messages are kept in memory, oldest first, formatted as they were logged.
 */
package com.pelteno.insider

object IntegrationWizard {

    /** The messages forwarded so far, each formatted with its arguments. */
    val forwarded: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Forwards a log message with the arguments it was formatted with. */
    @JvmStatic
    fun b(message: F_2, args: Array<out Any?>) {
        forwarded.add(String.format(message.a, *args))
    }
}
