/*
 * Stand-in (reactive-streams subscription, as the decompiled helpers name it): the upstream side
 * that hands out items on request.
 */
package flowcontrol

interface Subscription {
    /** Asks the upstream for [n] more items. */
    fun request(n: Long)
}
