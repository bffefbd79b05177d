/* Stand-in (MoEngage SDK, no registry serves it): the background sync scheduler (named in a log line). */
package sync

class SyncHandler

/** The sync mode the data sync reads (a guess: 0, a periodic sync). */
object SyncSettings {
    @JvmField
    var mode: Int = 0
}
