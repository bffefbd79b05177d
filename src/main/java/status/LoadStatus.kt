/*
 * The statuses a load moves through (app.loader.SignInReferrerCallbacks.setState): idle and open
 * states take any next status, a progress status only one of higher rank, a final status none.
 * Written from that caller; the original classes are not in the tree.
 */
package status

abstract class LoadStatus(val rank: Int)

open class OpenStatus(rank: Int) : LoadStatus(rank)

open class ProgressStatus(rank: Int) : LoadStatus(rank)

open class FinalStatus(rank: Int) : LoadStatus(rank)

class IdleStatus private constructor() : LoadStatus(0) {
    companion object {
        @JvmField
        val idle: IdleStatus = IdleStatus()
    }
}
