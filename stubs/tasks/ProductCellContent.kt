/*
 * Runnable lambda group (R8) as DispatchAdapter uses it: kind 10 is the Facebook metadata
 * indexer's enable step (appevents.EventsInitializer.start).
 */
package tasks

import appevents.EventsInitializer

class ProductCellContent(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> EventsInitializer.start()
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
