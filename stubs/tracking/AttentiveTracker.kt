/*
 * Stand-in (Attentive SDK, no registry serves it): the tracker whose event job (a channel of
 * events) is cancelled when tracking stops. Only the member its caller reads.
 */
package tracking

class AttentiveTracker {
    @JvmField
    var job: Any? = null
}
